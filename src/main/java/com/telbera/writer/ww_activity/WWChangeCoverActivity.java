/*
 * Shows one stored book's cover, title and author line, and lets the user replace the cover with a
 * picked local image. onCreate binds the views, reads the bookId extra and has initView load the
 * WWBookMo from the activity's Realm. Tapping changeCoverLl asks for storage read permission and
 * opens a single-image Matisse picker. The picker's result comes back through onActivityResult and
 * is written to the same managed bookMo. The Realm opened at construction is shared by all of
 * these steps and closed in onDestroy, after which bookMo must not be touched.
 */
package com.telbera.writer.ww_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.Glide4Engine;
import com.telbera.writer.ww_utils.UserWWTool;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;

import io.realm.RealmQuery;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.MimeType;
import rx.functions.Action1;

/**
 * 更改封面
 */
public class WWChangeCoverActivity extends WWActivity {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.coverIv)
    public ImageView coverIv;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.writerTv)
    public TextView writerTv;
    @BindView(R.id.changeCoverLl)
    public LinearLayout changeCoverLl;

    /**
     * Entry point for callers; the id travels as the "bookId" long extra that onCreate reads back.
     */
    public static void jump(Context context, long bookId) {
        Intent intent = new Intent(context, WWChangeCoverActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    public long bookId;
    public WWBookMo bookMo;
    /**
     * Opened when the activity object is built, so on the thread that creates it; every query and
     * write in this class goes through this one instance.
     */
    public Realm realm = Realm.getDefaultInstance();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        ButterKnife.bind(this);
        // A missing extra yields 0, which initView then queries like any other id.
        bookId = getIntent().getLongExtra("bookId",0);
        titleTv.setText("封面");
        initView();
    }

    private void initView() {
        RealmQuery<WWBookMo> bookMoRealmQuery = realm.where(WWBookMo.class);
        bookMoRealmQuery.equalTo("bookId",bookId);
        // findFirst returns null when no book has this id, and the next lines read bookMo
        // directly, so callers must pass the id of a stored book.
        bookMo = bookMoRealmQuery.findFirst();

        Glide.with(WWChangeCoverActivity.this).load(bookMo.getCover()).into(coverIv);
        nameTv.setText(bookMo.getBookName());
        // The author line comes from the current user's nick via UserWWTool, not from a field of
        // the book.
        writerTv.setText(UserWWTool.getUser().getNick()+" 编著");
    }

    public String cover = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1233 is the request code given to forResult in onViewClicked; a cancelled picker returns
        // something other than RESULT_OK and changes nothing.
        if (requestCode == 1233 && resultCode == RESULT_OK) {
            // maxSelectable(1) limits the picker to one path, so index 0 is the chosen image.
            cover = Matisse.obtainPathResult(data).get(0);
            Glide.with(WWChangeCoverActivity.this).load(cover).into(coverIv);
            // The cover write sits between beginTransaction() and commitTransaction() on this realm, so bookMo is changed inside
            // one write block.
            realm.beginTransaction();
            bookMo.setCover(cover);
            realm.commitTransaction();
            showCustomToast("更换成功");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.backTv, R.id.changeCoverLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.changeCoverLl:
                // The permission result arrives as a Boolean; only a grant opens the picker,
                // otherwise a toast asks the user to allow access.
                RxPermissions.getInstance(WWChangeCoverActivity.this).request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            SelectionCreator picker = Matisse.from(WWChangeCoverActivity.this).choose(MimeType.ofImage());
                            picker.countable(true);
                            picker.maxSelectable(1);
                            picker.imageEngine(new Glide4Engine());
                            picker.forResult(1233);
                        } else {
                            showCustomToast("请开启权限获取本地图片");
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
