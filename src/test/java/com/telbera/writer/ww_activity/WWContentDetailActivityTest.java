/*
 * Tests the section detail screen, opened by menuId, and its edit and delete paths. Two sections
 * of book 5 are stored, and the second is given an image. WWContentDetailActivity shows that
 * section. Its modify tap yields the intent that builds WWBookContentActivity prefilled for
 * editing. The controller kept from setup lets the test pause and resume the detail screen to see
 * the edit.
 */
package com.telbera.writer.ww_activity;

import static com.telbera.writer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbera.writer.ww_model.WWBookDetailMo;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WWContentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        WWBookActivityTest.ready();
    }

    private List<WWBookDetailMo> sections() {
        return Realm.getDefaultInstance().where(WWBookDetailMo.class).findAll();
    }

    /** The detail shows a section; modify edits it in place (its image removable) and the detail shows the edit; delete removes it. */
    @Test
    public void modifyAndDelete() {
        WWBookActivityTest.section(11, 5, "序章");
        WWBookActivityTest.section(12, 5, "出山");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The image is set inside a transaction because the section is a managed Realm object.
        sections().get(1).setImg("/p.png");
        realm.commitTransaction();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWContentDetailActivity.class).putExtra("menuId", 12L);
        ActivityController<WWContentDetailActivity> controller = Robolectric.buildActivity(WWContentDetailActivity.class, intent).setup();
        WWContentDetailActivity detail = controller.get();
        assertEquals("出山", detail.titleTv.getText().toString());
        assertEquals("出山的内容", detail.contentTv.getText().toString());

        click(detail.modifyTv);
        Intent modify = shadowOf(detail).getNextStartedActivity();
        // The edit screen is built by hand from the intent the modify tap started.
        WWBookContentActivity edit = Robolectric.buildActivity(WWBookContentActivity.class, modify).setup().get();
        assertEquals("出山", edit.titleEt.getText().toString());
        assertEquals("/p.png", edit.img);
        // A long press on the image opens a pop-up, and its item 0 clears the image.
        edit.imgIv.performLongClick();
        WWBookActivityTest.popUp(edit, 0);
        edit.contentEt.setText(" 改过 ");
        click(edit.commitTv);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The count stays at 2, so the edit changed the existing row. Its content is trimmed, its
        // image cleared and its bookId kept at 5.
        assertEquals(2, sections().size());
        assertEquals("改过", sections().get(1).getContent());
        assertEquals("", sections().get(1).getImg());
        assertEquals(5, sections().get(1).getBookId());

        // Pausing and resuming makes the detail screen show the edited content.
        controller.pause().resume();
        assertEquals("改过", detail.contentTv.getText().toString());
        click(detail.deleteTv);
        WWBookActivityTest.confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(1, sections().size());
        // Only the section with menuId 11 is left after the delete.
        assertEquals(11, sections().get(0).getMenuId());
    }
}
