/*
 * Tests that WWBookContentActivity validates new sections and stores them for book 5, and that the
 * book screen then lists them. add() builds the screen from the same bookId extra the book screen
 * sends, fills both fields and taps commit. The test checks the refusal toasts, the stored
 * WWBookDetailMo rows and their image paths. It then opens WWBookActivity to read the numbered
 * titles.
 */
package com.telbera.writer.ww_activity;

import static com.telbera.writer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import art.jqxm.yrkr.R;

import com.telbera.writer.ww_model.WWBookDetailMo;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WWBookContentActivityTest {

    @Before
    public void setUp() throws Exception {
        WWBookActivityTest.ready();
    }

    /** Adds a section from the book screen's add intent; the title, then the content, must not be blank. */
    private WWBookContentActivity add(String title, String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWBookContentActivity.class).putExtra("bookId", 5L);
        WWBookContentActivity activity = Robolectric.buildActivity(WWBookContentActivity.class, intent).setup().get();
        activity.titleEt.setText(title);
        activity.contentEt.setText(content);
        click(activity.commitTv);
        return activity;
    }

    /** Two sections added (blank title or content refused), numbered in the book screen in order. */
    @Test
    public void addSections() {
        WWBookActivityTest.book(5, 7, "山海", false);
        // The title is checked before the content. A blank title with valid content shows the
        // title toast, and a valid title with blank content shows the content toast. Neither
        // attempt stores a row.
        add(" ", "正文");
        assertEquals("请添加标题", ShadowToast.getTextOfLatestToast());
        add("序章", " ");
        assertEquals("请添加内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Realm.getDefaultInstance().where(WWBookDetailMo.class).findAll().size());

        // The title is stored trimmed. A successful add shows a toast and finishes the screen.
        WWBookContentActivity first = add(" 序章 ", "从前");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());
        // The main looper clock is advanced 5 ms between the two additions. The check below
        // requires the two sections to have different menu ids.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWBookContentActivity.class).putExtra("bookId", 5L);
        WWBookContentActivity second = Robolectric.buildActivity(WWBookContentActivity.class, intent).setup().get();
        click(second.photoTv);
        // Request code 1122 belongs to the section picture picker. The chosen path becomes the
        // second section's img.
        WWBookActivityTest.pick(second, 1122, "/sdcard/p.png");
        second.titleEt.setText("出山");
        second.contentEt.setText("后来");
        click(second.commitTv);

        // The assertions treat index 0 as the first section added and index 1 as the second.
        List<WWBookDetailMo> sections = Realm.getDefaultInstance().where(WWBookDetailMo.class).findAll();
        assertEquals(2, sections.size());
        assertEquals("序章", sections.get(0).getName());
        assertEquals("", sections.get(0).getImg());
        assertEquals("后来", sections.get(1).getContent());
        assertEquals("/sdcard/p.png", sections.get(1).getImg());
        assertEquals(5, sections.get(1).getBookId());
        assertTrue(sections.get(0).getMenuId() != sections.get(1).getMenuId());

        Intent book = new Intent(RuntimeEnvironment.getApplication(), WWBookActivity.class).putExtra("bookId", 5L);
        WWBookActivity bookActivity = Robolectric.buildActivity(WWBookActivity.class, book).setup().get();
        // The book screen numbers the two stored sections in the same order.
        assertEquals(Arrays.asList("1.序章", "2.出山"), WWBookActivityTest.rows(bookActivity.mRlv, R.id.titleTv));
    }
}
