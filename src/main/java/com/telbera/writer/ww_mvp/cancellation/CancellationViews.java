package com.telbera.writer.ww_mvp.cancellation;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for account cancellation.
 */
public interface CancellationViews extends BaseView {
    void onCancellation();
}
