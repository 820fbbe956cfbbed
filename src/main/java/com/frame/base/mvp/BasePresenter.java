/*
 * Lifecycle contract for presenters, with start and stop calls.
 */
package com.frame.base.mvp;

/**
 * Presenter基础接口
 */
public interface BasePresenter {
    void start();

    void stop();
}
