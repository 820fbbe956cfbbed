/*
 * Builds a full-size overlay view holding the privacy policy text and two buttons. The constructor
 * inflates the layout into itself, binds the child views, sets the shaded background and forwards
 * the two button taps to the listener given at construction.
 */
package com.telbera.writer.ww_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import art.jqxm.yrkr.R;

/**
 * 隐私政策弹窗：一个铺满父布局的半透明层，中间是隐私政策文字和"不同意"/"同意"两个按钮。
 * 由宿主加在内容之上，按钮的结果交给 OnClickListener。
 */
public class PPDialog extends FrameLayout {

    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;

    public OnClickListener listener;

    public PPDialog(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.dialog_pp, this, true);
        // contentTv, dismissTv and confirmTv are assigned nowhere else in this class, so this call
        // has to come before the lines that use them.
        new PPDialog_ViewBinding(this);
        setBackgroundResource(R.color.pp_shade);
        // 吃掉落在弹窗外的点击，不让下面的界面收到
        setClickable(true);

        contentTv.setText(R.string.pPolice);
        dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so assigning a new listener later
                // changes where both buttons report.
                PPDialog.this.listener.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPDialog.this.listener.confirm();
            }
        });
    }

    public interface OnClickListener {
        //同意隐私政策
        void confirm();

        //不同意
        void dismiss();
    }
}
