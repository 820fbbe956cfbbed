/*
 * Base activity with helpers that subclasses call explicitly. It provides a lazily created, reused
 * progress dialog, window and status-bar flags, a short toast and a way to open the soft keyboard.
 */
package com.miriria.base_self_innovate.base_;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基础Activity：进度框、全屏、状态栏、Toast、软键盘
 */
public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    /**
     * 显示进度框
     */
    public void showProgressDlg() {
        // The dialog is created on the first call and reused afterwards, so repeated calls show
        // the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    /**
     * 关闭进度框
     */
    public void dismissProgressDlg() {
        // Does nothing if the dialog was never created or is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 全屏
     */
    public void fullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 状态栏字体黑色
     */
    public void setStatusBarTextBlack() {
        View decorView = getWindow().getDecorView();
        // ORs in the flag so that system UI flags already set are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 透明状态栏
     */
    public void setTransparent() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This replaces all system UI flags, unlike setStatusBarTextBlack. Calling it afterwards
        // clears the light-status-bar flag, so call order matters.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void showCustomToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开软键盘
     */
    public void showSoftInput(EditText editText) {
        // Focus comes first so the keyboard attaches to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }
}
