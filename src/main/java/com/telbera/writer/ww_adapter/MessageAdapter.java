/*
 * Renders one row per TIMConversation as a conversation list entry. Both binding paths decode the
 * last message the same way: its first element is cast to a TIMCustomElem, and its bytes are
 * parsed as JSON into MyMessage. MyMessage supplies the other party's name and avatar, and the
 * content type that picks the preview text. convert does a full bind. convertPayloads repeats the
 * same steps, but when payloads are present it updates only the nickname and does not reload the
 * avatar. The unread badge and the formatted time come straight from the conversation.
 */
package com.telbera.writer.ww_adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import art.jqxm.yrkr.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.base.util.DateFormatUtil;
import com.chat.base.util.RoundTransform;
import com.frame.base.util.JsonUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Same list reference that was handed to the base adapter.
     */
    public List<TIMConversation> messageList;
    /**
     * Context used for Glide loads and for building the rounding transform.
     */
    public Context context;

    /**
     * Content type codes read from MyMessage are 0, 2, 3, 5 and 6. Codes 1 and 4 have no case of
     * their own, so they reach the switch default.
     */
    public static final int CONTENT_TEXT_TYPE = 0;
    public static final int CONTENT_IMG_TYPE = CONTENT_TEXT_TYPE + 2;
    // 语音
    public static final int CONTENT_VOICE_TYPE = CONTENT_TEXT_TYPE + 3;
    public static final int CONTENT_TIP_TYPE = CONTENT_TEXT_TYPE + 5;
    public static final int CONTENT_TEXT_TIP_TYPE = CONTENT_TEXT_TYPE + 6;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.messageList = data;
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastmsg = item.getLastMsg();
        // The cast assumes element 0 is a custom element. The JSON text is built from its raw
        // bytes using the platform default charset.
        TIMCustomElem elem = (TIMCustomElem) lastmsg.getElement(0);
        MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        // When this user sent the last message, the peer is the message's toUser; otherwise it is
        // chatUser. Either way the row shows the other party.
        if (item.getLastMsg().isSelf()) {
            setNickAndHead(helper,msg.getToUser().getFace(),msg.getToUser().getNick());
        } else {
            setNickAndHead(helper,msg.getChatUser().getFace(),msg.getChatUser().getNick());
        }

        // setGone shows the badge when the flag is true, so it shows only while messages are unread.
        helper.setGone(R.id.new_msg_num,item.getUnreadMessageNum()!=0);

        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));

        // timestamp() is treated as seconds and multiplied by 1000 to hand milliseconds to the
        // formatter.
        helper.setText(butterknife.R.id.time, DateFormatUtil.format(item.getLastMsg().timestamp() * 1000L));

        // Type 6 content is itself JSON, and only its inner text is shown. Types 0 and 5 show the
        // content as is. Types 2 and 3 show fixed labels. Any other code, for example 1, shows a
        // fixed fallback label.
        switch (msg.getContentType()) {
            case CONTENT_TEXT_TIP_TYPE:
                TextTipChat chat= JsonUtil.fromJson(msg.getContent(),TextTipChat.class);
                helper.setText(R.id.content, chat.getContent());
                break;
            case CONTENT_TEXT_TYPE:
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content, msg.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content, "[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }

    }

    //设置头像和昵称
    private void setNickAndHead(BaseViewHolder helper,String url,String nick){
        // Loads the avatar through a RoundTransform built from the context and 10, then sets the
        // nickname. skipMemoryCache(false) keeps Glide's memory cache in use.
        Glide.with(context).load(url)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        // The base implementation runs first. The rest rebuilds the row from the last message the
        // same way convert does.
        super.convertPayloads(helper, item, payloads);
        TIMMessage lastmsg = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) lastmsg.getElement(0);
        MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        if (item.getLastMsg().isSelf()) {
            // An empty payload list means a full rebind, so the avatar is loaded. With payloads
            // present, only the nickname is refreshed and no new image request is made.
            if (payloads.isEmpty()) {
                Glide.with(context).load(msg.getToUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, msg.getToUser().getNick());
            }else {
                helper.setText(R.id.nick, msg.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(msg.getChatUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new RoundTransform(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, msg.getChatUser().getNick());
            }else {
                helper.setText(R.id.nick, msg.getChatUser().getNick());
            }
        }

        // Badge, time and preview below are rebound on every call, whatever the payload list
        // holds.
        helper.setGone(R.id.new_msg_num,item.getUnreadMessageNum()!=0);

        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));

        helper.setText(butterknife.R.id.time, DateFormatUtil.format(item.getLastMsg().timestamp() * 1000L));

        switch (msg.getContentType()) {
            case CONTENT_TEXT_TIP_TYPE:
                TextTipChat chat= JsonUtil.fromJson(msg.getContent(),TextTipChat.class);
                helper.setText(R.id.content, chat.getContent());
                break;
            case CONTENT_TEXT_TYPE:
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content, msg.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content, "[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

}
