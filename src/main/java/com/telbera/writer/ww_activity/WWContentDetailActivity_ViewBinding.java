/*
 * Links WWContentDetailActivity to its layout. It finds the six annotated views by id under a root
 * view, checks their types and stores them in the activity. Taps on back, delete and modify go to
 * onViewClicked through a debouncing listener. unbind nulls the activity's fields, detaches those
 * three listeners and fails if called twice.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWContentDetailActivity_ViewBinding implements Unbinder {
  public WWContentDetailActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's fields are nulled.
   */
  public View backTvView;
  public View deleteTvView;
  public View modifyTvView;

  @UiThread
  public WWContentDetailActivity_ViewBinding(WWContentDetailActivity target) {
    // The root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWContentDetailActivity_ViewBinding(final WWContentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent under the root; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and type-checked in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyTv, "field 'modifyTv' and method 'onViewClicked'");
    target.modifyTv = Utils.castView(view, R.id.modifyTv, "field 'modifyTv'", TextView.class);
    modifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWContentDetailActivity target = this.target;
    // target is nulled by the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.imgIv = null;
    target.contentTv = null;
    target.deleteTv = null;
    target.modifyTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
  }
}
