/*
 * Callbacks a video list screen implements to receive a loaded page of entries or an error
 * message.
 */
package com.telbera.writer.ww_mvp.video;

import com.telbera.writer.ww_model.video.VideoListResponse;

import com.frame.base.mvp.BaseView;

import java.util.List;

public interface VideoViews extends BaseView {
    void getListSuccess(List<VideoListResponse> videoListResponses);

    void getListError(String message);
}
