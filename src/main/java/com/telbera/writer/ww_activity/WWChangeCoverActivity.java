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

import f.o.a.a;
import f.o.a.c_2;

import h.b.m_2;

import io.realm.RealmQuery;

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
     * Opens the cover screen for one book; the id goes in under "bookId", the key onCreate reads
     * back.
     */
    public static void jump(Context context, long bookId) {
        Intent intent = new Intent(context, WWChangeCoverActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    public long bookId;
    public WWBookMo bookMo;
    public m_2 realm = m_2.r();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        ButterKnife.bind(this);
        // A missing extra gives 0, which initView then queries as a real id; no book matched means
        // bookMo is null and initView throws.
        bookId = getIntent().getLongExtra("bookId",0);
        titleTv.setText("封面");
        initView();
    }

    private void initView() {
        // Looks up the book by id; the first match is kept and edited later in onActivityResult,
        // so it must stay a live object of this same realm.
        RealmQuery<WWBookMo> bookMoRealmQuery = realm.b(WWBookMo.class);
        bookMoRealmQuery.equalTo("bookId",bookId);
        bookMo = bookMoRealmQuery.findFirst();

        f.d.a.b.a(WWChangeCoverActivity.this).a(bookMo.getCover()).a(coverIv);
        nameTv.setText(bookMo.getBookName());
        writerTv.setText(UserWWTool.getUser().getNick()+" 编著");
    }

    public String cover = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1233 must match the request code passed to the picker in onViewClicked; results for any
        // other code or a cancelled pick are ignored.
        if (requestCode == 1233 && resultCode == RESULT_OK) {
            // The picker is set to pick one item, so only the first entry of the result is read.
            cover = a.a(data).get(0);
            f.d.a.b.a(WWChangeCoverActivity.this).a(cover).a(coverIv);
            // The cover write sits between h() and j() on this realm, so bookMo is changed inside
            // one write block.
            realm.h();
            bookMo.setCover(cover);
            realm.j();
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
                // The picker opens only after read-storage access is granted; a refusal just shows
                // a toast asking the user to allow it.
                f.l.a.b.a(WWChangeCoverActivity.this).c("android.permission.READ_EXTERNAL_STORAGE").a(new p.o.b<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            c_2 picker = a.a(WWChangeCoverActivity.this).a(f.o.a.b.b());
                            // Limits the pick to one image, which onActivityResult relies on when
                            // it reads index 0.
                            picker.a(true);
                            picker.b(1);
                            picker.a(new Glide4Engine());
                            picker.a(1233);
                        } else {
                            showCustomToast("请开启权限获取本地图片");
                        }
                    }
                });
                break;
        }
    }
}
