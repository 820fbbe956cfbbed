// Stand-in for com.alibaba.android.arouter.launcher.ARouter. The served library finds its routes
// by scanning the APK's dex files or through a Gradle plugin, neither of which exists here; this
// router reads its routes from RouteTable and starts the activity of a path with the postcard's
// extras (FLAG_ACTIVITY_NEW_TASK when the context is not an activity). A path with no route
// navigates nowhere and gives null, as in ARouter.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.routes.RouteTable;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();
    private static Context mContext;

    public static void init(Application application) {
        mContext = application;
        RouteTable.loadInto(ROUTES);
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<? extends Activity> destination = ROUTES.get(postcard.getPath());
        if (destination == null) {
            return null;
        }
        Context currentContext = context == null ? mContext : context;
        Intent intent = new Intent(currentContext, destination);
        intent.putExtras(postcard.getExtras());
        if (!(currentContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        currentContext.startActivity(intent);
        return null;
    }
}
