/*
 * Shows one book section stored in Realm, chosen by the menuId in the launch intent, with options
 * to delete it or open it for editing. initView queries the section and fills the title, image and
 * content. It runs in onCreate and again in every onResume, so edits saved elsewhere show on
 * return, and on first launch the query runs twice. Deleting asks for confirmation, removes the
 * record in a write transaction and closes the screen.
 */
package com.telbera.writer.ww_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookDetailMo;

import io.realm.Realm;
import io.realm.RealmQuery;

public class WWContentDetailActivity extends WWActivity {


    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.imgIv)
    public ImageView imgIv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.deleteTv)
    public TextView deleteTv;
    @BindView(R.id.modifyTv)
    public TextView modifyTv;


    public Realm realm = Realm.getDefaultInstance();

    /**
     * Replaced on each initView, so after a resume it points to the freshly queried record.
     */
    public WWBookDetailMo bookDetailMo; //小节对象

    public long menuId;

    private void initView(){
        RealmQuery<WWBookDetailMo> realmQuery = realm.where(WWBookDetailMo.class);
        realmQuery.equalTo("menuId",menuId);
        bookDetailMo = realmQuery.findFirst();
        titleTv.setText(bookDetailMo.getName());
        Glide.with(this).load(bookDetailMo.getImg()).into(imgIv);
        contentTv.setText(bookDetailMo.getContent());
    }

    public static void jump(Context context,long menuId){
        Intent intent = new Intent(context,WWContentDetailActivity.class);
        intent.putExtra("menuId",menuId);
        context.startActivity(intent);
    }
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);
        ButterKnife.bind(this);
        // The default is the field's current value, which is 0 at this point; jump(ctx, 7) yields
        // menuId 7.
        menuId = getIntent().getLongExtra("menuId", menuId);
        initView();
    }

    @Override
    public void onResume(){
        super.onResume();
        initView();
    }

    @OnClick({R.id.backTv, R.id.deleteTv, R.id.modifyTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.deleteTv:
                //删除
                new AlertDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定删除本篇文章吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // deleteFromRealm is a write, so it runs inside a transaction;
                                // finish then closes the screen, so no later initView looks up the
                                // removed record.
                                realm.beginTransaction();
                                bookDetailMo.deleteFromRealm();
                                realm.commitTransaction();
                                showCustomToast("删除成功");
                                finish();
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();
                break;
            case R.id.modifyTv:
                //跳转修改
                WWBookContentActivity.modify(this,menuId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed only after super.onDestroy has run.
        realm.close();
    }
}
