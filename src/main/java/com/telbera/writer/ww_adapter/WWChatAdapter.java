/*
 * Shows ChatModel messages as chat bubbles and looks up users in the default Realm on every bind.
 * A message whose userId matches the UserWw flagged as master is drawn on the right side; any
 * other message is drawn on the left. The opposite side is hidden, so a recycled row never shows
 * both.
 */
package com.telbera.writer.ww_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.ChatModel;
import com.telbera.writer.ww_model.UserWw;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;

public class WWChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

    public WWActivity activity;
    public Realm realm;

    public WWChatAdapter(RecyclerView recyclerView, WWActivity activity) {
        super(recyclerView, R.layout.item_chat);
        this.activity = activity;
        // One Realm instance is opened here and shared by every fillData call for as long as the
        // adapter lives.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {

        // The sender is found by the message's userId; findFirst returns the first matching row.
        RealmQuery<UserWw> userQuery = realm.where(UserWw.class);
        userQuery.equalTo("userId", model.getUserId());
        UserWw user = userQuery.findFirst();

        RealmQuery<UserWw> userMasterQuery = realm.where(UserWw.class);
        userMasterQuery.equalTo("master", true);
        UserWw master = userMasterQuery.findFirst();
        // Both branches load the avatar of the message's own sender, found above, not the master's
        // avatar.
        if (master.getUserId() == model.getUserId()) {
            helper.setVisibility(R.id.leftMessage, View.GONE);
            helper.setVisibility(R.id.rightMessage, View.VISIBLE);
            helper.setText(R.id.rightContentTv, model.getContent());
            CircleImageView headCiv = helper.getView(R.id.rightHeadCiv);
            Glide.with(activity).load(user.getFace())
                    .into(headCiv);
        } else {
            helper.setVisibility(R.id.leftMessage, View.VISIBLE);
            helper.setVisibility(R.id.rightMessage, View.GONE);
            helper.setText(R.id.leftContentTv, model.getContent());
            CircleImageView headCiv = helper.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(user.getFace())
                    .into(headCiv);
        }

    }
}
