/*
 * Wires WWChangeCoverActivity's annotated view fields and click handler. The constructor looks up
 * each view by id under a root, stores it in the activity's public field, and routes clicks on
 * backTv and changeCoverLl to onViewClicked. The two clickable views are also kept here so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWChangeCoverActivity_ViewBinding implements Unbinder {
  public WWChangeCoverActivity target;

  public View backTvView;
  public View changeCoverLlView;

  @UiThread
  public WWChangeCoverActivity_ViewBinding(WWChangeCoverActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWChangeCoverActivity_ViewBinding(final WWChangeCoverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops rapid repeat taps that come in before the previous click has
    // been handled, so one burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.writerTv = Utils.findRequiredViewAsType(source, R.id.writerTv, "field 'writerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeCoverLl, "field 'changeCoverLl' and method 'onViewClicked'");
    target.changeCoverLl = Utils.castView(view, R.id.changeCoverLl, "field 'changeCoverLl'", LinearLayout.class);
    changeCoverLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWChangeCoverActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.coverIv = null;
    target.nameTv = null;
    target.writerTv = null;
    target.changeCoverLl = null;

    // Listeners are removed from the stored views so those views no longer reference the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    changeCoverLlView.setOnClickListener(null);
    changeCoverLlView = null;
  }
}
