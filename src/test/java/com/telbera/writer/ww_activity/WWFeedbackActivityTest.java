/*
 * Tests the feedback screen against the local HTTP server, which is started for each test and
 * stopped afterwards. A blank text is rejected before any request. A filled form is sent
 * asynchronously, so the test polls with waitFor until the screen finishes. It then reads the
 * recorded request fields from the server.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telbera.writer.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWFeedbackActivityTest {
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

    /** A blank text is refused on the screen; a real one reaches the server and the screen closes. */
    @Test
    public void sendsFeedbackAndCloses() {
        TestSupport.signIn("13800000001");
        WWFeedbackActivity activity = Robolectric.buildActivity(WWFeedbackActivity.class).setup().get();

        // Text of only spaces counts as blank: a toast is shown and the screen stays open.
        activity.feedbackEt.setText("  ");
        TestSupport.click(activity.sendTv);
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.feedbackEt.setText("希望能导出成电子书");
        activity.phoneEt.setText("13900000001");
        activity.sendTv.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        // The server records each feedback as a map, with the text under content and the phone
        // under contact.
        assertEquals(1, server.feedbacks.size());
        assertEquals("希望能导出成电子书", server.feedbacks.get(0).get("content"));
        assertEquals("13900000001", server.feedbacks.get(0).get("contact"));
    }
}
