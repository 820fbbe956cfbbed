/*
 * The constructor fills the activity's view fields and keeps the two clickable views, so that
 * unbind can later clear both the fields and their listeners. A binding is used once: after unbind
 * its target is null.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds WWFeedbackActivity's four views. Back and send forward their clicks to onViewClicked.
 */
public class WWFeedbackActivity_ViewBinding implements Unbinder {
  public WWFeedbackActivity target;

  public View backTvView;
  public View sendTvView;

  @UiThread
  public WWFeedbackActivity_ViewBinding(WWFeedbackActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWFeedbackActivity_ViewBinding(final WWFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field if the id is absent from
    // source, so a layout that drops one of these views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener lets one click through and ignores others that arrive before the
    // main thread moves on, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedbackEt, "field 'feedbackEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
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
    WWFeedbackActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.phoneEt = null;
    target.feedbackEt = null;
    target.sendTv = null;

    // Removing the listeners ends the anonymous classes' hold on the old activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
