package com.telbera.writer.ww_mvp.feedback;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for sending feedback.
 */
public interface FeedbackView extends BaseView {
    void onFeedback();
}
