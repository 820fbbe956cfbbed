/*
 * Fetches a user's details for the two given ids and reports them to a FreezeView. Unlike the
 * other presenters here, onSuccess checks the result code itself. Only codes 0 and 1000 parse the
 * data into a UserDetailResponse. Any other code goes to getUserFreezeFailed with the result's
 * message, the same view method that network failures reach. Begin and end, as well as start and
 * stop, map to onBegin and onFinish.
 */
package com.telbera.writer.ww_mvp.freeze;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.yy.editinformation.network.NetWorkRequest;

import com.frame.base.mvp.BasePresenter;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;

public class FreezePresenter implements BasePresenter {

    public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    public void getUser(long uuid,long targetId){
        NetWorkRequest.getUserInfo(uuid, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                Logger.log("getUser  fail:" + JsonUtil.toJson(netWordResult));
                freezeView.getUserFreezeFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                if (netWordResult.getCode() == 0 || netWordResult.getCode()==1000) {
                    //获取成功
                    Logger.log("getUser  success:" + JsonUtil.toJson(netWordResult));
                    //返回Bean
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSuccess(userDetailResponse);
                } else {
                    Logger.log("getUser  fail:" + JsonUtil.toJson(netWordResult));
                    freezeView.getUserFreezeFailed(netWordResult.getMessage());
                }

            }
        }));
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}
