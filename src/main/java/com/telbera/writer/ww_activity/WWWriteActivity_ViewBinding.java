/*
 * Attaches the seven views of WWWriteActivity and gives backTv, coverIv and createBtn debounced
 * listeners that forward to onViewClicked, which switches on the view id. Those three are also
 * kept in view fields so unbind can remove their listeners. The other four are only found, cast
 * and stored. unbind nulls the activity's fields and the listeners, and a second call throws.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWWriteActivity_ViewBinding implements Unbinder {
  public WWWriteActivity target;

  public View view7f090062;

  public View view7f0900d9;

  public View view7f0900da;

  @UiThread
  public WWWriteActivity_ViewBinding(WWWriteActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWWriteActivity_ViewBinding(final WWWriteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title has no listener, so it is found and cast in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coverIv, "field 'coverIv' and method 'onViewClicked'");
    target.coverIv = Utils.castView(view, R.id.coverIv, "field 'coverIv'", ImageView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.writerTv = Utils.findRequiredViewAsType(source, R.id.writerTv, "field 'writerTv'", TextView.class);
    // Only the field is set here; the text watcher on nameEt is added by the activity itself.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.createBtn, "field 'createBtn' and method 'onViewClicked'");
    target.createBtn = Utils.castView(view, R.id.createBtn, "field 'createBtn'", Button.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWWriteActivity target = this.target;
    // target becomes null after the first unbind, so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.coverIv = null;
    target.writerTv = null;
    target.nameEt = null;
    target.createBtn = null;
    target.nameTv = null;

    // Detaching the three listeners releases their captured references to the activity.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
