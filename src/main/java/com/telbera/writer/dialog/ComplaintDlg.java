/*
 * Shows a dialog that closes on an outside tap, with a title and a text passed to the constructor
 * and put into the layout in onCreate. Tapping the copy view hands the stored content to the
 * caller's OnClickListener.
 */
package com.telbera.writer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import art.jqxm.yrkr.R;

/**
 * 投诉弹窗：显示标题和内容；点击复制把内容交给回调copy(String)。
 */
public class ComplaintDlg extends Dialog {

    public String title;
    public String content;
    public OnClickListener listener;
    public TextView titleTv;
    public TextView contentTv;
    public TextView copyTv;

    /**
     * Only stores the values. The views don't exist until onCreate inflates the layout, so nothing
     * is shown yet.
     */
    public ComplaintDlg(Context context, String title, String content, OnClickListener listener) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complaint);
        setCanceledOnTouchOutside(true);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        copyTv = findViewById(R.id.copyTv);
        titleTv.setText(title);
        contentTv.setText(content);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check, so the constructor must receive a
                // non-null one.
                listener.copy(content);
            }
        });
    }

    public interface OnClickListener {
        void copy(String content);
    }
}
