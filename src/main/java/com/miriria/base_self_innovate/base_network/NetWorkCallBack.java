/*
 * Adapts an RxJava Subscriber to the simpler BaseCallBack. The stream's start and end map to
 * onBegin and onEnd. Each result goes to onSuccess or onFail by its code, and errors become a
 * built result with code -1 and a readable message.
 */
package com.miriria.base_self_innovate.base_network;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 网络请求回调：code为0或1000时成功，其它code与网络错误都走onFail
 */
public class NetWorkCallBack {

    public BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    /**
     * A new Subscriber is made per call, since an RxJava Subscriber should be subscribed only
     * once.
     */
    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                baseCallBack.onBegin();
            }

            @Override
            public void onCompleted() {
                baseCallBack.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                NetWordResult result = new NetWordResult();
                result.code = -1;
                if (e instanceof HttpException) {
                    // For example, an HTTP 500 reply gives 服务器异常(500).
                    result.message = "服务器异常(" + ((HttpException) e).code() + ")";
                } else {
                    result.message = "网络连接失败，请稍后重试";
                }
                baseCallBack.onFail(result, result.message);
                // onError ends the stream without onCompleted, so onEnd is called here to keep
                // each onBegin paired with an onEnd.
                baseCallBack.onEnd();
            }

            @Override
            public void onNext(NetWordResult netWordResult) {
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    baseCallBack.onSuccess(netWordResult);
                } else {
                    // A failing code still reaches onFail with the server's message; onEnd comes
                    // later from onCompleted.
                    baseCallBack.onFail(netWordResult, netWordResult.getMessage());
                }
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult netWordResult, String message);

        void onSuccess(NetWordResult netWordResult);
    }
}
