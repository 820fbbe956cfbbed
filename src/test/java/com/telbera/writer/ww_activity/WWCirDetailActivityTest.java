/*
 * Tests the circle post detail screen against a stored WWCirMo with circleId 7 and the master user
 * from WWBookActivityTest. likeCommentReport uses only local Realm data. Liking toggles the count
 * and icon, commenting stores a WWCommentMo under the master's nick, and reporting closes the
 * pop-up. A screen opened for an id with no post ignores taps. authorOpensChat starts the local
 * HTTP server from TestSupport, signs in, and waits for the asynchronous user lookup to start
 * ChatActivity or show a toast.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.WWCirMo;
import com.telbera.writer.ww_model.WWCommentMo;
import com.yy.chat.ChatActivity;

import io.realm.Realm;
import standin.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import art.jqxm.yrkr.R;

@RunWith(RobolectricTestRunner.class)
public class WWCirDetailActivityTest {
    /**
     * Null unless a test starts it, which is why tearDown checks before stopping.
     */
    ServerStandIn server;
    WWCirMo post;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        WWBookActivityTest.master();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        post = realm.createObject(WWCirMo.class);
        post.setCircleId(7);
        // The author id 10002 is one the server knows. The chat intent must carry the server's
        // nick, not the nick stored on the post.
        post.setUserId(10002);
        post.setNick("旧昵称");
        post.setBookName("代码与玫瑰");
        post.setContent("第一章");
        // Five likes is the baseline the like toggle returns to.
        post.setLikes(5);
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private WWCirDetailActivity open(long circleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWCirDetailActivity.class).putExtra("circleId", circleId);
        return Robolectric.buildActivity(WWCirDetailActivity.class, intent).setup().get();
    }

    /** The stored post is shown; like, comment and report work on it. */
    @Test
    public void likeCommentReport() {
        WWCirDetailActivity activity = open(7);
        assertEquals("代码与玫瑰", activity.titleTv.getText().toString());
        assertEquals("第一章", activity.contentTv.getText().toString());
        assertEquals("5", activity.likeNumTv.getText().toString());

        // The first tap raises the count from 5 to 6, sets the like flag and shows the pressed
        // icon. The second tap brings the count and the stored likes back to 5 with the normal
        // icon.
        TestSupport.click(activity.likeTv);
        assertEquals("6", activity.likeNumTv.getText().toString());
        assertTrue(post.isLike());
        assertEquals(R.mipmap.icon_like_p, shadowOf(activity.likeTv.getBackground()).getCreatedFromResId());
        TestSupport.click(activity.likeTv);
        assertEquals("5", activity.likeNumTv.getText().toString());
        assertEquals(5, post.getLikes());
        assertEquals(R.mipmap.icon_like_n, shadowOf(activity.likeTv.getBackground()).getCreatedFromResId());

        // A comment of only spaces is refused. A padded one is stored trimmed, the count goes to 1
        // and the input is emptied.
        activity.commentEt.setText("  ");
        TestSupport.click(activity.sendTv);
        assertEquals("不能评论空白内容", ShadowToast.getTextOfLatestToast());
        activity.commentEt.setText(" 好看 ");
        TestSupport.click(activity.sendTv);
        assertEquals("1", activity.commentNumTv.getText().toString());
        assertEquals("", activity.commentEt.getText().toString());
        List<WWCommentMo> comments = Realm.getDefaultInstance().where(WWCommentMo.class).findAll();
        assertEquals(1, comments.size());
        assertEquals("好看", comments.get(0).getContent());
        assertEquals("林间", comments.get(0).getNick());
        // The comment list is laid out so its rows exist for texts().
        activity.cRlv.layout(0, 0, 480, 1000);
        assertTrue(TestSupport.texts(activity.cRlv).contains("好看"));

        TestSupport.click(activity.moreTv);
        WWBookActivityTest.popUp(activity, 0);
        assertEquals("举报成功，我们会尽快进行处理", ShadowToast.getTextOfLatestToast());
        // After a report the pop-up fragment is gone from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));

        // A post that is gone: the author, like and send taps do nothing.
        WWCirDetailActivity gone = open(8);
        gone.commentEt.setText("还在吗");
        for (android.view.View tap : new android.view.View[]{gone.faceCiv, gone.likeTv, gone.sendTv}) {
            TestSupport.click(tap);
        }
        assertEquals(1, Realm.getDefaultInstance().where(WWCommentMo.class).findAll().size());
    }

    /** Author tap: user info from the server, then the chat route with the author's id, nick and IM id; an unknown author only toasts. */
    @Test
    public void authorOpensChat() {
        server = TestSupport.startServer();
        TestSupport.signIn("13800000001");
        WWCirDetailActivity activity = open(7);
        TestSupport.click(activity.faceCiv);
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda. waitFor polls until the
        // lookup has started an activity.
        TestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(10002, started[0].getLongExtra("toUserId", 0));
        assertEquals("陈默", started[0].getStringExtra("toUserName"));
        assertEquals("im10002", started[0].getStringExtra("toUserImId"));

        // The author id changes to one the server does not know, inside a transaction because the
        // post is managed. The nick tap also triggers the lookup.
        Realm.getDefaultInstance().beginTransaction();
        post.setUserId(99999);
        Realm.getDefaultInstance().commitTransaction();
        TestSupport.click(activity.nickTv);
        TestSupport.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown author gets only a toast, and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
