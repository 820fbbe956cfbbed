/*
 * Shows the signed-in user's avatar, nickname and books in a three-column grid, leaving out any
 * book marked as trash. It also shows a header image, a VIP entry and a VIP expiry line.
 * onCreateView binds the views, builds the adapter and calls initView. initView loads the books
 * from Realm only when a user exists, and onResume calls it again so the profile and list refresh
 * whenever the screen returns. Header buttons open trash, profile editing, settings or the VIP
 * route, and a grid tap opens that book by its id. The Realm instance opened with the fragment is
 * closed in onDestroy together with the bindings.
 */
package com.telbera.writer.ww_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telbera.writer.ww_activity.WWBookActivity;
import com.telbera.writer.ww_activity.WWPerfectUserActivity;
import com.telbera.writer.ww_activity.WWSettingActivity;
import com.telbera.writer.ww_activity.WWTrashActivity;
import com.telbera.writer.ww_adapter.WWMineAdapter;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_model.UserWw;
import com.telbera.writer.ww_model.WWBookMo;
import com.telbera.writer.ww_utils.ScreenUtil;
import com.telbera.writer.ww_utils.SpacesItemDecoration;
import com.telbera.writer.ww_utils.UserWWTool;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.app.base.util.AppDataManager;
import com.chat.base.util.DateFormatUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;

public class WWMineFragment extends Fragment implements BGAOnRVItemClickListener {
    @BindView(R.id.topIv)
    public ImageView topIv;
    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;
    @BindView(R.id.faceCv)
    public CardView faceCv;
    @BindView(R.id.nickTv)
    public TextView nickTv;
    @BindView(R.id.editTv)
    public TextView editTv;
    @BindView(R.id.trashLl)
    public LinearLayout trashLl;
    @BindView(R.id.settingLl)
    public LinearLayout settingLl;
    @BindView(R.id.mRlv)
    public RecyclerView mRlv;
    @BindView(R.id.vipLl)
    public LinearLayout vipLl;
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;
    public Unbinder unbinder;
    public WWActivity activity;
    public UserWw user;
    /**
     * Opened when the fragment object is constructed and closed in onDestroy, so every query must
     * run between those two points.
     */
    public Realm realm = Realm.getDefaultInstance();
    public WWMineAdapter adapter;

    private void initView() {
        // Without a user the method returns early, and whatever profile and list were shown before
        // stay on screen.
        user =UserWWTool.getUser();
        if (user==null){
            return;
        }
        Glide.with(activity).load(user.getFace()).into(faceCiv);
        nickTv.setText(user.getNick());
        loadData();
    }

    /**
     * Selects this user's books whose trash flag is false, then hands the adapter a full
     * replacement list. It calls UserWWTool.getUser() again, so it depends on initView having
     * already checked that a user exists.
     */
    private void loadData() {
        RealmQuery<WWBookMo> query = realm.where(WWBookMo.class);
        query.equalTo("userId", UserWWTool.getUser().getUserId());
        query.equalTo("trash", false);
        RealmResults<WWBookMo> results = query.findAll();
        // The ArrayList copies the current result references, so later Realm changes reach the
        // grid only when loadData runs again.
        ArrayList<WWBookMo> bookMos = new ArrayList<>(results);
        adapter.setData(bookMos);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1122 is the request code used when settings is launched below. An OK result from
        // settings finishes the whole host activity, not just this fragment.
        if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            activity.finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_mine, container, false);
        // The cast throws ClassCastException if the host is not a WWActivity.
        activity = (WWActivity) getActivity();
        // Must come before any use of the bound view fields below.
        unbinder = ButterKnife.bind(this, rootView);
        mRlv.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new WWMineAdapter(mRlv,activity);
        mRlv.setAdapter(adapter);
        // Uses 20 dp converted to pixels for both the spacing and the bottom gap of grid items.
        int space = ScreenUtil.dip2px(activity, 20);
        int bottom = ScreenUtil.dip2px(activity, 20);
        mRlv.addItemDecoration(new SpacesItemDecoration(space,bottom));
        adapter.setOnRVItemClickListener(this);
        String url = "upload/100-156/15859026174837406.png";
        // The header image URL is the static base URL from the login response joined directly to
        // the fixed relative path above.
        Glide.with(activity).load(AppDataManager.getLoginResponse().getInitDataVo().getStaticUrl()+url).into(topIv);
        // The VIP row is hidden when the login response's switch says there is no VIP entrance.
        vipLl.setVisibility(!AppDataManager.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.GONE : View.VISIBLE);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets the view fields to null, so no view code may run after this point. The Realm
        // instance is closed right after.
        unbinder.unbind();
        realm.close();
    }

    @OnClick({R.id.trashLl, R.id.vipLl, R.id.settingLl, R.id.editTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vipLl:
                ARouter.getInstance().build("/vip/vip").navigation(activity);
                break;
            case R.id.trashLl:
                WWTrashActivity.jump(activity);
                break;
            case R.id.editTv:
                WWPerfectUserActivity.jump(activity);
                break;
            case R.id.settingLl:
                // Uses startActivityForResult so the settings result comes back through
                // onActivityResult with code 1122.
                startActivityForResult(new Intent(activity, WWSettingActivity.class), 1122);

                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // position indexes the adapter's current data list, which is the list last set by
        // loadData.
        WWBookActivity.jump(activity,adapter.getData().get(position).getBookId());
    }

    @Override
    public void onResume() {
        super.onResume();

        initView();

        // A vip value of 0 shows the not-activated label. Any other value shows vipEndTime
        // formatted as yyyy-MM-dd followed by an expiry suffix.
        tv_vip_time.setText(AppDataManager.getLoginResponse().getUserVo().getVip() == 0 ?"未开通":
                        DateFormatUtil.format(AppDataManager.getLoginResponse().getUserVo().getVipEndTime(),"yyyy-MM-dd")+"到期");
    }
}
