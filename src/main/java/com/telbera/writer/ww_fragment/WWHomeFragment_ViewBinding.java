/*
 * Looks up the home fragment's views inside a root view and writes each one into the fragment's
 * matching field, sending taps on writeTv to the fragment's onViewClicked through a debouncing
 * listener. All binding happens in the constructor. unbind clears those fields and the listener,
 * and it can run once per binding.
 */
package com.telbera.writer.ww_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  public WWHomeFragment target;

  /**
   * Kept here so unbind can still remove the click listener after the fragment's writeTv field has
   * been set to null.
   */
  public View writeTvView;

  @UiThread
  public WWHomeFragment_ViewBinding(final WWHomeFragment target, View source) {
    this.target = target;

    View view;
    target.topIv = Utils.findRequiredViewAsType(source, R.id.topIv, "field 'topIv'", ImageView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
    target.ymTv = Utils.findRequiredViewAsType(source, R.id.ymTv, "field 'ymTv'", TextView.class);
    target.hRlv = Utils.findRequiredViewAsType(source, R.id.hRlv, "field 'hRlv'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout. The description names both the
    // field and the handler method so the error message points at both.
    view = Utils.findRequiredView(source, R.id.writeTv, "field 'writeTv' and method 'onViewClicked'");
    target.writeTv = Utils.castView(view, R.id.writeTv, "field 'writeTv'", TextView.class);
    writeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.noneTv, "field 'noneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWHomeFragment target = this.target;
    // A second unbind call fails here rather than failing silently on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIv = null;
    target.dayTv = null;
    target.ymTv = null;
    target.hRlv = null;
    target.writeTv = null;
    target.noneTv = null;

    // The listener is detached after the fields are cleared, so it must go through the stored view
    // rather than target.writeTv.
    writeTvView.setOnClickListener(null);
    writeTvView = null;
  }
}
