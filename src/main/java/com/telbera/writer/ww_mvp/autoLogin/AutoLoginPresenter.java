/*
 * Starts an automatic login for a user id and passes the request's lifecycle on to the view. The
 * callback's begin and end hooks map to onBegin and onFinish, and a failure passes only the
 * message string to loginFailed. A success parses the result's data into a LoginResponse for
 * loginSuccess. start and stop call the same two view hooks directly, so the view can get onBegin
 * and onFinish from either source.
 */
package com.telbera.writer.ww_mvp.autoLogin;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;

public class AutoLoginPresenter implements BasePresenter {

    public AutoLoginViews autoLoginViews ;

    public AutoLoginPresenter(AutoLoginViews autoLoginViews) {
        this.autoLoginViews = autoLoginViews;
    }


    public void autoLogin(long userId){
        NetWorkRequest.autoLogin(userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                autoLoginViews.onBegin();
            }

            @Override
            public void onEnd() {
                autoLoginViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                // The whole result is serialized for the log, but the view receives only the
                // message string.
                Logger.log("autoLogin   fail:" + JsonUtil.toJson(netWordResult));
                autoLoginViews.loginFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                Logger.log("autoLogin:"+ JsonUtil.toJson(netWordResult));
                LoginResponse loginResponse = JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                autoLoginViews.loginSuccess(loginResponse);
            }
        }));
    }

    @Override
    public void start() {
        autoLoginViews.onBegin();
    }

    @Override
    public void stop() {
        autoLoginViews.onFinish();
    }


}
