/*
 * Shows circle posts from the local Realm database and keeps them in step with the server.
 * initView sets up the list and shows what Realm already holds; then getCircleList merges the
 * server's first page into Realm and reloads, and onResume reloads too. A tap on a post, its like,
 * its more button or its author's face either changes the stored post or author inside a Realm
 * transaction or opens another screen. Screens that need a current user first send the user to
 * complete a profile.
 */
package com.telbera.writer.ww_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.app.base.util.AppDataManager;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.telbera.writer.ww_activity.WWChatActivity;
import com.telbera.writer.ww_activity.WWCirDetailActivity;
import com.telbera.writer.ww_activity.WWMessageActivity;
import com.telbera.writer.ww_activity.WWPerfectUserActivity;
import com.telbera.writer.ww_adapter.WWCirAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_model.WWCirMo;
import com.telbera.writer.ww_network.NetWorkRequest;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.GsonUtil;
import com.telbera.writer.ww_utils.UserWWTool;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle tab: posts come from the server, are kept in Realm as WWCirMo and are always shown as
 * read back from Realm, so likes and comments made here stay with the post.
 */
public class WWHGFragment extends Fragment implements BGAOnRVItemClickListener, BGAOnItemChildClickListener {
    /**
     * Set in onCreateView and used in onDestroy, where unbinding nulls the bound views.
     */
    public Unbinder unbinder;

    @BindView(R.id.topIv)
    public ImageView topIv;
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;

    public WWActivity activity;
    public WWCirAdapter adapter;
    /**
     * Obtained when the fragment object is created and used by every query and transaction here;
     * the adapter's items are objects of this Realm.
     */
    public Realm realm = Realm.getDefaultInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_hg, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be a WWActivity, or the cast throws; it supplies the toasts and the
        // fragment manager.
        activity = (WWActivity) getActivity();
        initView();
        return view;
    }

    private void initView() {
        // The header image address is the config's static base URL plus a fixed path, so
        // InitDataVo must already be stored when this tab is built.
        Glide.with(activity).load(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/1585730467882021.png").into(topIv);
        topIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息列表按当前用户查询，没有用户时先去完善资料
                if (UserWWTool.getUser() == null) {
                    WWPerfectUserActivity.jump(activity);
                    return;
                }
                WWMessageActivity.jump(activity);
            }
        });

        cRlv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WWCirAdapter(cRlv, activity);
        cRlv.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // Stored posts appear at once, before the network answer, and are replaced when
        // getCircleList reloads.
        loadData();
        getCircleList();
    }

    /**
     * 从服务器取圈子动态，逐条存入 Realm：新动态整条写入；已有的只更新作者和内容，点赞与评论保留本地状态
     */
    private void getCircleList() {
        // The first page of posts.
        NetWorkRequest.getCircleList(1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                activity.showCustomToast(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<WWCirMo> list = GsonUtil.GsonToList(netWordResult.getData(), WWCirMo.class);
                // All posts of the page are merged in one transaction, so readers see either the
                // whole page or none of it.
                realm.beginTransaction();
                for (WWCirMo item : list) {
                    RealmQuery<WWCirMo> query = realm.where(WWCirMo.class);
                    query.equalTo("circleId", item.getCircleId());
                    WWCirMo cirMo = query.findFirst();
                    // A post seen for the first time takes its counts from the server. For an
                    // existing post, like, likes and comments stay as changed locally, while the
                    // author and the text are refreshed.
                    if (cirMo == null) {
                        cirMo = realm.createObject(WWCirMo.class);
                        cirMo.setCircleId(item.getCircleId());
                        cirMo.setLikes(item.getLikes());
                        cirMo.setComments(item.getComments());
                    }
                    cirMo.setUserId(item.getUserId());
                    cirMo.setNick(item.getNick());
                    cirMo.setFace(item.getFace());
                    cirMo.setBookName(item.getBookName());
                    cirMo.setContent(item.getContent());
                }
                realm.commitTransaction();
                // The fragment's view may be gone by the time the answer arrives.
                if (cRlv != null) {
                    loadData();
                }
            }
        }));
    }

    private void loadData() {
        RealmResults<WWCirMo> results = realm.where(WWCirMo.class).findAll();
        // The copy fixes which posts are listed, but each element stays a live Realm object, so a
        // change made in a transaction shows at the next bind.
        List<WWCirMo> data = new ArrayList<>(results);
        adapter.setData(data);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // 详情页里评论要用当前用户
        if (UserWWTool.getUser() == null) {
            WWPerfectUserActivity.jump(activity);
            return;
        }
        // The position indexes the adapter's current list, which loadData set from Realm.
        WWCirDetailActivity.jump(activity, adapter.getData().get(position).getCircleId());
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        WWCirMo cirMo = adapter.getData().get(position);
        switch (childView.getId()) {
            case R.id.likeTv:
                // The flag and the count change together, the same way as on the detail screen.
                realm.beginTransaction();
                // For example, like false with likes 5 becomes like true with 6, and a second tap
                // returns it to false and 5.
                if (cirMo.isLike()) {
                    cirMo.setLike(false);
                    cirMo.setLikes(cirMo.getLikes() - 1);
                } else {
                    cirMo.setLike(true);
                    cirMo.setLikes(cirMo.getLikes() + 1);
                }
                realm.commitTransaction();
                // Only this row is rebound: the object was changed in place, so no reload is
                // needed.
                adapter.notifyItemChanged(position);
                break;
            case R.id.moreTv:
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.report))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String itemValue) {
                                // Only the item equal to the report text shows a toast; other
                                // items do nothing here.
                                if (itemValue.equals("举报")) {
                                    activity.showCustomToast("举报成功，我们会尽快进行处理");
                                }
                            }
                        })
                        .show(activity.getSupportFragmentManager(), "tag");
                break;
            case R.id.faceCiv:
                // 本地聊天需要当前用户
                if (UserWWTool.getUser() == null) {
                    WWPerfectUserActivity.jump(activity);
                    return;
                }
                // 作者存为本地用户（已存在则更新昵称和头像），聊天页按 userId 找到他
                realm.beginTransaction();
                // Looking up before creating keeps this path from adding a second UserWw for the
                // same userId.
                RealmQuery<UserWw> query = realm.where(UserWw.class);
                query.equalTo("userId", cirMo.getUserId());
                UserWw userWw = query.findFirst();
                if (userWw == null) {
                    userWw = realm.createObject(UserWw.class);
                    userWw.setUserId(cirMo.getUserId());
                }
                userWw.setNick(cirMo.getNick());
                userWw.setFace(cirMo.getFace());
                realm.commitTransaction();
                // The chat opens after the commit, so the author is already stored when the chat
                // page looks for him.
                WWChatActivity.jump(activity, cirMo.getUserId());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情页回来时点赞和评论数可能变了
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here sets cRlv to null, which is the value the check in getCircleList's
        // success path looks at.
        unbinder.unbind();
    }
}
