/*
 * Declares how the freeze-status lookup reports back: the UserDetailResponse on success, a message
 * text on failure.
 */
package com.telbera.writer.ww_mvp.freeze;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import com.frame.base.mvp.BaseView;

/**
 * View callbacks for the freeze-status lookup.
 */
public interface FreezeView extends BaseView {
    void getUserFreezeSuccess(UserDetailResponse response);

    void getUserFreezeFailed(String message);
}
