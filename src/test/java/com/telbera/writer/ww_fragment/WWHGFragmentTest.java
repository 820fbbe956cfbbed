/*
 * Robolectric tests of the circle tab that launch the main activity signed in against a test
 * server and wait until the server's six posts are listed. Posts are stored in Realm as WWCirMo
 * rows, and a like is stored on the row, so it must survive a new fetch that edits a post's
 * content. The avatar first opens the profile editor when no master user exists, then the local
 * chat with the author. Tapping a row opens the post by its circle id.
 */
package com.telbera.writer.ww_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_activity.WWBookActivityTest;
import com.telbera.writer.ww_activity.WWChatActivity;
import com.telbera.writer.ww_activity.WWMainActivity;
import com.telbera.writer.ww_activity.WWMainActivityTest;
import com.telbera.writer.ww_activity.WWPerfectUserActivity;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_model.WWCirMo;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWHGFragmentTest {
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
        TestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The circle tab of a fresh start, once the server's list is shown with the given first content. */
    private WWHGFragment circleTab(String firstContent) {
        // A fresh main activity triggers a new fetch each time, which is how the second call below
        // sees the server's edit.
        WWMainActivity main = WWMainActivityTest.launch();
        main.dynamicLl.performClick();
        WWHGFragment page = main.hgFragment;
        // Checking the first content as well as the count tells a fresh fetch apart from rows
        // already in Realm.
        TestSupport.waitFor(() -> page.adapter.getItemCount() == 6 && firstContent.equals(page.adapter.getData().get(0).getContent()));
        return page;
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView lays out no children until measured and laid out; a 480 by 4000 exact
        // size leaves room for the rows used here, and child index equals adapter position because
        // the list is not scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    private WWCirMo post(long circleId) {
        // findFirst gives null when no post has that circle id.
        return Realm.getDefaultInstance().where(WWCirMo.class).equalTo("circleId", circleId).findFirst();
    }

    /** Server posts listed from Realm; a like is kept when the list is fetched again; the avatar opens the chat. */
    @Test
    public void postsLikeAndAvatar() {
        WWHGFragment page = circleTab("写作小技巧：每天固定时间写五百字。");
        List<String> first = TestSupport.texts(row(page.cRlv, 0));
        // Index 4 of a row's texts is the like count, which the later assertions read.
        assertEquals(Arrays.asList("陈默", "代码与玫瑰", "举报", "写作小技巧：每天固定时间写五百字。", "15", "评论", "1"), first);
        row(page.cRlv, 0).findViewById(R.id.likeTv).performClick();
        assertEquals("16", TestSupport.texts(row(page.cRlv, 0)).get(4));
        // The like is written to the stored post, id 6 here, which is the first row.
        assertTrue(post(6).isLike());

        // the author edits the post on the server: the new fetch updates it and keeps the like
        server.posts.get(5).content = "每天写五百字。";
        page = circleTab("每天写五百字。");
        assertEquals("16", TestSupport.texts(row(page.cRlv, 0)).get(4));
        assertTrue(post(6).isLike());
        // Still six rows, so the new fetch updated the stored posts instead of adding copies.
        assertEquals(6, Realm.getDefaultInstance().where(WWCirMo.class).findAll().size());
        row(page.cRlv, 0).findViewById(R.id.likeTv).performClick();
        // Clicking like again undoes it: 16 back to 15, and the stored flag is cleared.
        assertEquals("15", TestSupport.texts(row(page.cRlv, 0)).get(4));
        assertFalse(post(6).isLike());

        // no master user yet: the profile screen; then the local chat with the author, stored as a UserWw
        row(page.cRlv, 1).findViewById(R.id.faceCiv).performClick();
        assertEquals(WWPerfectUserActivity.class.getName(), WWMainActivityTest.next().getComponent().getClassName());
        // Creates the master user, so the same avatar tap now opens the chat instead of the
        // profile editor.
        WWBookActivityTest.master();
        row(page.cRlv, 1).findViewById(R.id.faceCiv).performClick();
        Intent chat = WWMainActivityTest.next();
        assertEquals(WWChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10001, chat.getLongExtra("userId", -1));
        row(page.cRlv, 1).performClick();
        // Tapping the row itself starts a screen with the post's circle id, 5 for the second row.
        assertEquals(5, WWMainActivityTest.next().getLongExtra("circleId", -1));
        // Opening the chat stored the author as a UserWw row with the nick from the server.
        UserWw author = Realm.getDefaultInstance().where(UserWw.class).equalTo("userId", 10001L).findFirst();
        assertEquals("林夏", author.getNick());
    }
}
