/*
 * Confirm dialog for cancelling the account, inflated from dialog_cancellation with the
 * DialogStyle theme. The caller's listener decides what confirm does.
 */
package com.telbera.writer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import art.jqxm.yrkr.R;

/**
 * 注销账号确认弹窗：取消只关闭弹窗，确定关闭弹窗并回调confirm()。
 */
public class CancellationDlg extends Dialog {

    public OnClickListener listener;
    public TextView cancelTv;
    public TextView confirmTv;

    public CancellationDlg(Context context, OnClickListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up after setContentView, so cancelTv and confirmTv stay null until
        // onCreate runs, which happens when the dialog is first shown.
        setContentView(R.layout.dialog_cancellation);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closed when confirm() runs, even
                // if confirm opens another screen.
                dismiss();
                // listener must not be null, because it is used without a check.
                listener.confirm();
            }
        });
    }

    /**
     * Inside this class, OnClickListener means this interface, not the inherited
     * DialogInterface.OnClickListener.
     */
    public interface OnClickListener {
        void confirm();
    }
}
