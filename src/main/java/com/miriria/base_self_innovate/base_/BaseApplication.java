/*
 * Application subclass that stores the application Context in a static field. Code without its own
 * Context, such as AppDataManager and CommonParams, reads it from there.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import io.realm.Realm;

/**
 * 应用入口：保存全局Context，初始化Realm与ARouter
 */
public class BaseApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is set before the library inits, so getContext is non-null for any later
        // startup code.
        context = getApplicationContext();
        Realm.init(this);
        ARouter.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
