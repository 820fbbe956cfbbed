/*
 * Binds the back button, title and message list of WWMessageActivity to its fields and sends taps
 * on the back button to onViewClicked. The constructor fills the target's fields from the window's
 * view tree. unbind nulls them and removes the listener, and it may run only once.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWMessageActivity_ViewBinding implements Unbinder {
  public WWMessageActivity target;

  /**
   * Only the back button is clickable, so it is the only view kept here for unbind to detach its
   * listener.
   */
  public View backTvView;

  @UiThread
  public WWMessageActivity_ViewBinding(WWMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWMessageActivity_ViewBinding(final WWMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing backTv, or one that is not a TextView, throws IllegalStateException before any
    // listener is set.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWMessageActivity target = this.target;
    // Throws if called a second time, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.mRlv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
