/*
 * Dialog whose layout is built in code: a title, the hint text passed to the constructor, and a
 * single button that closes it.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 账号冻结提示框
 */
public class FreezeDlg extends Dialog {

    public String hint;

    public FreezeDlg(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Twenty dp converted to pixels, for example 60 px at density 3. The hint text gets half
        // of this above and below it.
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView titleTv = new TextView(getContext());
        titleTv.setText("提示");
        titleTv.setTextSize(18);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);

        TextView hintTv = new TextView(getContext());
        // The hint is read here, at creation, so changing the field later does not change a dialog
        // that is already built.
        hintTv.setText(hint);
        hintTv.setTextSize(15);
        hintTv.setTextColor(Color.DKGRAY);
        hintTv.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(hintTv);

        Button confirmBtn = new Button(getContext());
        confirmBtn.setText("我知道了");
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the dialog and reports nothing back to the caller.
                dismiss();
            }
        });
        root.addView(confirmBtn);

        setContentView(root);
    }
}
