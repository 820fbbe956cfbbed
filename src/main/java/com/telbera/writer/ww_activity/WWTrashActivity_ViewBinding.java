/*
 * Attaches the back button, title and grid of WWTrashActivity and forwards back-button clicks to
 * onViewClicked. unbind reverses this once. Only backTv gets a listener, so it is the only view
 * kept in a field for later detaching. titleTv and tRlv are simply found, cast and stored.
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

public class WWTrashActivity_ViewBinding implements Unbinder {
  public WWTrashActivity target;

  public View view7f090062;

  @UiThread
  public WWTrashActivity_ViewBinding(WWTrashActivity target) {
    // The decor view is the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWTrashActivity_ViewBinding(final WWTrashActivity target, View source) {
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
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tRlv = Utils.findRequiredViewAsType(source, R.id.tRlv, "field 'tRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWTrashActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.tRlv = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
