/*
 * Submits a feedback message with a phone number. Success is reported through onFeedback and
 * failure through onMessageShow with the message. Begin, end, start and stop are all no-ops.
 */
package com.telbera.writer.ww_mvp.feedback;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void feedBack(String content,String phone){
        // The request takes phone before content, the reverse of this method's parameters, so the
        // arguments are passed in the opposite order. Keep both orders in step when changing
        // either signature.
        NetWorkRequest.feedback(phone, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                feedbackView.onFeedback();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                feedbackView.onMessageShow(message);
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
