/*
 * Lazily created singleton. Its clear() logs out by removing the stored login JSON, after which
 * AppDataManager.getLoginResponse returns an empty LoginResponse.
 */
package com.appbase.core.data;

import com.app.base.util.AppDataManager;

/**
 * 会话管理
 */
public class SessionManager {

    public static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * 删除保存的登录结果
     */
    public void clear() {
        AppDataManager.preferences().edit().remove(AppDataManager.KEY_LOGIN).apply();
    }
}
