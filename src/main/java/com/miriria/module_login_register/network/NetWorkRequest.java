/*
 * Builds and sends the login-related requests. Each method takes a fresh map of common parameters
 * and adds its own fields. It then turns the map into JSON, Base64-encodes that into one req
 * value, and passes the API call with the callback's subscriber to the writer module's
 * NetWorkRequest.
 */
package com.miriria.module_login_register.network;

import com.app.base.util.AppDataManager;
import com.app.base.util.RequestEncoder;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.telbera.writer.ww_network.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册相关请求
 */
public class NetWorkRequest {

    /**
     * 自动登录：用保存的token换取新的登录结果
     */
    public static void autoLogin(long userId, NetWorkCallBack netWorkCallBack) {
        // Here req holds only the common device fields; the user fields are sent separately.
        Map<String, String> commParam = CommonParams.commonParam();
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        // userId and token travel as plain form values beside req, not inside the encoded JSON.
        // The token comes from the saved login and may be null.
        param.put("userId", "" + userId);
        param.put("token", AppDataManager.getLoginResponse().getUserTokenVo().getToken());
        // The full name is needed because this class shares its simple name with the writer
        // module's NetWorkRequest.
        com.telbera.writer.ww_network.NetWorkRequest.addObservable(Network.getApi().autoLogin(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取验证码
     */
    public static void getVerificationCode(String phone, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        // commonParam returns a new map on each call, so adding phone here affects only this
        // request.
        commParam.put("phone", phone);
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        com.telbera.writer.ww_network.NetWorkRequest.addObservable(Network.getApi().getVerificationCode(param), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 校验验证码（登录）
     */
    public static void checkVerificationCode(String phone, String code, NetWorkCallBack netWorkCallBack) {
        Map<String, String> commParam = CommonParams.commonParam();
        commParam.put("phone", phone);
        // The encoded JSON then holds phone and code together with os, osVersion, appVersion,
        // packName and, when non-zero, uniqueId.
        commParam.put("code", code);
        String req = NetWorkStringUtil.requestString(RequestEncoder.encode(commParam));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        com.telbera.writer.ww_network.NetWorkRequest.addObservable(Network.getApi().checkVerificationCode(param), netWorkCallBack.getNetWorkSubscriber());
    }
}
