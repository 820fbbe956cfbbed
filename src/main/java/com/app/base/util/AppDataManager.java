/*
 * Keeps the login result as one JSON string under KEY_LOGIN in the private app_data preferences.
 * SessionManager removes this same key to log out.
 */
package com.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * 保存登录结果（SharedPreferences中的JSON）
 */
public class AppDataManager {

    public static final String PREFS_NAME = "app_data";
    public static final String KEY_LOGIN = "loginResponse";

    /**
     * 没有保存过时返回空的LoginResponse，不返回null
     */
    public static LoginResponse getLoginResponse() {
        String json = preferences().getString(KEY_LOGIN, null);
        if (json == null) {
            return new LoginResponse();
        }
        return JsonUtil.fromJson(json, LoginResponse.class);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate getLoginResponse already sees the new value.
        preferences().edit().putString(KEY_LOGIN, JsonUtil.toJson(loginResponse)).apply();
    }

    public static SharedPreferences preferences() {
        // BaseApplication.onCreate must have set the context before this is called.
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
