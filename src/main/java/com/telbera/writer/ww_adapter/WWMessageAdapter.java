/*
 * Lists MessageModel conversations and fills each row from the default Realm. The peer's UserWw,
 * found by toUserId, gives the avatar and name. The ChatModel whose id equals lastChatId gives the
 * preview text and time. The Realm instance opened in the constructor serves every bind.
 */
package com.telbera.writer.ww_adapter;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.ChatModel;
import com.telbera.writer.ww_model.MessageModel;
import com.telbera.writer.ww_model.UserWw;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WWMessageAdapter extends BGARecyclerViewAdapter<MessageModel> {

    public WWActivity activity;
    public Realm realm;

    public WWMessageAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_message);
        this.activity = activity;
        // The instance is kept in a field and shared by all later fillData calls.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {

        RealmQuery<UserWw> userQuery = realm.where(UserWw.class);
        userQuery.equalTo("userId", model.getToUserId());
        // A peer not stored locally has no UserWw row; its row then shows no face and no name.
        UserWw user = userQuery.findFirst();

        CircleImageView headCiv = helper.getView(R.id.headCiv);
        Glide.with(activity).load(user == null ? null : user.getFace())
                .into(headCiv);

        helper.setText(R.id.nameTv, user == null ? "" : user.getNick());

        RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
        chatQuery.equalTo("id", model.getLastChatId());
        ChatModel chat = chatQuery.findFirst();

        // When the last chat is missing, the message and time views are emptied, so a recycled row
        // shows no text from another item.
        if (chat != null) {
            helper.setText(R.id.lastMessageTv, chat.getContent());
            // The pattern always yields nineteen characters. Taking the substring from index 11 up
            // to three before the end keeps hour and minute, so a time of 14:05:33 shows "14:05".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createTime is passed to Date as milliseconds since the epoch and formatted in the
            // device's default time zone.
            String date = dateFormat.format(new Date(chat.getCreateTime()));
            helper.setText(R.id.timeTextZz, date.substring(11, date.length() - 3));
        } else {
            helper.setText(R.id.lastMessageTv, "");
            helper.setText(R.id.timeTextZz, "");
        }

    }
}
