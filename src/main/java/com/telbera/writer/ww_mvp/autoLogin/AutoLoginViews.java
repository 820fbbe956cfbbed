/*
 * Declares how an automatic login reports back to its screen: the LoginResponse on success, a
 * message text on failure.
 */
package com.telbera.writer.ww_mvp.autoLogin;

import com.miriria.base_self_innovate.model.LoginResponse;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for automatic login.
 */
public interface AutoLoginViews extends BaseView {
    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String message);
}
