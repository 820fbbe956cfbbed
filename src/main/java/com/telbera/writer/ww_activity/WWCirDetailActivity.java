/*
 * Shows one circle post loaded from the local Realm database by the circleId in the launch intent,
 * with its comments below and controls for liking, commenting, reporting and opening a chat with
 * the author. onCreate looks the post up and, when it is found, initView fills the header and
 * creates the comment adapter, which loadData then feeds. Like and send taps change the managed
 * post object inside Realm write transactions and then refresh the counters on screen. A tap on
 * the author's face or nick asks the presenter for that user's details, and getUserSuccess routes
 * to the chat screen. One Realm instance serves the whole activity and is closed in onDestroy.
 */
package com.telbera.writer.ww_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.telbera.writer.ww_adapter.WWCommentAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWCirMo;
import com.telbera.writer.ww_model.WWCommentMo;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.StringUtil;
import com.telbera.writer.ww_utils.UserWWTool;

import de.hdodenhof.circleimageview.CircleImageView;

import com.app.base.util.AppDataManager;
import app.base.mvp.user.detail.CirDetailPresenter;
import app.base.mvp.user.detail.CirDetailView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class WWCirDetailActivity extends WWActivity implements CirDetailView {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.bookNameTv)
    public TextView bookNameTv;
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;
    @BindView(R.id.nickTv)
    public TextView nickTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.likeTv)
    public TextView likeTv;
    @BindView(R.id.likeNumTv)
    public TextView likeNumTv;
    @BindView(R.id.commentTv)
    public TextView commentTv;
    @BindView(R.id.commentNumTv)
    public TextView commentNumTv;
    @BindView(R.id.moreTv)
    public TextView moreTv;
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;
    @BindView(R.id.commentEt)
    public EditText commentEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public CirDetailPresenter presenter;

    /**
     * Opened when the activity object is constructed and used by every query and write in this
     * class; onDestroy closes it.
     */
    public Realm realm = Realm.getDefaultInstance();

    /**
     * Read from the intent extra, and 0 when the extra is absent, which then looks up a post with
     * circleId 0. It is also the key for the comments query and is stamped on each new comment.
     */
    public long circleId;

    /**
     * Managed Realm object, so its setters are only called inside a transaction; stays null when
     * no post matches.
     */
    public WWCirMo wwCirMo; //动态对象数据

    public WWCommentAdapter adapter; //评论加载
    /**
     * Needs wwCirMo to be non-null. The adapter is created before loadData runs at the end,
     * because loadData hands its list straight to the adapter.
     */
    private void initView(){
        titleTv.setText(wwCirMo.getBookName());
        bookNameTv.setText(wwCirMo.getBookName());
        Glide.with(this).load(wwCirMo.getFace()).into(faceCiv);
        nickTv.setText(wwCirMo.getNick());
        contentTv.setText(wwCirMo.getContent());
        // Filled icon when the post is liked, outline otherwise; the like tap picks the icon the
        // same way after saving.
        likeTv.setBackgroundResource(wwCirMo.isLike()? R.mipmap.icon_like_p:R.mipmap.icon_like_n);
        // Appending "" turns the count into a String, so the CharSequence setText is used rather
        // than an int overload that would treat the number as a string resource id.
        likeNumTv.setText(wwCirMo.getLikes()+"");
        commentNumTv.setText(wwCirMo.getComments()+"");

        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WWCommentAdapter(cRlv,this);
        cRlv.setAdapter(adapter);
        loadData();
    }
    /**
     * For example, jump(ctx, 42) stores 42 under "circleId", which onCreate reads back and matches
     * against WWCirMo.circleId.
     */
    public static void jump(Context context,long circleId){
        Intent intent = new Intent(context,WWCirDetailActivity.class);
        intent.putExtra("circleId",circleId);
        context.startActivity(intent);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cir_detail);
        ButterKnife.bind(this);
        // The presenter gets this view so it can call getUserSuccess or getUserFailed later.
        presenter = new CirDetailPresenter(this);
        circleId = getIntent().getLongExtra("circleId",0);
        RealmQuery<WWCirMo> realmQuery = realm.where(WWCirMo.class);
        realmQuery.equalTo("circleId",circleId);
        wwCirMo = realmQuery.findFirst();
        // When no post matches, the views stay as laid out and no adapter is attached; the author,
        // like and send taps then do nothing.
        if (wwCirMo!=null){
            initView();
        }

    }

    /**
     * Only the ids listed here reach this method, so a new clickable view needs its id added both
     * here and as a case below.
     */
    @OnClick({R.id.backTv, R.id.faceCiv, R.id.nickTv, R.id.likeTv, R.id.moreTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.faceCiv:
            case R.id.nickTv:
                if (wwCirMo == null) return;
                // Passes the logged-in user's id and the post author's id; the result comes back
                // through getUserSuccess or getUserFailed.
                presenter.getUser(AppDataManager.getLoginResponse().getUserVo().getUserId(),wwCirMo.getUserId());
                break;
            case R.id.likeTv:
                if (wwCirMo == null) return;
                // Writes to the managed post must happen inside a transaction, and the flag and
                // the count change together so they stay in step. Example: liked with 5 likes
                // becomes unliked with 4, and the next tap restores liked with 5.
                realm.beginTransaction();
                if(wwCirMo.isLike()){
                    wwCirMo.setLike(false);
                    wwCirMo.setLikes(wwCirMo.getLikes()-1);
                }else {
                    wwCirMo.setLike(true);
                    wwCirMo.setLikes(wwCirMo.getLikes()+1);
                }
                realm.commitTransaction();
                // Redrawn from the stored values after the commit, so the screen shows what was
                // saved.
                likeTv.setBackgroundResource(wwCirMo.isLike()?R.mipmap.icon_like_p:R.mipmap.icon_like_n);
                likeNumTv.setText(wwCirMo.getLikes()+"");
                break;
            case R.id.moreTv:
                // Items come from the report string array; only the report entry shows a
                // confirmation toast, and nothing is written.
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.report))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String itemValue) {
                                if(itemValue.equals("举报")){
                                    showCustomToast("举报成功，我们会尽快进行处理");
                                }
                            }
                        })
                        .show(getSupportFragmentManager(),"tag");
                break;
            case R.id.sendTv:
                if (wwCirMo == null) return;
                // Trimmed before the blank check so input made only of spaces is rejected; the
                // saved content is trimmed the same way.
                if(StringUtil.isBlank(commentEt.getText().toString().trim())){
                    showCustomToast("不能评论空白内容");
                    return;
                }
                // The new comment and the post's comment counter are written in the same
                // transaction, so they are committed together.
                realm.beginTransaction();
                WWCommentMo wwCommentMo = realm.createObject(WWCommentMo.class);
                wwCommentMo.setCircleId(circleId);
                wwCommentMo.setContent(commentEt.getText().toString().trim());
                // Face and nick are copied from the current user at send time.
                wwCommentMo.setFace(UserWWTool.getUser().getFace());
                wwCommentMo.setNick(UserWWTool.getUser().getNick());
                wwCirMo.setComments(wwCirMo.getComments()+1);
                realm.commitTransaction();
                commentEt.setText("");
                commentNumTv.setText(wwCirMo.getComments()+"");
                // Reloads the whole list so the new comment appears; the input was cleared just
                // before.
                loadData();
                break;
        }
    }
    /**
     * 加载评论
     */
    private void loadData(){
        // Queries every comment with this circleId, with no sort applied, and copies the results
        // into an ArrayList. The adapter therefore gets a fixed list that only changes when this
        // runs again. It needs the adapter, which only initView creates.
        RealmQuery<WWCommentMo> realmQuery = realm.where(WWCommentMo.class);
        realmQuery.equalTo("circleId",circleId);
        RealmResults<WWCommentMo> result = realmQuery.findAll();
        ArrayList<WWCommentMo> list = new ArrayList<>(result);
        adapter.setData(list);
    }

    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        // The chat is opened for the user in the presenter's response, so its id, nick and IM id
        // come from that response rather than from wwCirMo.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId",userDetailResponse.getUserVo().getUserId())
                .withString("toUserName",userDetailResponse.getUserVo().getNick())
                .withString("toUserImId",userDetailResponse.getUserVo().getImId())
                .navigation(this);
    }

    @Override
    public void getUserFailed(String error) {
        // Shows the presenter's error text unchanged.
        showCustomToast(error);
    }

    /**
     * Presenter messages and the begin and finish notices are ignored here, so nothing shows
     * progress while the user lookup runs.
     */
    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; nothing on this screen reads Realm objects after this
        // point.
        realm.close();
    }
}
