/*
 * Robolectric test of the new-book screen, prepared by WWBookActivityTest.ready() so a master user
 * exists. A cover is picked through the picker before any name is entered. A blank name is refused
 * and leaves Realm empty. A padded name is then saved trimmed, with the cover, the owner, the
 * trash flag off and a background drawn from the activity's list.
 */
package com.telbera.writer.ww_activity;

import static com.telbera.writer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telbera.writer.ww_model.WWBookMo;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WWWriteActivityTest {

    @Before
    public void setUp() throws Exception {
        WWBookActivityTest.ready();
    }

    /** A blank name is refused; a named book with a picked cover is saved for the user, outside the trash. */
    @Test
    public void createBook() {
        WWWriteActivity activity = Robolectric.buildActivity(WWWriteActivity.class).setup().get();
        // The author line shows the master's pen name from the ready() setup.
        assertEquals("林间 编著", activity.writerTv.getText().toString());
        click(activity.coverIv);
        WWBookActivityTest.pick(activity, 1231, "/sdcard/cover.png");

        activity.nameEt.setText("   ");
        // With only whitespace typed, the preview keeps its default title.
        assertEquals("我编写的新书", activity.nameTv.getText().toString());
        click(activity.createBtn);
        assertEquals("给书起个名字吧", ShadowToast.getTextOfLatestToast());
        // The refusal saves no book and leaves the activity open.
        assertEquals(0, Realm.getDefaultInstance().where(WWBookMo.class).findAll().size());
        assertFalse(activity.isFinishing());

        activity.nameEt.setText(" 山海 ");
        // The preview shows the raw input with its spaces, while the saved name below is trimmed.
        assertEquals(" 山海 ", activity.nameTv.getText().toString());
        click(activity.createBtn);
        List<WWBookMo> books = Realm.getDefaultInstance().where(WWBookMo.class).findAll();
        assertEquals(1, books.size());
        WWBookMo book = books.get(0);
        assertEquals("山海", book.getBookName());
        assertEquals("/sdcard/cover.png", book.getCover());
        // Owner id 7 matches the user prepared by ready().
        assertEquals(7, book.userId);
        assertFalse(book.trash);
        // The background is not fixed; it only has to be one of the activity's listed backgrounds.
        assertTrue(activity.backgrounds.contains(book.getBackground()));
        assertEquals("创建成功。开始写你的新书吧", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
