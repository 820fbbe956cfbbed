/*
 * Robolectric test of WWHomeFragment attached to a WWTrashActivity. It seeds books and sections
 * through WWBookActivityTest's static helpers, commits the fragment, and checks several things:
 * the split date header, the one listed book with its section count, the intents from the write
 * button and from a row, and the list emptying after a book is trashed.
 */
package com.telbera.writer.ww_fragment;

import static com.telbera.writer.ww_activity.WWBookActivityTest.book;
import static com.telbera.writer.TestSupport.click;
import static com.telbera.writer.ww_activity.WWBookActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import art.jqxm.yrkr.R;

import com.telbera.writer.ww_activity.WWBookActivity;
import com.telbera.writer.ww_activity.WWBookActivityTest;
import com.telbera.writer.ww_activity.WWTrashActivity;
import com.telbera.writer.ww_activity.WWWriteActivity;
import com.telbera.writer.ww_model.WWBookMo;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WWHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the test builds on the same preparation that WWBookActivityTest
        // uses before its own book() and section() calls.
        WWBookActivityTest.ready();
    }

    /** Date, the user's books outside the trash with their section counts, write and open a book; a book trashed elsewhere leaves on resume. */
    @Test
    public void homeTab() {
        // Only book 1 is expected in the list. Book 2 has its last argument set to true, and book
        // 3 has 8 as its second argument where the other two have 7.
        WWBookMo shown = book(1, 7, "山海", false);
        book(2, 7, "废稿", true);
        book(3, 8, "别人的", false);
        // Both sections pass 1 as their second argument, the id of the shown book, and the row's
        // count is expected to read 2篇.
        WWBookActivityTest.section(11, 1, "序章");
        WWBookActivityTest.section(12, 1, "出山");
        // The pattern puts the four-digit year at indexes 0-3, 年 at 4, the month at 5-6, 月 at 7
        // and the day at 8-9. So substring(8, 10) is the day and substring(0, 7) is the year, 年
        // and the month.
        String now = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        // A real WWActivity hosts the tab, as WWMainActivity does.
        ActivityController<WWTrashActivity> controller = Robolectric.buildActivity(WWTrashActivity.class).setup();
        WWTrashActivity host = controller.get();
        WWHomeFragment home = new WWHomeFragment();
        // commitNow runs the transaction at once, so the fragment's views exist and are filled
        // before the assertions below read them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        assertEquals(now.substring(8, 10), home.dayTv.getText().toString());
        assertEquals(now.substring(0, 7), home.ymTv.getText().toString());
        assertEquals(Collections.singletonList("山海"), rows(home.hRlv, R.id.titleTv));
        assertEquals(Arrays.asList("2篇"), rows(home.hRlv, R.id.numTv));
        assertEquals(View.GONE, home.noneTv.getVisibility());

        click(home.writeTv);
        // getNextStartedActivity removes the intent it returns, so the row click below is checked
        // against its own launch, not the write screen's.
        assertEquals(WWWriteActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Child 0 is the only row, book 1, and the intent is expected to carry 1 as its bookId
        // extra.
        click(home.hRlv.getChildAt(0));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WWBookActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getLongExtra("bookId", 0));

        // The trash flag is changed inside a Realm write transaction. The host is only paused and
        // resumed, not recreated, so the empty list and visible noneTv must come from the
        // fragment's resume handling.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        shown.setTrash(true);
        realm.commitTransaction();
        controller.pause().resume();
        assertEquals(Collections.emptyList(), rows(home.hRlv, R.id.titleTv));
        assertEquals(View.VISIBLE, home.noneTv.getVisibility());
    }
}
