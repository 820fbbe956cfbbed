/*
 * Tests the one-to-one chat screen, its system-message mode and the message list, all backed by
 * Realm. setUp stores the master user (id 1) and two peers (7 and 8) in one transaction. chat()
 * opens WWChatActivity for a peer id and lays out its list. send() types, taps send and lays the
 * list out again. Assertions read ChatModel lines and MessageModel conversations straight from
 * Realm, checking content, sender, ids and links. A conversation points to its last line, and each
 * line points to its conversation.
 */
package com.telbera.writer.ww_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import art.jqxm.yrkr.R;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_model.ChatModel;
import com.telbera.writer.ww_model.MessageModel;
import com.telbera.writer.ww_model.UserWw;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WWChatActivityTest {
    /**
     * Opened in setUp on the test thread and shared by user() and all().
     */
    Realm realm;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        realm = Realm.getDefaultInstance();
        // user() does not open its own transaction, so the three calls must run inside this one.
        realm.beginTransaction();
        user(1, "我", true);
        user(7, "陈默", false);
        user(8, "白露", false);
        realm.commitTransaction();
    }

    private void user(long id, String nick, boolean master) {
        UserWw user = realm.createObject(UserWw.class);
        user.setUserId(id);
        user.setNick(nick);
        user.setMaster(master);
    }

    private WWChatActivity chat(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWChatActivity.class).putExtra("userId", userId);
        WWChatActivity activity = Robolectric.buildActivity(WWChatActivity.class, intent).setup().get();
        // Laying out the list makes its rows exist as children.
        activity.cRlv.layout(0, 0, 480, 2000);
        return activity;
    }

    private void send(WWChatActivity activity, String text) {
        activity.messageEt.setText(text);
        TestSupport.click(activity.sendTv);
        // The list is laid out again so the row for the new line becomes a child.
        activity.cRlv.layout(0, 0, 480, 2000);
    }

    private <E extends io.realm.RealmObject> List<E> all(Class<E> cls) {
        return realm.where(cls).findAll();
    }

    /** A local chat stores its lines, and the message list shows it under the system-message header. */
    @Test
    public void chatThenMessageList() {
        WWChatActivity activity = chat(7);
        assertEquals("陈默", activity.titleTv.getText().toString());
        // The text is stored and shown trimmed, in the right-hand bubble with the left part
        // hidden. The line's userId is the master's id 1.
        send(activity, " 你好 ");
        assertEquals("你好", ((TextView) activity.cRlv.getChildAt(0).findViewById(R.id.rightContentTv)).getText().toString());
        assertEquals(View.GONE, activity.cRlv.getChildAt(0).findViewById(R.id.leftMessage).getVisibility());
        ChatModel line = all(ChatModel.class).get(0);
        assertEquals("你好", line.getContent());
        assertEquals(1, line.getUserId());
        MessageModel conversation = all(MessageModel.class).get(0);
        assertEquals(7, conversation.getToUserId());
        // The conversation's lastChatId is the line's id, and the line's chatId is the
        // conversation's id.
        assertEquals(line.getId(), conversation.getLastChatId());
        assertEquals(conversation.getId(), line.getChatId());

        // A peer not stored locally still gets a conversation, listed without a name.
        chat(9);
        assertEquals(9, all(MessageModel.class).get(1).getToUserId());
        WWMessageActivity messages = Robolectric.buildActivity(WWMessageActivity.class).setup().get();
        messages.mRlv.layout(0, 0, 480, 2000);
        List<String> texts = TestSupport.texts(messages.mRlv);
        // Child 0 is the system-message row, and its two texts come first. Child 1 is the
        // conversation with user 7. Tapping it passes userId 7, and tapping child 0 passes
        // sm=true.
        assertEquals("系统消息", texts.get(0));
        assertEquals("暂无系统消息", texts.get(1));
        assertTrue(texts.containsAll(java.util.Arrays.asList("陈默", "你好")));
        TestSupport.click(messages.mRlv.getChildAt(1));
        assertEquals(7, shadowOf(messages).getNextStartedActivity().getLongExtra("userId", -1));
        TestSupport.click(messages.mRlv.getChildAt(0));
        Intent sm = shadowOf(messages).getNextStartedActivity();
        assertTrue(sm.getBooleanExtra("sm", false));
    }

    /** System-message mode: read-only, one seeded line from the system user 10000, not seeded twice. */
    @Test
    public void systemMessages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WWChatActivity.class).putExtra("sm", true);
        // The screen is opened twice to prove the seeding runs only once. Afterwards there is
        // still exactly one conversation and one line.
        for (int i = 0; i < 2; i++) {
            WWChatActivity activity = Robolectric.buildActivity(WWChatActivity.class, intent).setup().get();
            activity.cRlv.layout(0, 0, 480, 2000);
            assertEquals("系统消息", activity.titleTv.getText().toString());
            assertEquals(View.GONE, activity.moreTv.getVisibility());
            assertEquals(View.GONE, activity.sendLl.getVisibility());
            assertEquals(1, activity.chatAdapter.getItemCount());
            assertEquals(java.util.Arrays.asList("暂无系统消息"), TestSupport.texts(activity.cRlv));
            assertEquals(View.VISIBLE, activity.cRlv.getChildAt(0).findViewById(R.id.leftMessage).getVisibility());
        }
        assertEquals(1, all(MessageModel.class).size());
        assertEquals(1, all(ChatModel.class).size());
        // The seeded conversation has id 10000 and belongs to the master (toUserId 1). Its line is
        // sent by user 10000.
        assertEquals(10000, all(MessageModel.class).get(0).getId());
        assertEquals(1, all(MessageModel.class).get(0).getToUserId());
        assertEquals(10000, all(ChatModel.class).get(0).getUserId());
    }

    /** Chat ids: conversations 500 + count, lines 2000 + count (by button or keyboard), one conversation per peer; blank refused. */
    @Test
    public void idRules() {
        WWChatActivity first = chat(7);
        // A text of only spaces is refused with a toast and stores no line.
        send(first, "   ");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, all(ChatModel.class).size());
        send(first, "一");
        first.messageEt.setText("二");
        // The keyboard send action stores a line just as the button does.
        first.messageEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Conversation ids are 500 plus the number of conversations already stored, so the first
        // is 500 and the second, for peer 8, is 501.
        assertEquals(500, all(MessageModel.class).get(0).getId());

        WWChatActivity second = chat(8);
        send(second, "三");
        // Reopening the chat with peer 7 reuses conversation 500 and shows its two earlier lines.
        WWChatActivity again = chat(7);
        assertEquals(2, again.chatAdapter.getItemCount());
        send(again, "四");

        List<MessageModel> conversations = all(MessageModel.class);
        assertEquals(2, conversations.size());
        assertEquals(501, conversations.get(1).getId());
        List<ChatModel> lines = all(ChatModel.class);
        // Line ids are 2000 plus the number of lines already stored. The four lines, sent in the
        // order one, two, three, four, get 2000 to 2003 with conversations 500, 500, 501, 500.
        // Each conversation's lastChatId is therefore 2003 for 500 and 2002 for 501.
        long[] ids = {2000, 2001, 2002, 2003};
        long[] chatIds = {500, 500, 501, 500};
        for (int i = 0; i < 4; i++) {
            assertEquals(ids[i], lines.get(i).getId());
            assertEquals(chatIds[i], lines.get(i).getChatId());
        }
        assertEquals(2003, conversations.get(0).getLastChatId());
        assertEquals(2002, conversations.get(1).getLastChatId());
        // The input is emptied after each send.
        assertFalse(first.messageEt.getText().length() > 0);
    }
}
