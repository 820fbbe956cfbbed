/*
 * Home tab that shows today's date, a banner image, and the current user's books that are not in
 * the trash, read from Realm. The Realm instance opened with the fragment is closed in onDestroy.
 * loadData runs on view creation and again on every resume, so returning from the write or book
 * screens shows current data. Tapping write opens the profile screen when no user exists and the
 * write screen otherwise.
 */
package com.telbera.writer.ww_fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telbera.writer.ww_activity.WWBookActivity;
import com.telbera.writer.ww_activity.WWPerfectUserActivity;
import com.telbera.writer.ww_activity.WWWriteActivity;
import com.telbera.writer.ww_adapter.WWHomeAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.ScreenUtil;
import com.telbera.writer.ww_utils.SpacesItemDecoration;
import com.telbera.writer.ww_utils.UserWWTool;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.app.base.util.AppDataManager;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;

public class WWHomeFragment extends Fragment implements BGAOnRVItemClickListener {
    public Unbinder unbinder;

    @BindView(R.id.dayTv)
    public TextView dayTv;
    @BindView(R.id.ymTv)
    public TextView ymTv;

    @BindView(R.id.topIv)
    public ImageView topIv;

    @BindView(R.id.writeTv)
    public TextView writeTv;

    @BindView(R.id.hRlv)
    public RecyclerView hRlv;
    @BindView(R.id.noneTv)
    public TextView noneTv;

    public WWActivity activity;
    public WWHomeAdapter adapter;

    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss");
    /**
     * Opened when the fragment object is constructed and closed in onDestroy, so every query in
     * between runs on this one instance.
     */
    public Realm realm=Realm.getDefaultInstance();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (WWActivity) getActivity();
        initView();
        return view;
    }

    private void initView() {
        Glide.with(activity).load(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl() + "upload/100-156/15857304678819952.png").into(topIv);
        String time = dateFormat.format(new Date(System.currentTimeMillis())); // 当前系统时间
        // Each escaped character in the pattern is a single char, so indices 0-3 hold the year,
        // 5-6 the month and 8-9 the day. That makes substring(8, 10) the day and substring(0, 7)
        // the year, separator and month.
        dayTv.setText(time.substring(8, 10));
        ymTv.setText(time.substring(0, 7));


        hRlv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WWHomeAdapter(hRlv, activity);
        hRlv.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);

        // The same pixel value, 5 dp converted for this screen, goes into both decoration
        // arguments.
        final int spacing = ScreenUtil.dip2px(activity, 5);
        hRlv.addItemDecoration(new SpacesItemDecoration(spacing, spacing));

        loadData();

    }

    private void loadData() {
        // With no user, the list and the empty-state text are left as they were.
        if (UserWWTool.getUser()==null){
            return;
        }
        RealmQuery query = realm.where( WWBookMo.class );

        // 只取当前用户未放入回收站的书
        query.equalTo("userId", Long.valueOf( UserWWTool.getUser().getUserId() ));
        query.equalTo("trash", Boolean.valueOf( false ));

        RealmResults results = query.findAll();
        // Copying the RealmResults into an ArrayList gives the adapter a plain list.
        List<WWBookMo> data = new ArrayList<>(results);
        // The empty hint shows only when the query matched no books.
        noneTv.setVisibility(data.size()>0?View.GONE:View.VISIBLE);
        adapter.setData(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }


    @OnClick({R.id.writeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.writeTv:
                // Writing needs a user, so without one the profile screen opens instead.
                if (UserWWTool.getUser() == null) {
                    WWPerfectUserActivity.jump(activity);
                    return;
                }
                WWWriteActivity.jump(activity);
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View v, int position) {
        // position indexes the adapter's current data, which is the list last set by loadData.
        WWBookActivity.jump(activity,adapter.getData().get(position).getBookId());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up books changed while another screen was on top. On first display
        // this follows the load already done in initView.
        loadData();
    }
}
