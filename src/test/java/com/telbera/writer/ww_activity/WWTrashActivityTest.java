/*
 * Robolectric test of the trash list that reuses WWBookActivityTest helpers to prepare state, seed
 * books and read the names shown in a list's rows. Books are created before the activity is built,
 * so the first load already sees them; restoring one goes through a tapped row and its popup.
 */
package com.telbera.writer.ww_activity;

import static com.telbera.writer.ww_activity.WWBookActivityTest.book;
import static com.telbera.writer.TestSupport.click;
import static com.telbera.writer.ww_activity.WWBookActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import art.jqxm.yrkr.R;

import com.telbera.writer.ww_model.WWBookMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WWTrashActivityTest {

    @Before
    public void setUp() throws Exception {
        WWBookActivityTest.ready();
    }

    /** Only the user's trashed books are listed; restoring one takes it out of the trash and the list. */
    @Test
    public void restoreBook() {
        // Seeds owner 7 with one shelved and two trashed books, plus a trashed book of owner 8;
        // only owner 7's two trashed books should be listed.
        book(1, 7, "在架上", false);
        WWBookMo first = book(2, 7, "废稿一", true);
        WWBookMo second = book(3, 7, "废稿二", true);
        book(4, 8, "别人的", true);
        WWTrashActivity activity = Robolectric.buildActivity(WWTrashActivity.class).setup().get();
        assertEquals("回收站", activity.titleTv.getText().toString());
        assertEquals(Arrays.asList("废稿一", "废稿二"), rows(activity.tRlv, R.id.bookNameTv));

        // Taps the second row, then picks the popup's first option, which the test expects to
        // restore the book.
        click(activity.tRlv.getChildAt(1));
        WWBookActivityTest.popUp(activity, 0);
        assertEquals("还原成功", ShadowToast.getTextOfLatestToast());
        // The seeded books are live Realm objects, so their flags show the stored state: only the
        // tapped book left the trash.
        assertFalse(second.trash);
        assertTrue(first.trash);
        // The list refreshes after restoring, so one row remains.
        assertEquals(Collections.singletonList("废稿一"), rows(activity.tRlv, R.id.bookNameTv));
    }
}
