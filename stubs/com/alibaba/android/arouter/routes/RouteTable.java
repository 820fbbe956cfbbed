// Stand-in for the route tables ARouter's annotation processor generates
// (com.alibaba.android.arouter.routes.ARouter$$Group$$...): path -> activity of each route.
package com.alibaba.android.arouter.routes;

import android.app.Activity;

import java.util.Map;

public class RouteTable {

    public static void loadInto(Map<String, Class<? extends Activity>> routes) {
        routes.put("/login_register/login", com.miriria.module_login_register.LoginActivity.class);
        routes.put("/vip/vip", com.miriria.module_vip.VipActivity.class);
        routes.put("/chat/chat", com.yy.chat.ChatActivity.class);
    }
}
