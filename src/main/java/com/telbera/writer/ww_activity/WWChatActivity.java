/*
 * Shows a chat screen in one of two modes: a conversation between the logged-in user and another
 * user, or a read-only system-message view. onCreate reads the extras, opens a Realm that is kept
 * until onDestroy, and looks up the other user. initData then finds or creates the MessageModel
 * that identifies the conversation, and initView lists every ChatModel whose chatId equals that
 * MessageModel's id. Sending, from either the keyboard action or the send button, writes a new
 * ChatModel and updates the MessageModel's lastChatId in one transaction, then queries again and
 * scrolls to the newest entry. initData must run before initView, because initView reads
 * messageModel.
 */
package com.telbera.writer.ww_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_adapter.WWChatAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.ChatModel;
import com.telbera.writer.ww_model.MessageModel;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.ScreenUtil;
import com.telbera.writer.ww_utils.SpacesItemDecoration;
import com.telbera.writer.ww_utils.UserWWTool;

import com.app.base.util.AppDataManager;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

/**
 * 消息
 */
public class WWChatActivity extends WWActivity {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;
    @BindView(R.id.messageEt)
    public EditText messageEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.sendCv)
    public CardView sendCv;
    @BindView(R.id.sendLl)
    public LinearLayout sendLl;

    /**
     * Opens a user conversation; sm stays false because only userId is put in the intent.
     */
    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, WWChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Opens the system-message view; no userId is set, so onCreate falls back to -1.
     */
    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, WWChatActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    public long userId;
    public Realm realm;
    public WWChatAdapter chatAdapter;
    /**
     * user is the logged-in account; userModel is the other party, or the system user in sm mode.
     */
    public UserWw user, userModel;
    public MessageModel messageModel;
    public boolean sm;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // -1 marks a missing id; in the non-sm path that finds no user, so userModel can be null.
        userId = getIntent().getLongExtra("userId", -1);
        realm = Realm.getDefaultInstance();
        // sm defaults to false, so intents built by jump open the conversation mode.
        sm = getIntent().getBooleanExtra("sm", false);
        user = UserWWTool.getUser();
        RealmQuery<UserWw> realmQuery = realm.where(UserWw.class);
        realmQuery.equalTo("userId", userId);
        userModel = realmQuery.findFirst();
        // The system-message view has no more menu and no input bar.
        if (sm) {
            moreTv.setVisibility(View.GONE);
            sendLl.setVisibility(View.GONE);
        }
        initData();
        initView();
    }

    private void initData() {
        if (sm) {
            titleTv.setText("系统消息");
            sendCv.setVisibility(View.GONE);
            // All three find-or-create steps share one write transaction, because Realm only
            // allows createObject and setters on managed objects inside a write transaction.
            realm.beginTransaction();
            RealmQuery<UserWw> userQuery = realm.where(UserWw.class);
            // The system user, its MessageModel and its placeholder ChatModel all use 10000 as
            // their id, so later visits find the records made on the first visit instead of adding
            // copies.
            userQuery.equalTo("userId", 10000);
            if (userQuery.findFirst() == null) {
                userModel = realm.createObject(UserWw.class);
                userModel.setUserId(10000);
                // The avatar URL is the static URL base from the login response followed by a
                // fixed upload path.
                userModel.setFace(AppDataManager.getLoginResponse().
                        getInitDataVo().getStaticUrl() + "upload/100-156/1585902947092230.png");
                userModel.setNick("系统消息");
            } else {
                RealmQuery<UserWw> existingUserQuery = realm.where(UserWw.class);
                existingUserQuery.equalTo("userId", 10000);
                userModel = existingUserQuery.findFirst();
            }
            RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
            chatQuery.equalTo("id", 10000);
            if (chatQuery.findFirst() == null) {
                messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                // The system MessageModel runs from the system user to the logged-in user, the
                // reverse direction of a user conversation.
                messageModel.setUserId(userModel.getUserId());
                messageModel.setToUserId(user.getUserId());
                messageModel.setCreateTime(System.currentTimeMillis());
            } else {
                RealmQuery<MessageModel> messageQuery = realm.where(MessageModel.class);
                messageQuery.equalTo("id", 10000);
                messageModel = messageQuery.findFirst();
            }

            RealmQuery<ChatModel> placeholderQuery = realm.where(ChatModel.class);
            placeholderQuery.equalTo("id", 10000);
            if (placeholderQuery.findFirst() == null) {
                ChatModel chatModel = realm.createObject(ChatModel.class);
                // Setting chatId to its own id, 10000, matches the system MessageModel's id 10000,
                // so initView's chatId query lists this placeholder text.
                chatModel.setId(10000);
                chatModel.setUserId(userModel.getUserId());
                chatModel.setChatId(chatModel.getId());
                chatModel.setContent("暂无系统消息");
            }


            realm.commitTransaction();
        } else {
            sendCv.setVisibility(View.VISIBLE);
            // A user not stored locally leaves userModel null, so the conversation uses userId.
            if (userModel != null)
                titleTv.setText(userModel.getNick());
            RealmQuery<MessageModel> messageQuery = realm.where(MessageModel.class);
            // A conversation is keyed by userId as the logged-in user and toUserId as the other
            // party, so each direction is a separate MessageModel.
            messageQuery.equalTo("userId", user.getUserId());
            messageQuery.equalTo("toUserId", userId);
            messageModel = messageQuery.findFirst();
            if (messageModel == null) {
                int mid;
                // A new id is the count of all stored MessageModels plus 500: with none stored it
                // is 500, with three stored it is 503.
                if (realm.where(MessageModel.class).findAll() == null || realm.where(MessageModel.class).findAll().size() == 0) {
                    mid = 500;
                } else {
                    mid = realm.where(MessageModel.class).findAll().size() + 500;
                }
                realm.beginTransaction();
                messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(mid);
                messageModel.setCreateTime(System.currentTimeMillis());
                messageModel.setUserId(user.getUserId());
                messageModel.setToUserId(userId);
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new WWChatAdapter(cRlv, this);
        cRlv.setAdapter(chatAdapter);
        // Converts 15 dp to pixels for the horizontal and vertical item spacing.
        int spacing = ScreenUtil.dip2px(WWChatActivity.this, 15);
        cRlv.addItemDecoration(new SpacesItemDecoration(spacing, spacing));
        RealmQuery<ChatModel> realmQuery = realm.where(ChatModel.class);
        realmQuery.equalTo("chatId", messageModel.getId());
        // The RealmResults go straight to the adapter; each send path runs the query again and
        // calls setData again after its write.
        RealmResults<ChatModel> chatModels = realmQuery.findAll();
        chatAdapter.setData(chatModels);

        messageEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the IME send or done action, or for a hardware Enter key-down; the
                // key-up of the same press carries ACTION_UP and is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Input that is only whitespace is rejected after trimming, so no empty
                    // ChatModel is stored.
                    if (messageEt.getText().toString().trim().equals("")) {
                        showCustomToast("输入不能为空");
                        return false;
                    }
                    int cid;
                    // The id is computed inside the transaction that creates the row: with five
                    // ChatModels stored the new one gets 2005, and with none it gets 2000.
                    realm.beginTransaction();
                    if (realm.where(ChatModel.class).findAll() == null || realm.where(ChatModel.class).findAll().size() == 0) {
                        cid = 2000;
                    } else {
                        cid = realm.where(ChatModel.class).findAll().size() + 2000;
                    }
                    ChatModel chatModel = realm.createObject(ChatModel.class);
                    chatModel.setId(cid);
                    chatModel.setChatId(messageModel.getId());
                    chatModel.setUserId(user.getUserId());
                    chatModel.setContent(messageEt.getText().toString().trim());
                    chatModel.setCreateTime(System.currentTimeMillis());
                    // lastChatId points the conversation at its newest message and is written in
                    // the same transaction as the message itself.
                    messageModel.setLastChatId(cid);
                    realm.commitTransaction();

                    RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
                    chatQuery.equalTo("chatId", messageModel.getId());
                    RealmResults<ChatModel> chatModels = chatQuery.findAll();
                    chatAdapter.setData(chatModels);
                    // Scrolls to index size - 1, the last row of the fresh query.
                    cRlv.scrollToPosition(chatModels.size() - 1);
                    messageEt.setText("");
                }
                // Returning false leaves the editor action unconsumed, so the IME keeps its
                // default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.backTv, R.id.moreTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.moreTv:
                // Report dialog listing R.array.report; picking the "举报" entry only shows a toast,
                // and nothing is stored.
                new BottomPopUpDialog.Builder().setCallBackDismiss(true)
                        .setDialogData(getResources().
                        getStringArray(R.array.report))
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String s) {
                                if (s.equals("举报")) {
                                    showCustomToast("已举报");
                                }
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.sendTv:
                // The send button repeats the keyboard send steps: the same empty check, the same
                // id rule and the same lastChatId update.
                if (messageEt.getText().toString().trim().equals("")) {
                    showCustomToast("输入不能为空");
                    return;
                }
                int cid;
                realm.beginTransaction();
                if (realm.where(ChatModel.class).findAll() == null || realm.where(ChatModel.class).findAll().size() == 0) {
                    cid = 2000;
                } else {
                    cid = realm.where(ChatModel.class).findAll().size() + 2000;
                }
                ChatModel chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(cid);
                chatModel.setChatId(messageModel.getId());
                chatModel.setUserId(user.getUserId());
                chatModel.setContent(messageEt.getText().toString().trim());
                chatModel.setCreateTime(System.currentTimeMillis());
                messageModel.setLastChatId(cid);
                realm.commitTransaction();

                RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
                chatQuery.equalTo("chatId", messageModel.getId());
                RealmResults<ChatModel> chatModels = chatQuery.findAll();
                chatAdapter.setData(chatModels);
                cRlv.scrollToPosition(chatModels.size() - 1);
                messageEt.setText("");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the Realm invalidates userModel, messageModel and the results held by the
        // adapter, so nothing may touch them after this.
        realm.close();
    }
}
