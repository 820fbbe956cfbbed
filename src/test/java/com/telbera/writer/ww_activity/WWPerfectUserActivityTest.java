/*
 * Robolectric tests of the profile editor that drive it through TestSupport clicks and the avatar
 * picker, then check the latest toast, whether the activity finishes, and the UserWw rows in the
 * default Realm. Each test resets shared state and grants external-storage read permission before
 * any activity is built. The first test reaches the editor from the home screen and needs a
 * signed-in session on a running test server. The second seeds a master user directly in Realm and
 * starts no server, so the server field stays null there.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.UserWw;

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

@RunWith(RobolectricTestRunner.class)
public class WWPerfectUserActivityTest {
    /**
     * Set only by tests that start a server; tearDown checks for null because the Realm-only test
     * never starts one.
     */
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Picks an avatar through the picker: the started picker gets the path back as its result. */
    private void pickAvatar(WWPerfectUserActivity activity, String path) {
        TestSupport.click(activity.chooseImgRl);
        WWBookActivityTest.pick(activity, 1212, path);
    }

    private List<UserWw> users() {
        // Queries afresh on each call, so every assertion sees what was committed after the latest
        // confirm.
        return Realm.getDefaultInstance().where(UserWw.class).findAll();
    }

    /** With no user, home's "write" opens the profile editor; avatar and pen name are saved as the master user. */
    @Test
    public void editProfileFromHome() {
        server = TestSupport.startServer();
        TestSupport.signIn("13800000001");
        WWMainActivity main = WWMainActivityTest.launch();
        TestSupport.click(main.homeFragment.writeTv);
        // Robolectric only records the start, so the editor is built below from this exact intent
        // to receive the same extras home sent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WWPerfectUserActivity.class.getName(), started.getComponent().getClassName());

        WWPerfectUserActivity activity = Robolectric.buildActivity(WWPerfectUserActivity.class, started).setup().get();
        pickAvatar(activity, "/sdcard/face.png");
        // The padded pen name checks trimming: it must be stored without the surrounding spaces.
        activity.nickEt.setText(" 林间 ");
        TestSupport.click(activity.confirmTv);

        assertEquals("个人信息更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Exactly one row, because the Realm held no user before this confirm.
        assertEquals(1, users().size());
        UserWw user = users().get(0);
        assertTrue(user.isMaster());
        assertEquals("/sdcard/face.png", user.getFace());
        assertEquals("林间", user.getNick());
    }

    /** Confirm refuses a missing avatar, then a blank pen name; an existing master user is updated, not doubled. */
    @Test
    public void refusalsAndUpdate() {
        Realm realm = Realm.getDefaultInstance();
        // Realm writes must happen inside a transaction; the seeded user is master, so the editor
        // should update it rather than add one.
        realm.beginTransaction();
        UserWw old = realm.createObject(UserWw.class);
        old.setUserId(42);
        old.setMaster(true);
        old.setNick("旧名");
        old.setFace("/old.png");
        realm.commitTransaction();

        WWPerfectUserActivity activity = Robolectric.buildActivity(WWPerfectUserActivity.class).setup().get();
        // The editor pre-fills the pen name from the stored master user.
        assertEquals("旧名", activity.nickEt.getText().toString());
        TestSupport.click(activity.confirmTv);
        // The stored face does not count as a chosen avatar: confirm still asks for one until the
        // picker returns a path.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        pickAvatar(activity, "/new.png");
        // Whitespace alone is treated as a blank pen name.
        activity.nickEt.setText("   ");
        TestSupport.click(activity.confirmTv);
        assertEquals("请填写笔名", ShadowToast.getTextOfLatestToast());
        // old is a live Realm object, so its getters read the stored row; the refused confirm left
        // the nick unchanged.
        assertEquals("旧名", old.getNick());

        activity.nickEt.setText("新名");
        TestSupport.click(activity.confirmTv);
        assertEquals(1, users().size());
        // The row count stays 1 and the id stays 42, which shows the existing master was edited in
        // place rather than replaced.
        assertEquals(42, users().get(0).getUserId());
        assertEquals("新名", old.getNick());
        assertEquals("/new.png", old.getFace());
    }
}
