/*
 * Shows the current user's books that are flagged as trash in a three-column grid and lets the
 * user restore one. A Realm instance opened when the activity object is built serves every query
 * and write, and onDestroy closes it. loadData queries it and hands a list copy to the adapter.
 * Tapping an item opens a bottom menu, and its restore entry clears the trash flag and reloads the
 * list.
 */
package com.telbera.writer.ww_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.telbera.writer.ww_adapter.WWMineAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.BottomPopUpDialog;
import com.telbera.writer.ww_utils.UserWWTool;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WWTrashActivity extends WWActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.tRlv)
    public RecyclerView tRlv;

    public WWMineAdapter adapter;

    /**
     * Obtained during field initialisation, so each activity object holds its own instance. All
     * reads and the write use it on the UI thread until onDestroy closes it.
     */
    public Realm realm = Realm.getDefaultInstance();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trash);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        titleTv.setText("回收站");

        // Three columns per row.
        tRlv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WWMineAdapter(tRlv, this);
        tRlv.setAdapter(adapter);
        // This activity receives item taps through onRVItemClick.
        adapter.setOnRVItemClickListener(this);

        loadData();
    }

    /**
     * Matches rows whose userId equals the current user's id and whose trash flag is true. The
     * results are copied into an ArrayList, so the grid's membership is fixed until loadData runs
     * again, as the restore path does.
     */
    private void loadData() {
        RealmQuery<WWBookMo> query = realm.where(WWBookMo.class);
        query.equalTo("userId", UserWWTool.getUser().getUserId());
        query.equalTo("trash", true);
        RealmResults<WWBookMo> results = query.findAll();
        List<WWBookMo> data = new ArrayList<>(results);
        adapter.setData(data);
    }

    public static void jump(Context context) {
        Intent intent = new Intent(context, WWTrashActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, final int position) {
        BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder();

        builder.setDialogData(getResources().getStringArray(R.array.recover)).setCallBackDismiss(true).setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
            @Override
            public void onDialogClick(String str) {
                // Only the entry whose label equals the restore text acts. Any other entry just
                // closes the menu.
                if (str.equals("还原")) {
                    RealmQuery<WWBookMo> query = realm.where(WWBookMo.class);
                    // Looks up the tapped book by bookId. If findFirst finds no row it returns
                    // null, the write is skipped, and the toast and reload still run.
                    query.equalTo("bookId", adapter.getData().get(position).getBookId());
                    WWBookMo bMo = query.findFirst();
                    if (bMo != null) {
                        // Realm allows changes to a managed object only inside a write
                        // transaction, so the flag change sits between begin and commit.
                        realm.beginTransaction();
                        bMo.setTrash(false);
                        realm.commitTransaction();
                    }
                    showCustomToast("还原成功");
                    // Reloading drops the restored book, since it no longer matches trash == true.
                    loadData();
                }
            }
        }).show(getSupportFragmentManager(), "tag");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy, because the Realm instance is kept until the activity is
        // torn down.
        realm.close();
    }
}
