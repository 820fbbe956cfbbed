/*
 * Requests cancellation and reports only the outcome: success calls onCancellation, and failure
 * passes the message to onMessageShow. The begin and end hooks and the start and stop methods are
 * empty, so this presenter sends the view no progress signals.
 */
package com.telbera.writer.ww_mvp.cancellation;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;

public class CancellationPresenter implements BasePresenter {
    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void cancellation(){
        // The result payload is ignored on success; only the fact that onSuccess ran reaches the
        // view.
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                cancellationViews.onCancellation();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                cancellationViews.onMessageShow(message);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
