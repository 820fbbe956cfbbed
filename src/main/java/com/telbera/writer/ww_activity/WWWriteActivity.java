/*
 * Screen for creating a book. The user types a name, may pick a cover from the gallery, and Create
 * stores a new WWBookMo in Realm for the current user. The cover starts as a default URL built
 * from the stored login's static URL and is replaced by the local path the image picker returns.
 * The background is chosen at random from three URLs added in onCreate. A preview label mirrors
 * the typed name, and the Realm instance opened at construction is closed in onDestroy.
 */
package com.telbera.writer.ww_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.base.util.AppDataManager;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.Glide4Engine;
import com.telbera.writer.ww_utils.StringUtil;
import com.telbera.writer.ww_utils.UserWWTool;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WWWriteActivity extends WWActivity {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.coverIv)
    public ImageView coverIv;
    @BindView(R.id.writerTv)
    public TextView writerTv;
    @BindView(R.id.nameEt)
    public EditText nameEt;
    @BindView(R.id.createBtn)
    public Button createBtn;
    @BindView(R.id.nameTv)
    public TextView nameTv;

    /**
     * Read from the stored login response when the activity object is built, before onCreate. It
     * later holds either this default URL or a picked local file path.
     */
    public String cover = AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/15857953953525265.png";
    /**
     * Filled with exactly three URLs in onCreate. nextInt(3) in the create branch depends on that
     * count, yielding only indexes 0 to 2.
     */
    public List<String> backgrounds = new ArrayList<>();

    public Realm realm = Realm.getDefaultInstance();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        ButterKnife.bind(this);

        // These must be added before any Create click, or backgrounds.get(random) would be out of
        // range.
        backgrounds.add(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/15857967054276619.png");
        backgrounds.add(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/15857967057214812.png");
        backgrounds.add(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/15857967060992442.png");
        initView();
    }

    private void initView() {
        titleTv.setText("创建书籍");

        Glide.with(this).load(cover).into(coverIv);
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank name shows the default title. For example, "   " shows the default,
                // while " Sea" shows " Sea" untrimmed, even though the stored name is trimmed.
                if (StringUtil.isBlank(s.toString())) {
                    nameTv.setText("我编写的新书");
                } else {
                    nameTv.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The author line uses the current user's nick.
        writerTv.setText(UserWWTool.getUser().getNick() + " 编著");
    }

    public static void jump(Context context) {
        Intent intent = new Intent(context, WWWriteActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.backTv, R.id.coverIv, R.id.createBtn})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.coverIv:
                // The picker opens only if read access to external storage is granted; otherwise a
                // toast asks the user to allow it.
                RxPermissions.getInstance(this).request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    SelectionCreator selectionCreator = Matisse.from(WWWriteActivity.this).choose(MimeType.ofImage());
                                    selectionCreator.countable(true);
                                    // Limiting the selection to one image makes get(0) in
                                    // onActivityResult the only path needed.
                                    selectionCreator.maxSelectable(1);
                                    selectionCreator.imageEngine(new Glide4Engine());
                                    // This request code must match the check in onActivityResult,
                                    // or the picked image is ignored.
                                    selectionCreator.forResult(1231);
                                } else {
                                    showCustomToast("请开启权限读取本地相册");
                                }
                            }
                        });
                break;
            case R.id.createBtn:
                // The name is trimmed before the blank check. Returning here happens before the
                // transaction, so nothing is written.
                if (StringUtil.isBlank(nameEt.getText().toString().trim())) {
                    showCustomToast("给书起个名字吧");
                    return;
                }

                int random = new Random().nextInt(3);

                realm.beginTransaction();
                // createObject must run inside the open transaction. The object is stored once the
                // commit below succeeds.
                WWBookMo bMo = realm.createObject(WWBookMo.class);
                // bookId is the current time in milliseconds. It is what WWTrashActivity looks
                // books up by, and it is read in a separate call from createTime, so the two can
                // differ slightly.
                bMo.setBookId(System.currentTimeMillis());
                bMo.setUserId(UserWWTool.getUser().getUserId());
                bMo.setBackground(backgrounds.get(random));
                bMo.setBookName(nameEt.getText().toString().trim());
                // Stores whichever cover is current, either the default URL or a picked local
                // path.
                bMo.setCover(cover);
                bMo.setTrash(false);
                bMo.setCreateTime(System.currentTimeMillis());
                realm.commitTransaction();

                showCustomToast("创建成功。开始写你的新书吧");
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves cover and the preview unchanged.
        if (requestCode == 1231 && resultCode == RESULT_OK) {
            cover = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(cover).into(coverIv);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
