package com.telbera.writer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.config.AppConfig;
import com.app.base.util.AppDataManager;
import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

import io.realm.Realm;
import standin.server.ServerStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the server stand-in, an empty Realm, and waiting for the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A fresh server on the app's port; stop it after the test. */
    public static ServerStandIn startServer() {
        return ServerStandIn.start(AppConfig.PORT);
    }

    /**
     * Empties Realm and switches ButterKnife's click debouncing back on: it re-enables clicks by a post
     * to the main looper, which a test that ends before the looper idles drops, so later clicks were lost.
     */
    public static void reset() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** A click through ButterKnife's debounced listener, then the main looper idled so the next click counts. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where network answers are delivered) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** One request through the app's NetWorkCallBack; returns the result, with code -1 and the message on failure. */
    public static NetWordResult call(java.util.function.Consumer<NetWorkCallBack> request) {
        NetWordResult[] out = new NetWordResult[1];
        request.accept(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                NetWordResult failed = new NetWordResult();
                failed.code = netWordResult == null ? -1 : netWordResult.getCode();
                failed.message = s;
                out[0] = failed;
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                out[0] = netWordResult;
            }
        }));
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /** Signs in through the login module's requests, as the sign-in screen does, and stores the login. */
    public static LoginResponse signIn(String phone) {
        NetWordResult sms = call(cb -> NetWorkRequest.getVerificationCode(phone, cb));
        String code = String.valueOf(JsonUtil.fromJson(sms.getData(), Map.class).get("code"));
        NetWordResult verify = call(cb -> NetWorkRequest.checkVerificationCode(phone, code, cb));
        LoginResponse login = JsonUtil.fromJson(verify.getData(), LoginResponse.class);
        AppDataManager.saveLoginResponse(login);
        return login;
    }

    /** The texts of all visible TextViews below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
