/*
 * Fills the three TextView fields of a PPDialog by looking them up by id in a source view, and
 * clears them again on unbind. ButterKnife's findRequiredViewAsType fails when a view is missing
 * or has another type, naming the quoted field in its message.
 */
package com.telbera.writer.ww_utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PPDialog_ViewBinding implements Unbinder {
  public PPDialog target;

  @UiThread
  public PPDialog_ViewBinding(PPDialog target) {
    // Searches the target itself for the views, passing it both as the object to fill and as the
    // source view.
    this(target, target);
  }

  @UiThread
  public PPDialog_ViewBinding(PPDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPDialog target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.dismissTv = null;
    target.confirmTv = null;
  }
}
