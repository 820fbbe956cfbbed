/*
 * Offers a form to write one entry of a book: a title, a text body and an optional image picked
 * from the gallery, saved as a WWBookDetailMo record in Realm. jump opens the form to add an entry
 * to a book, and modify opens it to edit an existing entry by its menuId. A menuId of 0, the
 * default when the extra is absent, means add. In edit mode loadData fills the form and takes
 * bookId from the stored record. The img field carries the chosen image path between the picker,
 * the long-press delete action and the save.
 */
package com.telbera.writer.ww_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookDetailMo;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.Glide4Engine;
import com.telbera.writer.ww_utils.StringUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;

import io.realm.RealmQuery;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.MimeType;
import rx.functions.Action1;

public class WWBookContentActivity extends WWActivity {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleEt)
    public EditText titleEt;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    @BindView(R.id.imgIv)
    public ImageView imgIv;
    @BindView(R.id.photoTv)
    public TextView photoTv;
    @BindView(R.id.commitTv)
    public TextView commitTv;

    /**
     * Opened with the activity and closed in onDestroy; the save and the edit lookup both use it.
     */
    public Realm realm = Realm.getDefaultInstance();
    /**
     * Path of the chosen image. An empty string means no image, and that is what is saved when
     * none was picked or the image was removed.
     */
    public String img = "";
    public long bookId;
    /**
     * Id of the entry being edited; 0 means a new entry.
     */
    public long menuId;

    /**
     * Add mode: only bookId is sent, so menuId reads as 0.
     */
    public static void jump(Context context, long bookId) {
        Intent intent = new Intent(context, WWBookContentActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Edit mode: only menuId is sent, and loadData recovers bookId from the record.
     */
    public static void modify(Context context, long menuId) {
        Intent intent = new Intent(context, WWBookContentActivity.class);
        intent.putExtra("menuId", menuId);
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_content);
        ButterKnife.bind(this);

        bookId = getIntent().getLongExtra("bookId", 0);
        menuId = getIntent().getLongExtra("menuId", 0);

        loadData();

        // A long press on the image offers a delete option. Choosing it clears img and reloads the
        // view with the empty path, so the next save stores no image.
        imgIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String[] settings = getResources().getStringArray(R.array.delete);
                new BottomPopUpDialog.Builder()
                        .setDialogData(settings)
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {

                            @Override
                            public void onDialogClick(String item) {
                                // The chosen text is compared with a literal, so the delete
                                // resource array must hold exactly this text.
                                if (item.equals("删除")) {
                                    img = "";
                                    Glide.with(WWBookContentActivity.this).load(img).into(imgIv);
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                return false;
            }
        });
    }

    // when editing an existing entry, fill the form from the stored record
    private void loadData() {
        if (menuId != 0) {
            RealmQuery<WWBookDetailMo> query = realm.where(WWBookDetailMo.class);
            query.equalTo("menuId", Long.valueOf(menuId));
            WWBookDetailMo detailMo = query.findFirst();
            // Taking bookId from the record keeps it correct when the screen was opened through
            // modify, which sends no bookId.
            bookId = detailMo.getBookId();
            Glide.with(this).load(detailMo.getImg()).into(imgIv);
            // img starts as the stored path, so saving without picking a new image keeps the old
            // one.
            img = detailMo.getImg();
            titleEt.setText(detailMo.getName());
            contentEt.setText(detailMo.getContent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1122 && resultCode == RESULT_OK) {
            img = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(img).into(imgIv);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.backTv, R.id.commitTv, R.id.photoTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv: {
                finish();
                break;
            }
            // The title is checked before the content, so only the first missing field is
            // reported; both are trimmed, and input made only of whitespace counts as missing.
            case R.id.commitTv: {
                if (StringUtil.isBlank(titleEt.getText().toString().trim())) {
                    showCustomToast("请添加标题");
                } else if (StringUtil.isBlank(contentEt.getText().toString().trim())) {
                    showCustomToast("请添加内容");
                } else {
                    if (menuId == 0) {
                        realm.beginTransaction();
                        // A new record's fields are set only between realm.beginTransaction() and realm.commitTransaction().
                        WWBookDetailMo detailMo = realm.createObject(WWBookDetailMo.class);
                        detailMo.setBookId(bookId);
                        // The current time in milliseconds becomes the entry's menuId, which edits
                        // and the book screen's row clicks later use to identify it.
                        detailMo.setMenuId(System.currentTimeMillis());
                        detailMo.setName(titleEt.getText().toString().trim());
                        detailMo.setContent(contentEt.getText().toString().trim());
                        detailMo.setImg(img);
                        realm.commitTransaction();
                        showCustomToast("添加成功");
                        finish();
                    } else {
                        // The record is looked up again by menuId inside the transaction; if no
                        // record has that id, the transaction commits without changes.
                        realm.beginTransaction();
                        RealmQuery<WWBookDetailMo> query = realm.where(WWBookDetailMo.class);
                        query.equalTo("menuId", Long.valueOf(menuId));
                        WWBookDetailMo detailMo = query.findFirst();
                        if (detailMo != null) {
                            detailMo.setName(titleEt.getText().toString().trim());
                            detailMo.setContent(contentEt.getText().toString().trim());
                            detailMo.setImg(img);
                        }
                        realm.commitTransaction();
                        showCustomToast("修改成功");
                        finish();
                    }
                }
                break;
            }
            case R.id.photoTv: {
                // The gallery picker opens only after READ_EXTERNAL_STORAGE is granted, and its
                // result returns through onActivityResult under code 1122.
                RxPermissions.getInstance(this).request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    // pick a single image from the gallery
                                    SelectionCreator selectionCreator = Matisse
                                            .from(WWBookContentActivity.this)
                                            .choose(MimeType.ofImage());
                                    selectionCreator.countable(true);
                                    selectionCreator.maxSelectable(1);
                                    selectionCreator.imageEngine(new Glide4Engine());
                                    selectionCreator.forResult(1122);
                                } else {
                                    showCustomToast("请开启权限获取本地图片");
                                }
                            }
                        });
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
