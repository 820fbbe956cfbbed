/*
 * ButterKnife binding for WWHGFragment. The constructor looks up topIv and cRlv in the source view
 * and assigns them to the fragment, and unbind clears them.
 */
package com.telbera.writer.ww_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WWHGFragment_ViewBinding implements Unbinder {
  public WWHGFragment target;

  @UiThread
  public WWHGFragment_ViewBinding(WWHGFragment target, View source) {
    this.target = target;

    target.topIv = Utils.findRequiredViewAsType(source, R.id.topIv, "field 'topIv'", ImageView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWHGFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIv = null;
    target.cRlv = null;
  }
}
