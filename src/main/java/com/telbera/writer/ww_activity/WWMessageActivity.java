/*
 * Shows the current user's conversations, which are read from the default Realm and filtered by
 * user id, in a RecyclerView topped by a fixed "system message" row. onCreate binds views, builds
 * the adapter and then adds the header before the first load, and onResume reloads the list each
 * time the screen returns. Tapping a conversation opens WWChatActivity for that conversation's
 * other user. Tapping the header opens the chat screen through smJump. The activity holds one
 * Realm instance for its whole life and closes it in onDestroy.
 */
package com.telbera.writer.ww_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_adapter.WWMessageAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.MessageModel;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_utils.UserWWTool;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.app.base.util.AppDataManager;

public class WWMessageActivity extends WWActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.mRlv)
    public RecyclerView mRlv;

    public WWMessageAdapter messageAdapter;
    /**
     * Opened when the activity object is built and shared by every loadData call. It must stay
     * open until onDestroy, since queries run on it.
     */
    public Realm realm = Realm.getDefaultInstance();

    public static void jump(Context context) {
        Intent intent = new Intent(context, WWMessageActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        titleTv.setText("消息");
        // initView must run before initSm and loadData, because both use messageAdapter, which is
        // null until initView creates it.
        initView();
        initSm();
        loadData();
    }

    private void initSm() {
        // Inflating with mRlv as parent but attachToRoot false gives the header the list's layout
        // params without adding it to the RecyclerView directly, because the adapter adds it
        // itself.
        View headerView = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = headerView.findViewById(R.id.nameTv);
        TextView messageTv = headerView.findViewById(R.id.lastMessageTv);
        ImageView img = headerView.findViewById(R.id.headCiv);
        // The avatar URL is the static resource base from the login response plus a fixed upload
        // path, so a login response must already be stored when this screen opens.
        Glide.with(this).load(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/1585902947092230.png").into(img);
        nameTv.setText("系统消息");
        messageTv.setText("暂无系统消息");
        messageAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WWChatActivity.smJump(WWMessageActivity.this, true);
            }
        });
    }

    private void initView() {
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new WWMessageAdapter(mRlv, this);
        // The RecyclerView is given the header-and-footer wrapper, not messageAdapter itself, so
        // the header row added in initSm is drawn above the messages.
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);
    }

    @OnClick({R.id.backTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
        }
    }

    private void loadData() {
        UserWw userWw = UserWWTool.getUser();
        // Keeps only messages whose userId equals the current user's id, so each account sees only
        // its own conversations.
        RealmQuery<MessageModel> all = realm.where(MessageModel.class);
        all.equalTo("userId", userWw.getUserId());
        RealmResults messageModels = all.findAll();
        // Copying the results into an ArrayList hands the adapter a fixed snapshot. Changes to
        // Realm show up only on the next loadData.
        ArrayList<MessageModel> messages = new ArrayList<>(messageModels);
        messageAdapter.setData(messages);
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes messageAdapter's data list, and the chat is opened with that message's
        // toUserId.
        WWChatActivity.jump(this, messageAdapter.getData().get(position).getToUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips reloading if the adapter has not been built yet. After onCreate it
        // always runs, which refreshes the list when the user comes back from a chat.
        if (messageAdapter != null) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing after super.onDestroy releases this activity's Realm instance. No query on it
        // may run after this point.
        realm.close();
    }
}
