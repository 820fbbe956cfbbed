/*
 * Inflates a title, a body text and two buttons into itself and keeps them in public fields, so
 * callers set the texts through setTitle and setContentStr and attach click handlers to disagreeTv
 * and agreeTv directly.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import art.jqxm.yrkr.R;

/**
 * 文本弹窗的内容：标题、可滚动的正文、不同意和同意两个按钮。放进AlertDialog.setView中使用，
 * 按钮的点击由调用方设置。
 */
public class TextDialog extends FrameLayout {

    public TextView titleTv;
    public TextView contentTv;
    public TextView disagreeTv;
    public TextView agreeTv;

    public TextDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_text, this, true);
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        disagreeTv = findViewById(R.id.disagreeTv);
        agreeTv = findViewById(R.id.agreeTv);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String content) {
        contentTv.setText(content);
    }
}
