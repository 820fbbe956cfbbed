/*
 * Robolectric test of WWActivity's URL check. It needs a running test server, and it saves and
 * restores the static AppConfig.apiUrl so later tests are unaffected. One round of unreachable
 * check addresses must report fail. A round with the configured check URLs must report success,
 * switch apiUrl to the server's base URL and clear the checking flag.
 */
package com.telbera.writer.ww_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.base.config.AppConfig;
import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_activity.WWFeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWActivityTest {
    ServerStandIn server;
    String apiUrl;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // AppConfig.apiUrl is static and shared by all tests, so its value is kept here and put
        // back in tearDown.
        apiUrl = AppConfig.apiUrl;
    }

    @After
    public void tearDown() {
        AppConfig.apiUrl = apiUrl;
        server.stop();
    }

    /** The URL check reports a round of unreachable addresses as failed, then switches AppConfig.apiUrl to the address found. */
    @Test
    public void checkUrlSwitchesApiUrl() {
        WWActivity activity = Robolectric.buildActivity(WWFeedbackActivity.class).setup().get();
        // Port 1 on localhost has no listener here, so requests to this address fail.
        AppConfig.apiUrl = "http://127.0.0.1:1/";
        // Marks a check as running; a successful check must clear it again.
        AppConfig.checkingUrl = true;
        // Callbacks may arrive off the test thread, and waitFor polls these flags, so atomic
        // booleans are used.
        AtomicBoolean succeeded = new AtomicBoolean(), failed = new AtomicBoolean();
        WWActivity.RequestListener listener = new WWActivity.RequestListener() {
            @Override
            public void success() {
                succeeded.set(true);
            }

            @Override
            public void fail() {
                failed.set(true);
            }
        };
        activity.checkUrl("http://127.0.0.1:1/check1", "http://127.0.0.1:1/check2", listener);
        TestSupport.waitFor(failed::get);
        // The configured check URLs are expected to lead to the test server, whose base URL
        // becomes the new apiUrl.
        activity.checkUrl(AppConfig.CHECK_URL_1, AppConfig.CHECK_URL_2, listener);
        TestSupport.waitFor(succeeded::get);
        assertEquals(server.baseUrl(), AppConfig.apiUrl);
        assertFalse(AppConfig.checkingUrl);
    }
}
