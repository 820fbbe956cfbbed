/*
 * Shows a list of text options docked at the bottom of the screen. The Builder collects the option
 * strings, the dismiss-after-click flag and the listener, then show creates the fragment, copies
 * those three values into its public fields and shows it. onCreateView turns each string into one
 * centered TextView inside itemLl, and onStart pins the window to the bottom at full width.
 */
package com.telbera.writer.ww_utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import art.jqxm.yrkr.R;

/**
 * 底部弹出的选项列表。点击一项回调onDialogClick(该项文字)；callBackDismiss为true时随后关闭弹窗。
 * 用Builder设置数据和回调，再show(FragmentManager, tag)。
 */
public class BottomPopUpDialog extends DialogFragment {

    /**
     * Must be set before the view is created: onCreateView loops over it, so a null array throws a
     * NullPointerException there and an empty one gives an empty sheet.
     */
    public String[] dialogData;
    public boolean callBackDismiss;
    public BottomPopDialogOnClickListener listener;
    public LinearLayout itemLl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无标题、透明窗口背景，白色由布局自己画
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_pop, container, false);
        itemLl = view.findViewById(R.id.itemLl);
        // 15dp of padding on every side, converted once and shared by all rows; at density 2 this
        // is (int)(30 + 0.5) = 30px.
        int padding = ScreenUtil.dip2px(getContext(), 15);
        for (final String item : dialogData) {
            TextView itemTv = new TextView(getContext());
            itemTv.setText(item);
            itemTv.setTextSize(16);
            itemTv.setTextColor(ContextCompat.getColor(getContext(), R.color.dlg_text));
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setPadding(padding, padding, padding, padding);
            // Each click listener captures its own item string, so the callback gets the text of
            // the tapped row; the listener is told before the dialog is dismissed.
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDialogClick(item);
                    }
                    if (callBackDismiss) {
                        dismiss();
                    }
                }
            });
            // Rows fill the width and take their text's height, stacked in the order of
            // dialogData.
            itemLl.addView(itemTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /**
     * 弹窗贴在屏幕底部，宽度铺满
     */
    @Override
    public void onStart() {
        super.onStart();
        // Gravity and size are set here, when the dialog and its window exist and the dialog is
        // about to show.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Receives the text of the tapped row, not its index, so two rows with the same text can't be
     * told apart.
     */
    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String item);
    }

    public static class Builder {
        public String[] dialogData;
        public boolean callBackDismiss;
        public BottomPopDialogOnClickListener listener;

        public Builder setDialogData(String[] dialogData) {
            this.dialogData = dialogData;
            return this;
        }

        public Builder setCallBackDismiss(boolean callBackDismiss) {
            this.callBackDismiss = callBackDismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new fragment, so calling show twice gives two dialogs; setter calls
         * made on the Builder afterwards do not reach a dialog already shown.
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            BottomPopUpDialog dialog = new BottomPopUpDialog();
            dialog.dialogData = dialogData;
            dialog.callBackDismiss = callBackDismiss;
            dialog.listener = listener;
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
