/*
 * What every view offers a presenter: message display and request start and finish.
 */
package com.frame.base.mvp;

/**
 * View基础接口
 */
public interface BaseView {
    void onMessageShow(String message);

    void onBegin();

    void onFinish();
}
