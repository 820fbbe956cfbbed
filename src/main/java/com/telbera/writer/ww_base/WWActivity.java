/*
 * Base activity that records screen metrics, registers itself with ActivityCollector, styles the
 * status bar, and hides the soft keyboard when a touch lands outside the focused EditText.
 * checkUrl hands two candidate URLs to GetUrlUtils in alternating order. The shared urlListener
 * then forwards the outcome to whichever RequestListener the latest checkUrl stored. Creation and
 * destruction pair the collector add and remove on the control flag, and destruction also drops
 * Glide's memory caches.
 */
package com.telbera.writer.ww_base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import art.jqxm.yrkr.R;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.telbera.writer.ww_geturl.GetUrlUtils;
import com.telbera.writer.ww_utils.ActivityCollector;
import com.telbera.writer.ww_utils.CustomProgressDlg;
import com.telbera.writer.ww_utils.StatusBarUtil;

import com.app.base.config.AppConfig;
import com.bumptech.glide.Glide;

public abstract class WWActivity extends BaseActivity {
    public CustomProgressDlg dlg;
    //屏幕宽度
    public static int mScreenWidth;
    //屏幕高度
    public static int mScreenHeight;
    //屏幕密度
    public static float mDensity;
    // 关闭当前Activity是否要把该Activity从ActivityCollector中移除，true是，false否
    public boolean control = true;
    public RequestListener requestListener;
    public boolean isStatusBarTextBlack=true;
    /**
     * Each call first bumps checkUrlTimes, which starts at 1, so the first call runs with 2 and
     * tries testUrl1 before testUrl2, and the next runs with 3 and swaps them. Calls that push the
     * counter past 6 return without touching either listener, so at most five checks start per
     * activity instance.
     */
    public void checkUrl(String testUrl1, String testUrl2,RequestListener requestListener) {
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        this.requestListener=requestListener;
        GetUrlUtils.checkUrl(checkUrlTimes%2==0?testUrl1:testUrl2, checkUrlTimes%2==0?testUrl2:testUrl1, urlListener);
    }

    public int checkUrlTimes=1;
    /**
     * Shared by every checkUrl call, and both callbacks go to the RequestListener stored by the
     * most recent one. checkUrl stores that listener before starting the check, so it is set when
     * a callback arrives by that path.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void fail() {
            requestListener.fail();
        }

        @Override
        public void success(String url) {
            Log.e("BaseActivity", "success: "+ url);
            // Only success switches AppConfig to the found URL and clears checkingUrl; fail leaves
            // both unchanged.
            AppConfig.apiUrl=url;
            AppConfig.checkingUrl=false;
            requestListener.success();
        }
    };

    public interface RequestListener {
        void success();
        void fail();
    }

    @Override
    @RequiresApi(api = 23)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // These are static fields, so each activity created overwrites them and any class reads
        // the size of the latest one.
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mDensity = dm.density;
        // control is read again in onDestroy, and it must hold the same value at both points to
        // keep the add and the removal paired.
        if (control) {
            ActivityCollector.addActivity(this);
        }
        setStatusBarTextBlack();
    }

    @Override
    public void showProgressDlg() {
        // The dialog is built once and reused until dismissProgressDlg nulls it.
        if (dlg == null) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle,false);
        }
        dlg.show();
    }

    @Override
    public void dismissProgressDlg() {
        if (dlg != null && dlg.isShowing()) {
            // The field is nulled only when the dialog was showing, so a hidden instance is kept
            // and reused by the next showProgressDlg.
            dlg.dismiss();
            dlg=null;
        }
    }
    @Override
    public void fullScreen() {
        StatusBarUtil.fullScreen(this,true);
    }

    @Override
    @RequiresApi(api = 23)
    public void setStatusBarTextBlack() {
        // ORs the light-status-bar flag into the current bits so that flags set earlier survive.
        int bit = getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(bit | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏白天模式 字体黑色
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setTransparent() {
        StatusBarUtil.setTransparent(this);
        // From Lollipop the window draws the bars itself with transparent colours, while on KitKat
        // only the translucent-status flag is added to the layout params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // This call replaces the whole visibility value, so on every API level it ends with only
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN. That clears the light-status-bar bit set by
        // onCreate and the hide-navigation bit set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    @Override
    public void onDestroy() {
        if (control) {
            ActivityCollector.removeActivity(this);
        }
        // Frees Glide's memory cache and bitmap pool before the activity goes.
        Glide.get(this).clearMemory();
        Glide.get(this).getBitmapPool().clearMemory();
        System.gc();

        super.onDestroy();
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        Glide.with(this).onStop();
        super.onStop();
    }

    @Override
    public void showCustomToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开软键盘
     */
    @Override
    public void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on to super so the
        // touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比， 来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding, and any other focused view, or none, returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Bounds are exclusive. For an EditText at (100, 200) sized 300 by 50, a touch at
            // (150, 220) is inside and keeps the keyboard, while one at (100, 220) or (450, 220)
            // hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as for a view not attached to a window, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
