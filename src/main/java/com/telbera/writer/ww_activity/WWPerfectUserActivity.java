/*
 * Lets the user set an avatar and a pen name and saves them on the single master UserWw record in
 * the default Realm. Choosing the avatar first asks for storage read permission, then opens the
 * Matisse image picker. The picked path comes back through onActivityResult under request code
 * 1212 and is stored in face and previewed. Confirm saves only when both face and the trimmed
 * nickname are non-blank. It creates the master user if none exists yet, then closes the screen.
 */
package com.telbera.writer.ww_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_utils.Glide4Engine;
import com.telbera.writer.ww_utils.StringUtil;
import com.telbera.writer.ww_utils.UserWWTool;

import de.hdodenhof.circleimageview.CircleImageView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.List;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.MimeType;
import rx.functions.Action1;

public class WWPerfectUserActivity extends WWActivity {
    @BindView(R.id.backTv)
    public TextView backTv;  //back
    @BindView(R.id.titleTv)
    public TextView titleTv;  //title
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;  //face
    @BindView(R.id.chooseImgRl)
    public RelativeLayout chooseImgRl; //choose face
    @BindView(R.id.nickEt)
    public EditText nickEt;  //nick
    @BindView(R.id.confirmTv)
    public Button confirmTv;  //confirm
    /**
     * One Realm per activity, opened when the object is built and closed in onDestroy. The save in
     * confirmTv uses it.
     */
    public Realm realm = Realm.getDefaultInstance();


    /**
     * Starts empty and is set only by a successful pick in onActivityResult. An avatar already
     * saved is shown but never copied here, so confirm always requires picking a new image.
     */
    public String face = "";

    public static void jump(Context context) {
        Intent intent = new Intent(context, WWPerfectUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1212 must match the code passed to forResult in onViewClicked. Results with other codes,
        // and cancelled picks, leave face unchanged.
        if (requestCode == 1212) {
            if (resultCode == RESULT_OK) {
                List<String> pressPathList = Matisse.obtainPathResult(data);
                // With maxSelectable(1) the picker returns at most one path, so the first entry is
                // the chosen image.
                String file = pressPathList.get(0);
                face = file;
                Glide.with(this).load(file).into(faceCiv);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percent);
        ButterKnife.bind(this);
        titleTv.setText("编辑资料");
        // Fills the form from the stored user when one exists. A first-time user sees an empty
        // form.
        UserWw user = UserWWTool.getUser();
        if (user != null) {
            Glide.with(this).load(user.getFace()).into(faceCiv);
            nickEt.setText(user.getNick());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.backTv, R.id.chooseImgRl, R.id.confirmTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.chooseImgRl:
                // RxPermissions emits true only when READ_EXTERNAL_STORAGE is granted. The picker
                // opens only in that case, and otherwise a toast asks the user to enable the
                // permission.
                RxPermissions.getInstance(this).request(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            SelectionCreator creator = Matisse.from(WWPerfectUserActivity.this)
                                    .choose(MimeType.ofImage());
                            creator.countable(true);
                            creator.maxSelectable(1);
                            creator.imageEngine(new Glide4Engine());
                            // The result comes back to onActivityResult with request code 1212.
                            creator.forResult(1212);
                        } else {
                            showCustomToast("请开启权限获取本地相册");
                        }
                    }
                });
                break;
            case R.id.confirmTv:
                // Avatar is checked before nickname, so with both missing only the avatar prompt
                // is shown.
                if (StringUtil.isBlank(face)) {
                    showCustomToast("请选择头像");
                } else if (StringUtil.isBlank(nickEt.getText().toString().trim())) {
                    showCustomToast("请填写笔名");
                } else {
                    // The user lookup, the creation and the field updates all run inside the one
                    // write transaction that realm.commitTransaction() closes.
                    realm.beginTransaction();
                    RealmQuery<UserWw> all = realm.where(UserWw.class);
                    all.equalTo("master", true);
                    UserWw userWw = all.findFirst();
                    // When no master user exists yet, one is created and marked master, so later
                    // lookups find it. Its userId is the current time in milliseconds, for example
                    // 1700000000000.
                    if (userWw == null) {
                        userWw = realm.createObject(UserWw.class);
                        userWw.setMaster(true);
                        userWw.setUserId(System.currentTimeMillis());
                    }
                    userWw.setFace(face);
                    userWw.setNick(nickEt.getText().toString().trim());
                    realm.commitTransaction();
                    showCustomToast("个人信息更新成功");
                    // The activity closes only after the commit, and only on the success path. A
                    // failed check leaves the form open.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
