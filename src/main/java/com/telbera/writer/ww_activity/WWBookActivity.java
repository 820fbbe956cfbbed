/*
 * Shows one book stored in Realm: its background, cover, name, the current user's nick as author,
 * its creation date and the list of entries whose bookId matches. From here the user can change
 * the background, rename the book, move it to the trash, open an entry or add one. The book id
 * arrives as an Intent extra from jump and is read in onCreate. loadData then queries Realm and
 * fills the views, and it runs again in each onResume so changes made on screens started from here
 * show up. One Realm instance, opened when the activity is created and closed in onDestroy, serves
 * every read and write, and bookMo is the managed record the edits change.
 */
package com.telbera.writer.ww_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_adapter.WWBookAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookDetailMo;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.Glide4Engine;
import com.telbera.writer.ww_utils.StringUtil;
import com.telbera.writer.ww_utils.UserWWTool;
import com.telbera.writer.ww_view.DialogEditText;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.MimeType;
import rx.functions.Action1;

public class WWBookActivity extends WWActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.noneTv)
    public TextView noneTv;
    @BindView(R.id.topIv)
    public ImageView topIv;
    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.settingTv)
    public TextView settingTv;
    @BindView(R.id.coverIv)
    public ImageView coverIv;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.writerTv)
    public TextView writerTv;
    @BindView(R.id.bookLl)
    public LinearLayout bookLl;
    @BindView(R.id.bookNameTv)
    public TextView bookNameTv;
    @BindView(R.id.createTimeTv)
    public TextView createTimeTv;
    @BindView(R.id.mRlv)
    public RecyclerView mRlv;
    @BindView(R.id.addContentLl)
    public LinearLayout addContentLl;


    /**
     * Id of the shown book, read from the "bookId" extra, or 0 when the extra is absent; both the
     * book query and the entry query in loadData match on it.
     */
    public long bookId;
    /**
     * Opened as the activity object is built and closed in onDestroy; bookMo and the listed
     * entries are read through this instance, so they cannot be used after that close.
     */
    public Realm realm = Realm.getDefaultInstance();
    /**
     * The pattern starts with the ten characters yyyy-MM-dd, which is why loadData cuts the
     * formatted time at index 10.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Replaced by each loadData; the background, rename and trash actions all edit this object, so
     * they act on whichever book the last load found.
     */
    public WWBookMo bookMo;
    /**
     * Created once in initView; onResume checks that it is not null before reloading.
     */
    public WWBookAdapter adapter;

    /**
     * Starts this screen for one book, passing the id under the key "bookId", the same key
     * onCreate reads.
     */
    public static void jump(Context context, long bookId) {
        Intent intent = new Intent(context, WWBookActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_book);
        // Binding must happen before initView, because initView and loadData use the bound views;
        // ButterKnife fills the @BindView fields and wires onViewClicked.
        ButterKnife.bind(this);

        bookId = getIntent().getLongExtra("bookId", 0);

        initView();
    }

    /**
     * Sets up the entry list before the first load, so the adapter exists when loadData hands it
     * the entries.
     */
    private void initView() {
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WWBookAdapter(mRlv);
        mRlv.setAdapter(adapter);
        // Row clicks come back to onRVItemClick with the row position.
        adapter.setOnRVItemClickListener(this);

        loadData();
    }

    /**
     * Finds the book by bookId with findFirst, loads its background and cover with Glide and shows
     * its name in both name views. It then reads every entry with the same bookId and hands them
     * to the adapter.
     */
    private void loadData() {
        RealmQuery<WWBookMo> bookQuery = realm.where(WWBookMo.class);
        bookQuery.equalTo("bookId", Long.valueOf(bookId));
        bookMo = bookQuery.findFirst();
        Glide.with(this).load(bookMo.getBackground()).into(topIv);
        Glide.with(this).load(bookMo.getCover()).into(coverIv);
        nameTv.setText(bookMo.getBookName());
        bookNameTv.setText(bookMo.getBookName());
        // The author line uses the nick of the current user from UserWWTool, not a field of the
        // book, followed by a fixed suffix.
        writerTv.setText(UserWWTool.getUser().getNick() + " 编著");
        // keep only the date part of the creation time
        String date = dateFormat.format(new Date(bookMo.getCreateTime())).substring(0, 10);
        createTimeTv.setText("创建于" + date);

        RealmQuery<WWBookDetailMo> detailQuery = realm.where(WWBookDetailMo.class);
        detailQuery.equalTo("bookId", Long.valueOf(bookId));
        RealmResults realmResults = detailQuery.findAll();
        // Copies the results into a plain ArrayList for the adapter; the empty-list text shows
        // only when nothing matches, so 0 entries gives VISIBLE and 3 entries gives GONE.
        List<WWBookDetailMo> list = new ArrayList<>(realmResults);
        noneTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.setData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1230 && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // Only the first path is used because the picker allows one image; the view is updated
            // before the path is written to the book.
            Glide.with(this).load(list.get(0)).into(topIv);
            // bookMo is changed only between realm.beginTransaction() and realm.commitTransaction(). Every write in this class
            // uses the same bracket.
            realm.beginTransaction();
            bookMo.setBackground(list.get(0));
            realm.commitTransaction();
            showCustomToast("更换成功");
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        WWContentDetailActivity.jump(WWBookActivity.this, adapter.getData().get(position).getMenuId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            loadData();
        }
    }

    @OnClick({R.id.backTv, R.id.settingTv, R.id.topIv, R.id.bookLl, R.id.addContentLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            // Changing the background takes three steps: a confirm dialog, a request for storage
            // read permission, then the Matisse picker, whose result arrives in onActivityResult
            // under request code 1230.
            case R.id.topIv: {
                new AlertDialog.Builder(WWBookActivity.this)
                        .setTitle("更换背景")
                        .setMessage("确定更换背景吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            public void onClick(DialogInterface dialog, int which) {
                                RxPermissions.getInstance(WWBookActivity.this).request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean granted) {
                                                // granted is true only when the user allowed
                                                // READ_EXTERNAL_STORAGE; otherwise a toast asks for
                                                // the permission and no picker opens.
                                                if (granted) {
                                                    // pick a single image from the gallery
                                                    SelectionCreator selectionCreator = Matisse
                                                            .from(WWBookActivity.this)
                                                            .choose(MimeType.ofImage());
                                                    selectionCreator.countable(true);
                                                    selectionCreator.maxSelectable(1);
                                                    selectionCreator.imageEngine(new Glide4Engine());
                                                    selectionCreator.forResult(1230);
                                                } else {
                                                    showCustomToast("请开启权限获取本地图片");
                                                }
                                            }
                                        });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            }
            case R.id.bookLl: {
                // Opens the cover screen for this book; when the user returns, onResume reloads
                // the book so the cover view is refreshed.
                WWChangeCoverActivity.jump(WWBookActivity.this, bookId);
                break;
            }
            case R.id.settingTv: {
                // The items come from the book_setting resource array, and onDialogClick compares
                // the chosen item with literal texts, so an array entry must match one of those
                // texts exactly for its action to run.
                String[] settings = getResources().getStringArray(R.array.book_setting);
                new BottomPopUpDialog.Builder()
                        .setDialogData(settings)
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {

                            @Override
                            public void onDialogClick(String item) {
                                if (item.equals("修改书名")) {
                                    // The rename dialog has no built-in buttons. Its own confirmTv
                                    // is wired below, and the dialog is dismissed only after a
                                    // non-blank name is saved.
                                    final DialogEditText editText = new DialogEditText(WWBookActivity.this);
                                    editText.titleTv.setText("修改书名");
                                    editText.contentEt.setHint("填写书名");
                                    final AlertDialog modifyDialog = new AlertDialog.Builder(WWBookActivity.this)
                                            .setView(editText).create();
                                    modifyDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                                    modifyDialog.show();
                                    editText.confirmTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A name made only of whitespace is rejected, and the
                                            // dialog stays open for another try.
                                            if (StringUtil.isBlank(editText.contentEt.getText().toString().trim())) {
                                                showCustomToast("书名不允许为空");
                                                return;
                                            }
                                            realm.beginTransaction();
                                            // The trimmed text is stored and then shown in both
                                            // name views, the same two views loadData fills from
                                            // this field.
                                            bookMo.setBookName(editText.contentEt.getText().toString().trim());
                                            realm.commitTransaction();
                                            nameTv.setText(editText.contentEt.getText().toString().trim());
                                            bookNameTv.setText(editText.contentEt.getText().toString().trim());
                                            modifyDialog.dismiss();
                                        }
                                    });
                                } else if (item.equals("删除")) {
                                    new AlertDialog.Builder(WWBookActivity.this)
                                            .setTitle("删除")
                                            .setMessage("确定删除吗？")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // moves the book to the trash instead of deleting it
                                                    realm.beginTransaction();
                                                    // The record and its entries stay in the database
                                                    // and only the trash flag changes; the screen closes
                                                    // right after.
                                                    bookMo.setTrash(true);
                                                    realm.commitTransaction();
                                                    showCustomToast("删除成功，可在回收站找回");
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton("取消", null)
                                            .show();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            }
            case R.id.addContentLl: {
                // Opens the entry form in add mode, passing this book's id so the new entry is
                // stored under it.
                WWBookContentActivity.jump(this, bookId);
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
