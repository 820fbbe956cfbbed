package com.telbera.writer.ww_mvp.sayHello;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for the say-hello request.
 */
public interface SayHelloViews extends BaseView {
    void sayHelloSuccess();

    void sayHelloFailed(String message);
}
