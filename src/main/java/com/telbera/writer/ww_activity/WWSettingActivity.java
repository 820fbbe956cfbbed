/*
 * Settings screen that shows the app version, opens the privacy policy and user agreement in
 * dialogs, and handles logout, account cancellation, feedback and complaint actions. Every bound
 * row's click arrives in onViewClicked, which switches on the view id. Logout clears local login
 * state right away. Cancellation first needs a confirm dialog and then calls
 * CancellationPresenter, which this activity was built with as its CancellationViews.
 * onCancellation runs the same clearing steps as logout and then shows a toast. The presenter is
 * created in onCreate, so it exists before any click can reach the logoff branch.
 */
package com.telbera.writer.ww_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbase.core.data.SessionManager;
import com.app.base.util.AppDataManager;
import com.app.base.util.AppInfo;
import com.appbase.core.util.CacheUtil;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.telbera.writer.dialog.CancellationDlg;
import com.telbera.writer.dialog.ComplaintDlg;
import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_mvp.cancellation.CancellationPresenter;
import com.telbera.writer.ww_mvp.cancellation.CancellationViews;
import com.telbera.writer.ww_utils.TextDialog;

public class WWSettingActivity extends WWActivity implements CancellationViews {

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.userAgreementRl)
    public RelativeLayout userAgreementRl;
    @BindView(R.id.privacyPolicyRl)
    public RelativeLayout privacyPolicyRl;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.feedbackRL)
    public RelativeLayout feedbackRL;

    /**
     * Created in onCreate with this activity as its view. The logoff confirm callback is its only
     * caller here.
     */
    public CancellationPresenter presenter;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_stting);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The bound fields stay null until this runs, so the version text below depends on
        // this order.
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);

        versionName.setText(AppInfo.getVersionName(this));
    }

    /**
     * Wraps a TextDialog holding the privacy text in a non-cancelable AlertDialog. Back presses do
     * not close it, so the agree button's dismiss is how this code closes it.
     */
    private void showPrivacyPolicy() {
        TextDialog agreementDialog = new TextDialog(this);
        agreementDialog.setTitle("隐私政策");
        agreementDialog.setContentStr(getResources().getString(R.string.pPolice));
        final AlertDialog ppAlert = new AlertDialog.Builder(this).setView(agreementDialog).setCancelable(false).create();
        // The window exists once create() has run. Its background is made transparent so only the
        // TextDialog's own layout is visible.
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);

        // The disagree label is blanked, which leaves agree as the single labelled action.
        agreementDialog.disagreeTv.setText("");
        agreementDialog.agreeTv.setText("确定");
        agreementDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * Same construction as showPrivacyPolicy, but with the user agreement title and text.
     */
    private void showUserAgreement() {
        TextDialog agreementDialog = new TextDialog(this);
        agreementDialog.setTitle("用户协议");
        agreementDialog.setContentStr(getResources().getString(R.string.uAgreement));
        final AlertDialog suAlert = new AlertDialog.Builder(this).setCancelable(false).setView(agreementDialog).create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);

        agreementDialog.disagreeTv.setText("");
        agreementDialog.agreeTv.setText("确定");
        agreementDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }

    /**
     * Both progress hooks are empty, so nothing visible changes here while the presenter works.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        // Presenter messages are shown as toasts.
        showCustomToast(msg);
    }

    @Override
    public void onCancellation() {
        // Navigates to the login route, then replaces the stored login with an empty LoginResponse
        // and clears the session and cache. These are the same four steps as the logout branch,
        // plus a success toast.
        ARouter.getInstance().build("/login_register/login").navigation();
        AppDataManager.saveLoginResponse(new LoginResponse());
        SessionManager.getInstance().clear();
        CacheUtil.clearCache();
        showCustomToast("注销成功");
    }

    /**
     * One handler serves all seven ids. rl_tousu has no field in this class and is known only by
     * its id.
     */
    @OnClick({R.id.backTv, R.id.privacyPolicyRl, R.id.userAgreementRl, R.id.logoutTv, R.id.logoffTv, R.id.feedbackRL, R.id.rl_tousu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.privacyPolicyRl:
                showPrivacyPolicy();
                break;
            case R.id.userAgreementRl:
                showUserAgreement();
                break;
            case R.id.logoutTv:
                // Logout has no confirmation dialog and makes no presenter call. It only clears
                // local state after starting navigation.
                ARouter.getInstance().build("/login_register/login").navigation();
                AppDataManager.saveLoginResponse(new LoginResponse());
                SessionManager.getInstance().clear();
                CacheUtil.clearCache();
                break;
            case R.id.logoffTv:
                // The presenter's cancellation request runs only from the dialog's confirm
                // callback, so dismissing the dialog any other way sends nothing.
                CancellationDlg cDlg = new CancellationDlg(this, new CancellationDlg.OnClickListener() {
                    @Override
                    public void confirm() {
                        presenter.cancellation();
                    }
                });
                cDlg.show();
                break;
            case R.id.feedbackRL:
                WWFeedbackActivity.jump(this);
                break;
            case R.id.rl_tousu:
                // This reads the complaint title and text from the stored login's config. After
                // logout that is an empty LoginResponse, whose config holds no title or text.
                new ComplaintDlg(this, AppDataManager.getLoginResponse().getConfigVo().getComplaintTitle(), AppDataManager.getLoginResponse().getConfigVo().getComplaintContent(), new ComplaintDlg.OnClickListener() {
                    // The copy callback puts the complaint text on the clipboard.
                    @Override
                    public void copy(String content) {
                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("complaint", content));
                        showCustomToast("复制成功");
                    }
                }).show();
                break;
        }
    }
}
