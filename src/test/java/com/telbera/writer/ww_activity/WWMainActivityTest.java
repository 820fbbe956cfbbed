/*
 * Tests the main screen's startup: the privacy dialog, the sign-in redirect, the five tab pages,
 * and the startup network calls with the banner. Each test gets a fresh reset and its own local
 * HTTP server. build() and start() create WWMainActivity from a launcher intent. settle() accepts
 * the privacy dialog when it is shown, then polls until a page is shown or the activity finishes.
 * startupCalls() records startup request paths while the server's own handler still answers every
 * request.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import art.jqxm.yrkr.R;

import com.miriria.module_login_register.LoginActivity;
import com.sun.net.httpserver.HttpExchange;
import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_fragment.MessageFragment;
import com.telbera.writer.ww_fragment.WWHGFragment;
import com.telbera.writer.ww_fragment.WWHomeFragment;
import com.telbera.writer.ww_fragment.WWMineFragment;
import com.telbera.writer.ww_fragment.WWVideoFragment;
import com.telbera.writer.ww_utils.PPDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWMainActivityTest {
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The app started from its launcher intent, as StartApp does. */
    public static WWMainActivity build() {
        // Unlike launch(), this neither answers the privacy dialog nor waits, so a test can
        // inspect the first state.
        return start().get();
    }

    private static ActivityController<WWMainActivity> start() {
        // The action, category and explicit class name make the intent look like the one the
        // launcher sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("art.jqxm.yrkr", WWMainActivity.class.getName());
        return Robolectric.buildActivity(WWMainActivity.class, launcher).setup();
    }

    /** Launch, agree to the privacy policy if asked, and wait until startup shows the tabs or leaves. */
    public static WWMainActivity launch() {
        return settle(build());
    }

    private static WWMainActivity settle(WWMainActivity main) {
        // ppDialog stays null when the policy was already accepted on an earlier launch.
        if (main.ppDialog != null) {
            main.ppDialog.confirmTv.performClick();
        }
        // Startup work completes asynchronously, so this polls. It ends either with a page shown
        // or with the activity finishing for the sign-in route.
        TestSupport.waitFor(() -> main.currentFragment != null || main.isFinishing());
        return main;
    }

    private static List<Class<?>> shownPages(WWMainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Each visible page must also be attached directly under mFl, not elsewhere in the
            // layout.
            if (page.isVisible()) {
                shown.add(page.getClass());
                assertTrue(main.mFl == page.getView().getParent());
            }
        }
        return shown;
    }

    public static Intent next() {
        // The application's shadow sees activities started by any activity, including one that has
        // already finished.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Paths of the startup calls the server receives, in order (other screens' calls left out). */
    private List<String> startupCalls() throws Exception {
        // The list is synchronized because the server's handler threads add to it while the test
        // thread reads it.
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        List<String> startup = Arrays.asList("/url/check1", "/url/check2", "/api/v1/svc/loadData",
                "/v1/svc/user/autoLogin", "/api/user/greet", "/v1/svc/banner");
        // The server's private handle(HttpExchange) is called by reflection, so the recording
        // wrapper returns the same responses. Reflection errors are rethrown as IOException, which
        // the handler interface allows.
        Method handle = ServerStandIn.class.getDeclaredMethod("handle", HttpExchange.class);
        handle.setAccessible(true);
        // The old root context must be removed first, because HttpServer.createContext throws when
        // a context already exists for the path.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            // Only the listed paths are recorded. Every request, listed or not, is still passed on
            // to the server.
            if (startup.contains(exchange.getRequestURI().getPath())) {
                paths.add(exchange.getRequestURI().getPath());
            }
            try {
                handle.invoke(server, exchange);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
        return paths;
    }

    /** First launch asks for the privacy policy; dismiss closes, confirm is remembered; no login -> sign-in route. */
    @Test
    public void privacyThenSignIn() {
        // On first launch the dialog shows the policy text. Dismissing it finishes the activity
        // without starting any other.
        WWMainActivity first = build();
        assertEquals(first.getString(R.string.pPolice), first.ppDialog.contentTv.getText().toString());
        assertTrue(first.ppDialog.isShown());
        first.ppDialog.dismissTv.performClick();
        assertTrue(first.isFinishing());
        assertNull(next());

        // The dismissal was not remembered, so the dialog shows again. Confirming hides it, and
        // with no login the activity finishes toward LoginActivity without showing a page.
        WWMainActivity second = build();
        PPDialog dialog = second.ppDialog;
        dialog.confirmTv.performClick();
        assertFalse(dialog.isShown());
        TestSupport.waitFor(second::isFinishing);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(second.currentFragment);

        // The acceptance is remembered, so no dialog appears and startup goes straight to the
        // sign-in route.
        WWMainActivity third = build();
        assertNull(third.ppDialog);
        TestSupport.waitFor(third::isFinishing);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Signed in, each tab shows its own page alone and is marked; the topic tab stays hidden; also after a rotation. */
    @Test
    public void tabsShowTheirPages() {
        TestSupport.signIn("13800000001");
        ActivityController<WWMainActivity> controller = start();
        WWMainActivity main = settle(controller.get());
        assertEquals(View.GONE, main.topicLl.getVisibility());
        View[] tabs = {main.homeLl, main.videoLl, main.dynamicLl, main.msgLl, main.mineLl};
        android.widget.TextView[] words = {main.homeTv, main.videoTv, main.dynamicTv, main.msgTv, main.mineTv};
        Class<?>[] pages = {WWHomeFragment.class, WWVideoFragment.class, WWHGFragment.class, MessageFragment.class, WWMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.click(tabs[i]);
            assertEquals(Collections.singletonList(pages[i]), shownPages(main));
            // With tab i selected, tab i+1 is unselected. Its color must differ from tab i's and
            // equal tab i+2's, another unselected tab. For i=4 this compares the mine tab with the
            // home and video tabs.
            int other = words[(i + 1) % 5].getCurrentTextColor();
            assertNotEquals(other, words[i].getCurrentTextColor());
            assertEquals(other, words[(i + 2) % 5].getCurrentTextColor());
        }
        // After re-creation the five pages are still five fragments, none doubled, and tabs still
        // show one page each.
        WWMainActivity turned = settle(controller.recreate().get());
        assertEquals(5, turned.getSupportFragmentManager().getFragments().size());
        TestSupport.click(turned.videoLl);
        assertEquals(Collections.singletonList(WWVideoFragment.class), shownPages(turned));
    }

    /** URL check, config, auto-login, greeting (once per user), banner; the banner's tap opens its URL. */
    @Test
    public void startupCallsInOrder() throws Exception {
        TestSupport.signIn("13800000001");
        List<String> calls = startupCalls();
        WWMainActivity main = launch();
        TestSupport.waitFor(() -> main.fl_banner.getVisibility() == View.VISIBLE);
        // The recorded order excludes /url/check2, although that path is watched. The greeting
        // carries the signed-in user's id 10001.
        assertEquals(Arrays.asList("/url/check1", "/api/v1/svc/loadData", "/v1/svc/user/autoLogin",
                "/api/user/greet", "/v1/svc/banner"), calls);
        assertEquals(1, server.greetings.size());
        assertEquals(10001L, ((Number) server.greetings.get(0).get("userId")).longValue());
        // The banner tap starts an ACTION_VIEW intent for the banner image URL under the server's
        // base URL.
        main.fl_banner.performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "upload/banner/1.png", view.getDataString());

        // A second launch by the same user repeats the other calls but sends no greeting, so the
        // server still holds one.
        calls.clear();
        WWMainActivity again = launch();
        TestSupport.waitFor(() -> again.fl_banner.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("/url/check1", "/api/v1/svc/loadData", "/v1/svc/user/autoLogin",
                "/v1/svc/banner"), calls);
        assertEquals(1, server.greetings.size());
    }

    /** Banner: jumpType 2 opens the apk URL; with no banner fl_banner stays hidden. */
    @Test
    public void bannerByJumpType() throws Exception {
        TestSupport.signIn("13800000002");
        List<String> calls = startupCalls();
        // Removing the first banner leaves the one whose tap opens the apk URL.
        server.banners.remove(0);
        WWMainActivity main = launch();
        TestSupport.waitFor(() -> main.fl_banner.getVisibility() == View.VISIBLE);
        main.fl_banner.performClick();
        assertEquals(server.baseUrl() + "upload/apk/reader.apk", next().getDataString());

        // With an empty banner list there is no visible state to wait for. The test waits until
        // the banner request is recorded, then idles the main looper 20 times with 20 ms pauses,
        // so the response is handled before checking that the banner stays hidden.
        server.banners.clear();
        calls.clear();
        WWMainActivity none = launch();
        TestSupport.waitFor(() -> calls.contains("/v1/svc/banner"));
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, none.fl_banner.getVisibility());
    }
}
