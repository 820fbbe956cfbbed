/*
 * Sends a greeting request with no arguments and reports only whether it worked. Success calls
 * sayHelloSuccess with nothing from the result, and failure calls sayHelloFailed with the message.
 * Both outcomes log the serialized result first. Request begin and end, and the presenter's start
 * and stop, map to the view's onBegin and onFinish.
 */
package com.telbera.writer.ww_mvp.sayHello;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;

public class SayHelloPresenter implements BasePresenter {

    public SayHelloViews sayHelloViews ;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }


    public void sayHello(){
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                Logger.log("sayHello  fail:" + JsonUtil.toJson(netWordResult));
                sayHelloViews.sayHelloFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The result's data is logged but never parsed, so any payload it carries is
                // dropped here.
                Logger.log("sayHello  success:" + JsonUtil.toJson(netWordResult));
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }


    @Override
    public void start() {
        sayHelloViews.onBegin();
    }

    @Override
    public void stop() {
        sayHelloViews.onFinish();
    }
}
