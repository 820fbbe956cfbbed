/*
 * Loads one page of the video list and passes the parsed entries to a VideoViews. The page number
 * is forwarded unchanged to the request, and begin and end map to onBegin and onFinish. Failures
 * pass the message to getListError. Success parses the data as a list of VideoListResponse for
 * getListSuccess. start and stop call the same progress hooks directly.
 */
package com.telbera.writer.ww_mvp.video;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_model.video.VideoListResponse;
import com.telbera.writer.ww_network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;

import java.util.List;

public class VideoPresenter implements BasePresenter {

    public VideoViews videoViews ;

    public VideoPresenter(VideoViews videoViews) {
        this.videoViews = videoViews;
    }

    public void getVideoList(int page){
        NetWorkRequest.videoList(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                videoViews.onBegin();
            }

            @Override
            public void onEnd() {
                videoViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                Logger.log("sayHello  fail:" + JsonUtil.toJson(netWordResult));
                videoViews.getListError(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
               // Success is not logged, and no result-code check is made before the data is parsed
               // as a list.
               List<VideoListResponse> responseList =  JsonUtil.fromJsonList(netWordResult.getData(),VideoListResponse.class);
               videoViews.getListSuccess(responseList);
            }
        }));
    }

    @Override
    public void start() {
        videoViews.onBegin();
    }

    @Override
    public void stop() {
        videoViews.onFinish();
    }
}
