/*
 * Robolectric tests of WWMineFragment. show() stores a LoginResponse through AppDataManager, then
 * builds a WWTrashActivity and commits the fragment. started() reads the next intent launched from
 * the fragment's activity field. mineTab seeds four books and checks the nick, the book grid, the
 * VIP row and each screen the tab opens, ending with the host finishing when settings answers
 * RESULT_OK. noVip covers the hidden VIP row and its default text.
 */
package com.telbera.writer.ww_fragment;

import static com.telbera.writer.ww_activity.WWBookActivityTest.book;
import static com.telbera.writer.TestSupport.click;
import static com.telbera.writer.ww_activity.WWBookActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import art.jqxm.yrkr.R;

import com.app.base.util.AppDataManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_vip.VipActivity;
import com.telbera.writer.ww_activity.WWBookActivity;
import com.telbera.writer.ww_activity.WWBookActivityTest;
import com.telbera.writer.ww_activity.WWPerfectUserActivity;
import com.telbera.writer.ww_activity.WWSettingActivity;
import com.telbera.writer.ww_activity.WWTrashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WWMineFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Shared preparation from WWBookActivityTest, needed before book() seeds the store.
        WWBookActivityTest.ready();
    }

    /** The mine tab in a real WWActivity host, as WWMainActivity shows it, with a stored login. */
    private WWMineFragment show(boolean vipEntrance, int vip, long vipEndTime) {
        LoginResponse login = new LoginResponse();
        login.getSwitchVo().hasVipEntrance = vipEntrance;
        login.getUserVo().vip = vip;
        login.getUserVo().vipEndTime = vipEndTime;
        // The login is saved before the host and fragment exist, and the assertions run right
        // after commitNow. The fragment therefore has to find these VIP values without any later
        // refresh.
        AppDataManager.saveLoginResponse(login);
        WWTrashActivity host = Robolectric.buildActivity(WWTrashActivity.class).setup().get();
        WWMineFragment mine = new WWMineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    private String started(WWMineFragment mine) {
        // Each call removes the intent it returns, so consecutive calls check the launches in the
        // order the clicks made them.
        return shadowOf(mine.activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Profile, grid of books outside the trash, VIP time; trash, settings, VIP, edit and a book open their screens. */
    @Test
    public void mineTab() {
        // The grid is expected to hold books 1 and 3 in that order. Book 2 is trashed (last
        // argument true), and book 4 has 8 as its second argument instead of 7.
        book(1, 7, "山海", false);
        book(2, 7, "废稿", true);
        book(3, 7, "江河", false);
        book(4, 8, "别人的", false);
        // A fixed end time. It is expected back formatted with yyyy-MM-dd in the default time zone
        // and followed by 到期.
        long end = 1893456000000L;
        // VIP entrance on and vip 1, so the VIP row must be visible and show the end date instead
        // of the not-opened text.
        WWMineFragment mine = show(true, 1, end);

        assertEquals("林间", mine.nickTv.getText().toString());
        assertEquals(Arrays.asList("山海", "江河"), rows(mine.mRlv, R.id.bookNameTv));
        assertEquals(View.VISIBLE, mine.vipLl.getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)) + "到期", mine.tv_vip_time.getText().toString());

        click(mine.trashLl);
        assertEquals(WWTrashActivity.class.getName(), started(mine));
        click(mine.editTv);
        assertEquals(WWPerfectUserActivity.class.getName(), started(mine));
        click(mine.vipLl);
        assertEquals(VipActivity.class.getName(), started(mine));
        // Child 1 is the second grid item, book 3, so the launch must carry 3 as its bookId extra.
        click(mine.mRlv.getChildAt(1));
        Intent book = shadowOf(mine.activity).getNextStartedActivity();
        assertEquals(WWBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(3, book.getLongExtra("bookId", 0));

        click(mine.settingLl);
        Intent setting = shadowOf(mine.activity).getNextStartedActivity();
        assertEquals(WWSettingActivity.class.getName(), setting.getComponent().getClassName());
        // Settings answers OK after logout or cancellation: the host closes.
        shadowOf(mine.activity).receiveResult(setting, Activity.RESULT_OK, null);
        assertTrue(mine.activity.isFinishing());
    }

    /** Without a VIP entrance the row is hidden, and a user without VIP reads "not opened". */
    @Test
    public void noVip() {
        // vip 0 with end time 0: the expected text is the fixed 未开通, not a date formatted from 0.
        WWMineFragment mine = show(false, 0, 0);
        assertEquals(View.GONE, mine.vipLl.getVisibility());
        assertEquals("未开通", mine.tv_vip_time.getText().toString());
    }
}
