/*
 * Message list tab built on the Tencent IM SDK. It copies the SDK's conversation list into
 * messageList, drops conversations with no usable last message as well as command conversations,
 * and totals the remaining unread counts into a red-point broadcast. ChatPresenter's updateMessage
 * callback repeats the whole reload. Tapping a row marks it read, recounts unread messages and
 * fetches the other user's details, and a successful fetch opens the chat route through ARouter.
 * The adapter displays messageList itself, so edits to that list show in the RecyclerView once it
 * is notified.
 */
package com.telbera.writer.ww_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.telbera.writer.ww_adapter.MessageAdapter;
import com.telbera.writer.ww_mvp.freeze.FreezePresenter;
import com.telbera.writer.ww_mvp.freeze.FreezeView;

import f.base.common.constant.MsgContentType;
import f.base.common.constant.MsgType;
import com.app.base.util.AppDataManager;
import com.frame.base.util.JsonUtil;
import com.frame.base.util.Logger;
import f.chat.im.mvp.chat.ChatPresenter;
import f.chat.im.mvp.chat.ChatView;
import app.base.mvp.user.detail.CirDetailPresenter;
import app.base.mvp.user.detail.CirDetailView;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageFragment extends Fragment implements
        CirDetailView,ChatView,FreezeView {
    public RecyclerView msgRcv;

    public List<TIMConversation> messageList = new ArrayList<>();
    public boolean hasUnreadMsg = false;
    public MessageAdapter messageAdapter;

    //该fragment所持有的服务
    public CirDetailPresenter getUserPresenter;
    /**
     * Set when a command conversation asks for a user-info refresh. Nothing in the shown code
     * clears it, so later reloads repeat the freeze request.
     */
    public boolean requestUserInfo;
    public FreezePresenter freezePresenter;
    public ChatPresenter chatPresenter;

    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Logger.log("messageFragment onCreateView");
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        activity = getActivity();
        // Walks up to the top-level activity, which then serves as the broadcast sender and the
        // adapter's context.
        while(activity.getParent() != null) {
            activity = activity.getParent();
        }

        msgRcv = view.findViewById(R.id.msgRcv);
        
        freezePresenter = new FreezePresenter(this);
        getUserPresenter = new CirDetailPresenter(this);
        chatPresenter = new ChatPresenter(this);
        chatPresenter.attach();  //要监听新消息
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener attached in onCreateView goes with the view it refreshes.
        chatPresenter.detach();
    }

    private void init() {
        getTIMConversationList();
    }

    private void getTIMConversationList() {
        List<TIMConversation> timConversationList = TIMManager.getInstance().getConversationList();
        messageList.clear();
        messageList.addAll(timConversationList);   //加入信息数据

        // The adapter is set up or notified here, before the loop below edits the same list.
        initMsgRCV();  //设定信息列表视图

        int unreadCount = 0;
        // Iterates backwards so that removing index i does not shift entries not yet visited.
        for(int i = messageList.size() - 1; i >= 0; i--) {
            TIMConversation item = messageList.get(i);
            if(item.getLastMsg() == null || item.getLastMsg().getElementCount() == 0) {      // 无效信息
                messageList.remove(i);
                continue;
            }
            // The first element of the last message is cast to TIMCustomElem, and its bytes are
            // parsed as MyMessage JSON.
            TIMCustomElem elem = (TIMCustomElem) item.getLastMsg().getElement(0);
            MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
            // Conversations whose last message is a NEED_UPDATE_USER_INFO command are removed and
            // add nothing to the unread total. With unread counts 2, 0 and 3, where the 3 belongs
            // to such a conversation, unreadCount ends at 2.
            if(message.getMessageType() == MsgType.COMMAND.getValue() && message.getContentType() == MsgContentType.NEED_UPDATE_USER_INFO.getValue()) {
                messageList.remove(i);
                requestUserInfo = true;
            } else {
                unreadCount += item.getUnreadMessageNum();
            }
        }

        if(requestUserInfo) {
            // Asks the freeze presenter about the logged-in user, passing the same id for both
            // arguments.
            this.freezePresenter.getUser(AppDataManager.getLoginResponse().getUserVo().getUserId(), AppDataManager.getLoginResponse().getUserVo().getUserId());
        }

        hasUnreadMsg = unreadCount > 0;
        setRedPoint();
    }

    private void setRedPoint() {
        // Receivers registered for this action read the isShow extra to show or hide the unread
        // red point.
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnreadMsg);
        activity.sendBroadcast(intent);
    }

    private void initMsgRCV() {
        // The first call builds the adapter, layout manager, empty view and click handling. Later
        // calls only notify, because the adapter already wraps messageList.
        if (messageAdapter == null) {
            View emptyData = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, messageList, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(messageAdapter);
            messageAdapter.setEmptyView(emptyData);
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {  //立刻更新对应item状态
                    TIMCustomElem elem = (TIMCustomElem) messageList.get(position).getLastMsg().getElement(0);
                    MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                    // The other party is the recipient when the last message was sent by this
                    // user, and the chat user otherwise.
                    final long toUserId=messageList.get(position).getLastMsg().isSelf()? message.getToUser().getUserId():message.getChatUser().getUserId();
                    // Both callbacks do the same work, so the detail fetch, row refresh and
                    // recount happen whether or not marking read succeeds.
                    messageList.get(position).setReadMessage(messageList.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            getUserPresenter.getUser(AppDataManager.getLoginResponse().getUserVo().getUserId(), toUserId);
                            // The refreshSelf payload asks the adapter to update just this row.
                            // The recount that follows covers every listed conversation, with the
                            // removed command conversations already left out.
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;

                            for(TIMConversation item : messageList) {
                                unreadCount += item.getUnreadMessageNum();
                            }

                            hasUnreadMsg = unreadCount > 0;
                            setRedPoint();
                        }

                        @Override
                        public void onSuccess() {   //setReadMessage-表示将当前会话置为已读
                            getUserPresenter.getUser(AppDataManager.getLoginResponse().getUserVo().getUserId(), toUserId);
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;

                            for(TIMConversation item : messageList) {
                                unreadCount += item.getUnreadMessageNum();
                            }

                            hasUnreadMsg = unreadCount > 0;
                            setRedPoint();
                        }
                    });
                }
            });
        } else {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        // Opens the chat route with the id, nickname and IM id of the user that getUserPresenter
        // fetched.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
       
    }

    @Override
    public void getUserFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateMessage(TIMMessage message) {
        // Any incoming message rebuilds the whole list and unread total rather than updating a
        // single row.
        getTIMConversationList();
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void sendChatSuccess(NetWordResult netWordResult) {

    }

    @Override
    public void sendChatFailed(String msg) {

    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void getUserFreezeSuccess(UserDetailResponse response) {
        Logger.log("freezeSucc:" + JsonUtil.toJson(response));
        // The dialog appears only when the server reports the account frozen and the stored login
        // response does not yet mark it. The shown code does not update that stored flag.
        if(response.isFreeze() && !AppDataManager.getLoginResponse().isFreeze()) {    //当前已冻结，但本地未标记冻结，进行显示
            FreezeDlg freezeDlg = new FreezeDlg(getContext(), AppDataManager.getLoginResponse().getConfigVo().getFreezeHint());
            freezeDlg.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
