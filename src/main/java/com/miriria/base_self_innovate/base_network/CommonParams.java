/*
 * Builds the parameter maps every request sends: device and app fields, plus the saved user's id
 * and token. Both methods read the saved login result through AppDataManager.
 */
package com.miriria.base_self_innovate.base_network;

import android.content.Context;
import android.os.Build;

import com.app.base.util.AppDataManager;
import com.app.base.util.AppInfo;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共请求参数
 */
public class CommonParams {

    /**
     * 设备参数，每次新建，调用方可以继续添加
     */
    public static Map<String, String> commonParam() {
        Context context = BaseApplication.getContext();
        Map<String, String> commParam = new HashMap<>();
        // The os value is always the fixed string "1".
        commParam.put("os", "1");
        commParam.put("osVersion", Build.VERSION.RELEASE);
        commParam.put("appVersion", AppInfo.getVersionName(context));
        commParam.put("packName", AppInfo.getPackageName(context));
        long uniqueId = AppDataManager.getLoginResponse().getInitDataVo().getUniqueId();
        // A zero id is left out instead of being sent as "0".
        if (uniqueId != 0) {
            commParam.put("uniqueId", uniqueId + "");
        }
        return commParam;
    }

    /**
     * 当前登录用户的userId与token
     */
    public static Map<String, String> userInfo() {
        LoginResponse loginResponse = AppDataManager.getLoginResponse();
        Map<String, String> userInfo = new HashMap<>();
        // This works even when logged out, because LoginResponse parts start as empty objects. If
        // nothing is saved, the token is null, and HashMap stores that null value.
        userInfo.put("userId", "" + loginResponse.getUserVo().getUserId());
        userInfo.put("token", loginResponse.getUserTokenVo().getToken());
        return userInfo;
    }
}
