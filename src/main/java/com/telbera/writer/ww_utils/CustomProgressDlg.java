/*
 * Shows a loading dialog whose only content is an image view animating a CircularProgressDrawable.
 * Touching outside never dismisses it, and the constructor's cancel flag decides whether other
 * cancelling, such as the back key, works.
 */
package com.telbera.writer.ww_utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import art.jqxm.yrkr.R;

public class CustomProgressDlg extends Dialog {

    public Context context;
    /**
     * Read only in onCreate, so changing it afterwards has no effect unless setCancelable is
     * called again.
     */
    public boolean cancel;

    public CustomProgressDlg(Context context, int themeResId, boolean cancel) {
        super(context, themeResId);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false); //sorry, can't cancel
        setCancelable(cancel);
        ImageView imageView = findViewById(R.id.progress_dialog);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(Color.parseColor("#e58b5a"), 5.0F);
        imageView.setImageDrawable(circularProgressDrawable);
        circularProgressDrawable.start();
    }

}
