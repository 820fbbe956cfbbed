/*
 * Robolectric tests for the book screen, plus static helpers that the other screen tests in this
 * package reuse. Each test starts from ready(). book() and section() then write the Realm rows
 * that the screen finds through its bookId extra. The tests drive the UI with click(). rows()
 * reads list rows after forcing a layout, confirm() and popUp() answer dialogs, and pick()
 * completes the MatisseActivity picker with a chosen path. Assertions read the Realm objects that
 * the helpers return, and these show the writes the activities make.
 */
package com.telbera.writer.ww_activity;

import static com.telbera.writer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_model.WWBookDetailMo;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.zhihu.matisse.ui.MatisseActivity;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WWBookActivityTest {

    @Before
    public void setUp() throws Exception {
        ready();
    }

    /** Empty Realm, clicks enabled, the master user stored, gallery read permission granted. */
    public static void ready() throws Exception {
        TestSupport.reset();
        // The master user gets userId 7, so books stored with userId 7 belong to it. Its nick is
        // what the writer line of the header shows.
        master();
        // With the permission granted up front, tapping an image control starts the picker at
        // once, which is the first thing pick() expects to find.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    /** The master user, stored by the same Realm calls as WWPerfectUserActivity. */
    public static UserWw master() {
        // Every helper wraps its writes in beginTransaction/commitTransaction because Realm
        // refuses createObject and setters outside a write transaction. The returned object stays
        // managed, so tests can later read changes an activity commits.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        UserWw user = realm.createObject(UserWw.class);
        user.setMaster(true);
        user.setUserId(7);
        user.setFace("/face.png");
        user.setNick("林间");
        realm.commitTransaction();
        return user;
    }

    /** A book stored as WWWriteActivity stores it. */
    public static WWBookMo book(long bookId, long userId, String name, boolean trash) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WWBookMo bMo = realm.createObject(WWBookMo.class);
        bMo.setBookId(bookId);
        bMo.setUserId(userId);
        bMo.setBackground("/bg.png");
        bMo.setBookName(name);
        bMo.setCover("/cover.png");
        bMo.setTrash(trash);
        // The creation time is set equal to the bookId. A test that uses a millisecond timestamp
        // as the id, such as bookScreen with 1585000000000L, therefore gets a known date for the
        // header.
        bMo.setCreateTime(bookId);
        realm.commitTransaction();
        return bMo;
    }

    /** A section stored as WWBookContentActivity stores it. */
    public static void section(long menuId, long bookId, String name) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WWBookDetailMo detailMo = realm.createObject(WWBookDetailMo.class);
        detailMo.setBookId(bookId);
        detailMo.setMenuId(menuId);
        detailMo.setName(name);
        // The content is the name plus a fixed suffix, so a test can predict it from the name
        // alone.
        detailMo.setContent(name + "的内容");
        detailMo.setImg("");
        realm.commitTransaction();
    }

    /** The text of view id in each row of a list, laid out so the rows exist. */
    public static List<String> rows(RecyclerView rlv, int id) {
        // Under Robolectric a RecyclerView creates no children until it is laid out. The fixed
        // 480x2000 box makes every row that fits in that height exist, so getChildCount counts
        // only those rows.
        rlv.layout(0, 0, 480, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rlv.getChildCount(); i++) {
            // The id must name a TextView inside every row. Otherwise the cast or the findViewById
            // result fails.
            out.add(((android.widget.TextView) rlv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Confirms the latest alert dialog. */
    public static void confirm() {
        // The latest dialog must be an AlertDialog. Tapping its positive button runs whatever the
        // screen attached to confirm.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps an item of the bottom pop-up shown under "tag". */
    public static void popUp(androidx.fragment.app.FragmentActivity activity, int item) {
        // Idling the main looper runs the pending fragment transaction that adds the
        // BottomPopUpDialog. Without it findFragmentByTag("tag") returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // The item is the child index inside the pop-up's itemLl, so 0 is the first option shown.
        click(((BottomPopUpDialog) activity.getSupportFragmentManager().findFragmentByTag("tag")).itemLl.getChildAt(item));
    }

    /** Picks an image (read permission granted before): the picker started for the request code gets the path back. */
    public static void pick(Activity activity, int requestCode, String path) {
        // This consumes the next activity started for a result. It checks that the activity is the
        // picker and carries the expected request code before any result is delivered.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(requestCode, picker.requestCode);
        // The result carries a one-element path list under the key the picker uses for selected
        // paths.
        Intent data = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(path)));
        // receiveResult hands RESULT_OK and the data to the activity's onActivityResult, as a real
        // picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    private WWBookActivity open(long bookId) {
        // setup() runs the full create, start and resume sequence, so the screen has already
        // loaded the book when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWBookActivity.class).putExtra("bookId", bookId);
        return Robolectric.buildActivity(WWBookActivity.class, intent).setup().get();
    }

    /** Header, numbered sections; open a section, add one, change the cover and the background. */
    @Test
    public void bookScreen() {
        // The same value serves as the bookId and the createTime. The expected header date is
        // formatted with the same pattern, in the default time zone.
        long created = 1585000000000L;
        WWBookMo book = book(created, 7, "山海", false);
        section(1, created, "序章");
        section(2, created, "出山");
        // This section belongs to book 99, so it must not appear in the list. That proves the list
        // filters by bookId.
        section(3, 99, "别的书");
        WWBookActivity activity = open(created);

        assertEquals("山海", activity.nameTv.getText().toString());
        assertEquals("山海", activity.bookNameTv.getText().toString());
        assertEquals("林间 编著", activity.writerTv.getText().toString());
        assertEquals("创建于" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(created)), activity.createTimeTv.getText().toString());
        // Each row shows its position plus one, a dot, then the section name. The list has two
        // rows, not three.
        assertEquals(Arrays.asList("1.序章", "2.出山"), rows(activity.mRlv, R.id.titleTv));
        // The empty-state text is hidden here because the book has sections. renameAndTrash checks
        // the opposite case.
        assertEquals(View.GONE, activity.noneTv.getVisibility());

        // Child 1 is the second row, the section stored with menuId 2, which is the id the detail
        // intent must carry.
        click(activity.mRlv.getChildAt(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WWContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getLongExtra("menuId", 0));
        click(activity.addContentLl);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(WWBookContentActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(created, add.getLongExtra("bookId", 0));
        click(activity.bookLl);
        Intent cover = shadowOf(activity).getNextStartedActivity();
        assertEquals(WWChangeCoverActivity.class.getName(), cover.getComponent().getClassName());

        // Robolectric does not launch started activities itself, so the cover screen is built by
        // hand from the captured intent.
        WWChangeCoverActivity coverActivity = Robolectric.buildActivity(WWChangeCoverActivity.class, cover).setup().get();
        assertEquals("山海", coverActivity.nameTv.getText().toString());
        click(coverActivity.changeCoverLl);
        // Request code 1233 belongs to the cover picker. The book object is managed, so it shows
        // the cover screen's write at once.
        pick(coverActivity, 1233, "/new-cover.png");
        assertEquals("/new-cover.png", book.getCover());
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());

        // The background path first shows a confirmation dialog, and only after confirming does
        // the picker start, with request code 1230.
        click(activity.topIv);
        confirm();
        pick(activity, 1230, "/new-bg.png");
        assertEquals("/new-bg.png", book.getBackground());
    }

    /** Rename refuses a blank name and stores the trimmed one; delete moves the book to the trash. */
    @Test
    public void renameAndTrash() {
        // A book with no sections, so the empty-state text shows.
        WWBookMo book = book(5, 7, "旧名", false);
        WWBookActivity activity = open(5);
        assertEquals(View.VISIBLE, activity.noneTv.getVisibility());

        click(activity.settingTv);
        // Pop-up item 0 is rename and item 1 is delete.
        popUp(activity, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.EditText name = dialog.findViewById(R.id.contentEt);
        // A name of only spaces counts as blank: a toast is shown and the stored name is kept.
        name.setText("  ");
        click(dialog.findViewById(R.id.confirmTv));
        assertEquals("书名不允许为空", ShadowToast.getTextOfLatestToast());
        assertEquals("旧名", book.getBookName());
        // The stored name and both header views receive the trimmed text.
        name.setText(" 新名 ");
        click(dialog.findViewById(R.id.confirmTv));
        assertEquals("新名", book.getBookName());
        assertEquals("新名", activity.nameTv.getText().toString());
        assertEquals("新名", activity.bookNameTv.getText().toString());

        click(activity.settingTv);
        popUp(activity, 1);
        confirm();
        // Delete only sets the trash flag, it does not remove the row, and the screen then
        // finishes.
        assertTrue(book.trash);
        assertEquals("删除成功，可在回收站找回", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
