/*
 * Runs the app's start-up and then hosts the bottom tab pages. onCreate registers the red-point
 * receiver and then shows the privacy view or calls startUp. startUp runs again after each failed
 * URL check; after a success it requests the config, whose answer reaches getDataSuccess or
 * getDataFailed, and both call checkLogin. checkLogin either leaves for the login route or builds
 * the tabs and starts auto-login. Auto-login's success leads to the per-user greeting and then the
 * banner. The tab fields stay null until initTabs runs.
 */
package com.telbera.writer.ww_activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.config.AppConfig;
import com.app.base.util.AppDataManager;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_fragment.MessageFragment;
import com.telbera.writer.ww_fragment.WWHGFragment;
import com.telbera.writer.ww_fragment.WWHomeFragment;
import com.telbera.writer.ww_fragment.WWMineFragment;
import com.telbera.writer.ww_fragment.WWVideoFragment;
import com.telbera.writer.ww_model.BannerVo;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginPresenter;
import com.telbera.writer.ww_mvp.autoLogin.AutoLoginViews;
import com.telbera.writer.ww_mvp.config.ConfigDataPresenter;
import com.telbera.writer.ww_mvp.config.ConfigDataView;
import com.telbera.writer.ww_mvp.sayHello.SayHelloPresenter;
import com.telbera.writer.ww_mvp.sayHello.SayHelloViews;
import com.telbera.writer.ww_network.NetWorkRequest;
import com.telbera.writer.ww_utils.GsonUtil;
import com.telbera.writer.ww_utils.PPDialog;

import java.util.List;

/**
 * The start: privacy dialog on first launch, then URL check, config, and either the sign-in route
 * (no stored login) or the bottom tabs with auto-login, the one-time greeting and the banner.
 */
public class WWMainActivity extends WWActivity implements ConfigDataView, AutoLoginViews, SayHelloViews {

    /**
     * ButterKnife.bind fills these fields in onCreate, and the layout must contain every id,
     * because a missing one makes bind throw.
     */
    @BindView(R.id.mFl)
    public FrameLayout mFl;
    @BindView(R.id.homeIconTv)
    public TextView homeIconTv;
    @BindView(R.id.homeTv)
    public TextView homeTv;
    @BindView(R.id.homeLl)
    public LinearLayout homeLl;
    @BindView(R.id.videoIconTv)
    public TextView videoIconTv;
    @BindView(R.id.videoTv)
    public TextView videoTv;
    @BindView(R.id.videoLl)
    public LinearLayout videoLl;
    @BindView(R.id.topicIconTv)
    public TextView topicIconTv;
    @BindView(R.id.topicTv)
    public TextView topicTv;
    @BindView(R.id.topicLl)
    public LinearLayout topicLl;
    @BindView(R.id.dynamicIconTv)
    public TextView dynamicIconTv;
    /**
     * The field dynamicTv is bound to the id mynamicTv, so renaming either side must keep them
     * matched.
     */
    @BindView(R.id.mynamicTv)
    public TextView dynamicTv;
    @BindView(R.id.dynamicLl)
    public LinearLayout dynamicLl;
    @BindView(R.id.msgIconTv)
    public TextView msgIconTv;
    @BindView(R.id.msgTv)
    public TextView msgTv;
    @BindView(R.id.msgLl)
    public LinearLayout msgLl;
    @BindView(R.id.mineIconTv)
    public TextView mineIconTv;
    @BindView(R.id.mineTv)
    public TextView mineTv;
    @BindView(R.id.mineLl)
    public LinearLayout mineLl;
    @BindView(R.id.bottomLl)
    public LinearLayout bottomLl;
    @BindView(R.id.fl_banner)
    public FrameLayout fl_banner;

    /**
     * These are looked up directly in onCreate rather than bound. The receiver and the banner code
     * use them.
     */
    public ImageView bannerIv;
    public View msgRedV;

    // 偏好文件 "ww_main"：pp_agree 记住已同意隐私政策，say_hello_<userId> 记住该用户已打过招呼
    public SharedPreferences preferences;
    /**
     * Set while the privacy view covers the content; confirm removes it from its parent and clears
     * this field.
     */
    public PPDialog ppDialog;

    /**
     * Each presenter gets this activity as its view and answers through the matching config, login
     * or sayHello callbacks below.
     */
    public ConfigDataPresenter configDataPresenter;
    public AutoLoginPresenter autoLoginPresenter;
    public SayHelloPresenter sayHelloPresenter;

    public WWHomeFragment homeFragment;
    public WWVideoFragment videoFragment;
    public WWHGFragment hgFragment;
    public MessageFragment messageFragment;
    public WWMineFragment mineFragment;
    /**
     * Null until initTabs runs, and onViewClicked uses that null to ignore taps that come too
     * early.
     */
    public Fragment currentFragment;

    /**
     * MessageFragment sends "com.tongda.tcrl.SHOW_MESSAGE_RED" with the boolean extra isShow.
     */
    public BroadcastReceiver redPointReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as false and hides the red point.
            msgRedV.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 标签页在启动流程里重新建立，不恢复系统保存的旧页面（否则重建后每个标签有两页叠在一起）
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        bannerIv = findViewById(R.id.bannerIv);
        msgRedV = findViewById(R.id.msgRedV);

