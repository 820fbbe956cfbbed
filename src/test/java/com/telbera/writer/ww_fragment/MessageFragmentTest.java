/*
 * Robolectric tests of the message tab in the main activity. Messages are injected through the IM
 * manager as custom elements carrying JSON, and the main looper is idled so the UI reacts before
 * assertions run. The checks cover the red point, unread rows and counts, the chat intent opened
 * from a row, command messages that show the freeze dialog, and a removed fragment that ignores
 * pushes. IM conversations outlive a test, so tearDown marks every conversation read before
 * stopping the server.
 */
package com.telbera.writer.ww_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import art.jqxm.yrkr.R;

import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_activity.WWMainActivity;
import com.telbera.writer.ww_activity.WWMainActivityTest;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    ServerStandIn server;
    WWMainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
        TestSupport.signIn("13800000001");
        main = WWMainActivityTest.launch();
    }

    @After
    public void tearDown() {
        // the IM stand-in keeps its conversations between tests: leave none unread
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            // The callbacks are empty because nothing waits on the result of marking a
            // conversation read.
            conversation.setReadMessage(null, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        server.stop();
    }

    /**
     * Builds the JSON by plain concatenation with no escaping, so content must already be escaped,
     * as the follow message below is. For example, message(0, text, 10002, name) gives messageType
     * 1, contentType 0, chatUser 10002, and toUser 10001, the signed-in user.
     */
    private static String message(int contentType, String content, long from, String nick) {
        return "{\"messageType\":1,\"contentType\":" + contentType + ",\"content\":\"" + content + "\","
                + "\"chatUser\":{\"userId\":" + from + ",\"nick\":\"" + nick + "\"},\"toUser\":{\"userId\":10001,\"nick\":\"林夏\"}}";
    }

    /** The IM server pushes a message whose custom element holds the app's MyMessage JSON. */
    private static void push(String peer, String json) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        message.addElement(elem);
        TIMManager.getInstance().receive(peer, message);
        // Idling the main looper runs the UI work the push posted, so the red point and lists are
        // updated before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pushed message shows the red point and an unread row; a tap marks it read and opens the chat route. */
    @Test
    public void pushedMessageOpensChat() {
        // The red point sits on the main activity's tab bar, so it is visible before the message
        // tab is opened.
        View redPoint = main.findViewById(R.id.msgRedV);
        push("im10002", message(0, "在吗", 10002, "陈默"));
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        TestSupport.click(main.msgLl);
        View row = WWHGFragmentTest.row(main.messageFragment.msgRcv, 0);
        List<String> texts = TestSupport.texts(row);
        assertEquals("陈默", texts.get(0));
        // Besides the sender name first, the row must show the message text and an unread count of
        // 1.
        assertTrue(texts.containsAll(java.util.Arrays.asList("在吗", "1")));

        row.performClick();
        Intent[] chat = new Intent[1];
        // The chat start happens asynchronously; the one-element array lets the lambda keep the
        // intent it finds.
        TestSupport.waitFor(() -> (chat[0] = WWMainActivityTest.next()) != null);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(10002, chat[0].getLongExtra("toUserId", -1));
        assertEquals("陈默", chat[0].getStringExtra("toUserName"));
        assertEquals("im10002", chat[0].getStringExtra("toUserImId"));
        // Opening the conversation marks it read, which hides both the red point and the row's
        // unread badge.
        assertEquals(View.GONE, redPoint.getVisibility());
        assertEquals(View.GONE, WWHGFragmentTest.row(main.messageFragment.msgRcv, 0).findViewById(R.id.new_msg_num).getVisibility());

        // Once its view is gone, the fragment no longer refreshes on a push.
        MessageFragment gone = main.messageFragment;
        int rows = gone.messageList.size();
        // commitNow removes the fragment at once, so the push below arrives after its view is
        // gone.
        main.getSupportFragmentManager().beginTransaction().remove(gone).commitNow();
        push("im20001", message(0, "还在吗", 20001, "新朋友"));
        assertEquals(rows, gone.messageList.size());
    }

    /** A NEED_UPDATE_USER_INFO command, once the server has frozen the signed-in user, shows FreezeDlg; the command is not listed. */
    @Test
    public void commandMessageShowsFreeze() {
        // User 10001 is the signed-in user; the flag is set before the push so the check the
        // command triggers finds the account frozen.
        server.users.get(10001L).freeze = true;
        int rows = main.messageFragment.messageList.size();
        // messageType 2 with contentType 1 is the command described above, sent from a separate
        // peer.
        push("admin", "{\"messageType\":2,\"contentType\":1}");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        FreezeDlg dialog = (FreezeDlg) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("您的账号因违反社区规定已被冻结，如有疑问请联系客服。"));
        // The command adds no row and does not raise the red point.
        assertEquals(rows, main.messageFragment.messageList.size());
        assertEquals(View.GONE, main.findViewById(R.id.msgRedV).getVisibility());
    }

    /** Rows by content type (image, text tip, unknown), unread counts per conversation, and the red point over all of them. */
    @Test
    public void rowsAndUnreadTotal() {
        push("im10003", message(2, "a.png", 10003, "苏小鱼"));
        push("im10003", message(2, "b.png", 10003, "苏小鱼"));
        // The content is itself escaped JSON; the row is expected to show its inner content field.
        push("im10005", message(6, "{\\\"content\\\":\\\"白露关注了你\\\"}", 10005, "白露"));
        push("im10004", message(9, "?", 10004, "周舟"));
        TestSupport.click(main.msgLl);
        // Rows are in reverse push order, newest conversation first; the image conversation has
        // two pushes, so its count is 2, and contentType 9 shows the upgrade hint.
        String[][] expected = {{"周舟", "请升级新版本查看", "1"}, {"白露", "白露关注了你", "1"}, {"苏小鱼", "[图片]", "2"}};
        for (int i = 0; i < 3; i++) {
            List<String> texts = TestSupport.texts(WWHGFragmentTest.row(main.messageFragment.msgRcv, i));
            assertEquals(expected[i][0], texts.get(0));
            assertTrue(texts.containsAll(java.util.Arrays.asList(expected[i])));
        }
        View redPoint = main.findViewById(R.id.msgRedV);
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        // Reading only the image conversation leaves two others unread, so the red point stays
        // visible.
        WWHGFragmentTest.row(main.messageFragment.msgRcv, 2).performClick();
        TestSupport.waitFor(() -> WWMainActivityTest.next() != null);
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        assertEquals(View.GONE, WWHGFragmentTest.row(main.messageFragment.msgRcv, 2).findViewById(R.id.new_msg_num).getVisibility());
    }
}
