/*
 * Inflates a title, an input field and a confirm button into itself and exposes them as public
 * fields; callers set the texts, read contentEt and attach the confirm handler themselves.
 */
package com.telbera.writer.ww_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import art.jqxm.yrkr.R;

/**
 * 输入弹窗的内容：标题、输入框和确定按钮。放进AlertDialog.setView中使用，标题、提示文字和
 * 确定的点击由调用方设置。
 */
public class DialogEditText extends FrameLayout {

    public TextView titleTv;
    public EditText contentEt;
    public TextView confirmTv;

    public DialogEditText(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, this, true);
        titleTv = findViewById(R.id.titleTv);
        contentEt = findViewById(R.id.contentEt);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