        IntentFilter filter = new IntentFilter("com.tongda.tcrl.SHOW_MESSAGE_RED");
        // From API 33 a receiver must state whether other apps may reach it. RECEIVER_NOT_EXPORTED
        // limits it to this app, and older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(redPointReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(redPointReceiver, filter);
        }

        configDataPresenter = new ConfigDataPresenter(this);
        autoLoginPresenter = new AutoLoginPresenter(this);
        sayHelloPresenter = new SayHelloPresenter(this);

        // A stored pp_agree skips the privacy view. On first launch, startUp waits until the user
        // confirms.
        preferences = getSharedPreferences("ww_main", Context.MODE_PRIVATE);
        if (preferences.getBoolean("pp_agree", false)) {
            startUp();
        } else {
            showPPDialog();
        }
    }

    /**
     * 首次启动：隐私政策弹窗盖在内容上。同意后记住并继续启动，不同意则关闭应用
     */
    private void showPPDialog() {
        ppDialog = new PPDialog(this, new PPDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Saved with apply, so the flag is written in the background while startUp goes
                // on.
                preferences.edit().putBoolean("pp_agree", true).apply();
                ((ViewGroup) ppDialog.getParent()).removeView(ppDialog);
                ppDialog = null;
                startUp();
            }

            @Override
            public void dismiss() {
                // Declining closes the activity. pp_agree stays unset, so the view appears again
                // on the next launch.
                finish();
            }
        });
        // Added on top of activity_main at full size, so it covers the tabs until confirm removes
        // it.
        addContentView(ppDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 检查可用地址，之后加载配置。地址检查的回调在子线程里，回到主线程再继续
     */
    private void startUp() {
        // The config request is made only from success, so start-up does not pass this point until
        // a check succeeds.
        checkUrl(AppConfig.CHECK_URL_1, AppConfig.CHECK_URL_2, new RequestListener() {
            @Override
            public void success() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadConfigData();
                    }
                });
            }

            @Override
            public void fail() {
                // checkUrl itself stops after six rounds.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startUp();
                    }
                });
            }
        });
    }

    private void loadConfigData() {
        // Either result lands in getDataSuccess or getDataFailed, and both go on to checkLogin, so
        // a config failure does not stop start-up.
        configDataPresenter.getConfigData(NetWorkRequest.commonParams());
    }

    /**
     * 没有保存的登录就去登录页并关闭本页；有则显示标签页并自动登录
     */
    private void checkLogin() {
        LoginResponse loginResponse = AppDataManager.getLoginResponse();
        // A missing user and a userId of 0 both count as not logged in; for example, a stored
        // response whose user has userId 0 goes to the login route.
        if (loginResponse.getUserVo() == null || loginResponse.getUserVo().getUserId() == 0) {
            ARouter.getInstance().build("/login_register/login").navigation();
            // Finishing here means the tabs are never built for this instance, and going back from
            // the login page does not return to it.
            finish();
            return;
        }
        initTabs();
        // The tabs are shown from stored data before auto-login answers; loginSuccess then saves
        // the fresh response.
        autoLoginPresenter.autoLogin(loginResponse.getUserVo().getUserId());
    }

    /**
     * All five pages are added at once and switched by show/hide, so the conversation page is
     * listening (and drives the red point) before its tab is opened.
     */
    private void initTabs() {
        homeFragment = new WWHomeFragment();
        videoFragment = new WWVideoFragment();
        hgFragment = new WWHGFragment();
        messageFragment = new MessageFragment();
        mineFragment = new WWMineFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mFl, homeFragment);
        transaction.add(R.id.mFl, videoFragment).hide(videoFragment);
        transaction.add(R.id.mFl, hgFragment).hide(hgFragment);
        transaction.add(R.id.mFl, messageFragment).hide(messageFragment);
        transaction.add(R.id.mFl, mineFragment).hide(mineFragment);
        // commitAllowingStateLoss does not throw if the activity's state was already saved, which
        // can happen because this runs after network answers.
        transaction.commitAllowingStateLoss();
        currentFragment = homeFragment;
        setTabSelected(homeIconTv, homeTv);
    }

    private void showFragment(Fragment fragment, TextView iconTv, TextView tv) {
        if (fragment != currentFragment) {
            // Hiding the current page and showing the new one in one transaction keeps a single
            // page visible. A tap on the tab already shown skips the transaction but still
            // repaints the tab.
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            currentFragment = fragment;
        }
        setTabSelected(iconTv, tv);
    }

    /**
     * 选中的标签图标和文字变成主题色，其余变灰
     */
    private void setTabSelected(TextView iconTv, TextView tv) {
        // The two arrays hold five entries in the same order, so index i pairs an icon with its
        // text. topicIconTv and topicTv are not in them and are not coloured here.
        TextView[] iconTvs = {homeIconTv, videoIconTv, dynamicIconTv, msgIconTv, mineIconTv};
        TextView[] tvs = {homeTv, videoTv, dynamicTv, msgTv, mineTv};
        for (int i = 0; i < iconTvs.length; i++) {
            // Compared by reference; for example, choosing videoIconTv gives index 1 the selected
            // drawable and the other four the normal one.
            iconTvs[i].setBackgroundResource(iconTvs[i] == iconTv ? R.drawable.tab_icon_p : R.drawable.tab_icon_n);
            tvs[i].setTextColor(getResources().getColor(tvs[i] == tv ? R.color.tab_text_p : R.color.tab_text_n));
        }
    }

    /**
     * topicLl is bound here but has no case in the switch, so its taps change nothing.
     */
    @OnClick({R.id.homeLl, R.id.videoLl, R.id.topicLl, R.id.dynamicLl, R.id.msgLl, R.id.mineLl})
    public void onViewClicked(View view) {
        // 标签页在确认有登录后才建立
        if (currentFragment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.homeLl:
                showFragment(homeFragment, homeIconTv, homeTv);
                break;
            case R.id.videoLl:
                showFragment(videoFragment, videoIconTv, videoTv);
                break;
            // The dynamic tab shows the circle page hgFragment, with the dynamic icon and text.
            case R.id.dynamicLl:
                showFragment(hgFragment, dynamicIconTv, dynamicTv);
                break;
            case R.id.msgLl:
                showFragment(messageFragment, msgIconTv, msgTv);
                break;
            case R.id.mineLl:
                showFragment(mineFragment, mineIconTv, mineTv);
                break;
        }
    }

    /**
     * 横幅：取第一条显示在 fl_banner，点击按 jumpType 打开浏览器地址(1)或应用地址(2)；没有横幅时隐藏
     */
    private void getBannerList() {
        NetWorkRequest.getBannerList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                fl_banner.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<BannerVo> list = GsonUtil.GsonToList(netWordResult.getData(), BannerVo.class);
                // An empty list hides the banner area, the same way a failed request does.
                if (list.size() == 0) {
                    fl_banner.setVisibility(View.GONE);
                    return;
                }
                // Only the first banner is used; any later entries are ignored.
                final BannerVo bannerVo = list.get(0);
                Glide.with(WWMainActivity.this).load(bannerVo.getImageUrl()).into(bannerIv);
                fl_banner.setVisibility(View.VISIBLE);
                fl_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only jumpType 2 selects the app address. A value of 1 or any other
                        // value, for example 0, opens the browser address.
                        String url = bannerVo.getJumpType() == 2 ? bannerVo.getJumpApkUrl() : bannerVo.getJumpBrowserUrl();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
            }
        }));
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        // 配置并入保存的登录数据，原先读配置的地方都从 getLoginResponse() 取
        LoginResponse loginResponse = AppDataManager.getLoginResponse();
        // Only these three parts are replaced; the user data already stored stays as it was.
        loginResponse.setInitDataVo(configResponse.getInitDataVo());
        loginResponse.setConfigVo(configResponse.getConfigVo());
        loginResponse.setSwitchVo(configResponse.getSwitchVo());
        AppDataManager.saveLoginResponse(loginResponse);
        // 服务器分配的设备编号，NetWorkRequest.commonParams() 从这里读
        if (configResponse.getInitDataVo() != null && configResponse.getInitDataVo().getUniqueId() != 0) {
            getSharedPreferences("uniqueId", Context.MODE_PRIVATE).edit().putLong("uuid", configResponse.getInitDataVo().getUniqueId()).apply();
        }
        // checkLogin runs after the config is saved, so the circle page built by initTabs can read
        // InitDataVo from getLoginResponse.
        checkLogin();
    }

    @Override
    public void getDataFailed(String msg) {
        showCustomToast(msg);
        // Start-up continues with whatever config was already stored.
        checkLogin();
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        AppDataManager.saveLoginResponse(loginResponse);
        // The greeting flag is kept per user: for example, userId 1024 gives the key
        // say_hello_1024, so another account on the same device greets once again.
        String key = "say_hello_" + loginResponse.getUserVo().getUserId();
        if (preferences.getBoolean(key, false)) {
            getBannerList();
        } else {
            // The banner loads only after the greeting answers, in either sayHelloSuccess or
            // sayHelloFailed.
            sayHelloPresenter.sayHello();
        }
    }

    @Override
    public void loginFailed(String msg) {
        // Only a toast is shown. The tabs built from stored data stay, and neither the greeting
        // nor the banner is requested.
        showCustomToast(msg);
    }

    @Override
    public void sayHelloSuccess() {
        // The user id is read back from the stored response that loginSuccess just saved.
        preferences.edit().putBoolean("say_hello_" + AppDataManager.getLoginResponse().getUserVo().getUserId(), true).apply();
        getBannerList();
    }

    @Override
    public void sayHelloFailed(String msg) {
        // The flag is not set on failure, so the greeting is tried again after the next successful
        // auto-login.
        getBannerList();
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onDestroy() {
        // The receiver is registered unconditionally in onCreate, so it is unregistered here,
        // before super.onDestroy.
        unregisterReceiver(redPointReceiver);
        super.onDestroy();
    }
}
