/*
 * Requests another user's details. The target id is added to the common parameters, which are
 * encoded and wrapped into one req string; the caller's id and the stored login token travel
 * beside it, and the call is handed to the app's network layer with the callback's subscriber.
 */
package com.yy.editinformation.network;

import com.app.base.util.AppDataManager;
import com.app.base.util.RequestEncoder;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.telbera.writer.ww_network.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户资料相关请求
 */
public class NetWorkRequest {

    /**
     * 获取用户详情
     */
    public static void getUserInfo(long userId, long targetId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        commParam.put("targetId", targetId + "");
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.put("userId", "" + userId);
        // Needs a stored login: the login response and its token object are dereferenced without
        // checks.
        param.put("token", AppDataManager.getLoginResponse().getUserTokenVo().getToken());
        com.telbera.writer.ww_network.NetWorkRequest.addObservable(Network.getApi().getUserInfo(param), netWorkCallBack.getNetWorkSubscriber());
    }
}
