/*
 * Robolectric tests of the settings screen, each run signed in against a fresh test server with a
 * newly built activity. Rows are clicked by view id, and the helper returns whatever dialog
 * Robolectric saw last, so each check depends on the click order. The tests cover the version
 * label, the two agreement dialogs, the complaint dialog and its clipboard copy, logout, and
 * account cancellation. Logout and cancellation are checked the same way: the login screen is
 * started and the stored login's user id is back to 0.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.app.base.util.AppDataManager;
import com.miriria.module_login_register.LoginActivity;
import com.telbera.writer.TestSupport;
import com.telbera.writer.dialog.CancellationDlg;
import com.telbera.writer.dialog.ComplaintDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import art.jqxm.yrkr.R;
import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWSettingActivityTest {
    ServerStandIn server;
    WWSettingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
        TestSupport.signIn("13800000005");
        activity = Robolectric.buildActivity(WWSettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the latest dialog even when the click shows none, as with logout, whose return value
     * is ignored.
     */
    private Dialog click(int id) {
        TestSupport.click(activity.findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    private void assertSignInStartedAndLoginCleared() {
        // Reads the application's queue of started activities, which the logout and cancellation
        // flows are expected to fill with the login screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // A user id of 0 in the stored login response marks the session as cleared.
        assertEquals(0, AppDataManager.getLoginResponse().getUserVo().getUserId());
    }

    /** Version, the two agreement dialogs, the complaint dialog from the saved config and its copy, logout. */
    @Test
    public void versionDialogsComplaintAndLogout() {
        assertEquals("1.0.0", activity.versionName.getText().toString());

        // Each pair is a title and its body string resource, in the same order as the rows array
        // below.
        String[][] agreements = {{"隐私政策", activity.getString(R.string.pPolice)}, {"用户协议", activity.getString(R.string.uAgreement)}};
        int[] rows = {R.id.privacyPolicyRl, R.id.userAgreementRl};
        for (int i = 0; i < rows.length; i++) {
            Dialog dialog = click(rows[i]);
            List<String> texts = TestSupport.texts(dialog.getWindow().getDecorView());
            // The dialog must show exactly three texts: title, body, then the confirm label, in
            // that order.
            assertEquals(List.of(agreements[i][0], agreements[i][1], "确定"), texts);
            dialog.findViewById(R.id.agreeTv).performClick();
            assertFalse(dialog.isShowing());
        }

        ComplaintDlg complaint = (ComplaintDlg) click(R.id.rl_tousu);
        assertEquals("投诉与建议", complaint.titleTv.getText().toString());
        // The complaint text is built from the saved config, so it must mention the service
        // account named there.
        assertTrue(complaint.contentTv.getText().toString().contains("writer_service"));
        complaint.copyTv.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy places the dialog's content field on the clipboard unchanged, as the first clip
        // item.
        assertEquals(complaint.content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        complaint.dismiss();

        click(R.id.logoutTv);
        assertSignInStartedAndLoginCleared();
    }

    /** Confirming the cancellation cancels the account on the server and logs out. */
    @Test
    public void cancellationConfirmLogsOut() {
        // Read before cancelling, because a successful cancellation resets the stored id to 0.
        long userId = AppDataManager.getLoginResponse().getUserVo().getUserId();
        CancellationDlg dlg = (CancellationDlg) click(R.id.logoffTv);
        dlg.confirmTv.performClick();
        // The cancellation request completes asynchronously, so the test polls until the success
        // toast appears.
        TestSupport.waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dlg.isShowing());
        // The server's own record for that user must now be flagged cancelled.
        assertTrue(server.users.get(userId).cancelled);
        assertSignInStartedAndLoginCleared();
    }
}
