/*
 * Finds each of the mine fragment's views in a root view and writes it into the fragment's field,
 * failing at once if a view is missing or has the wrong type. Views that take clicks are also
 * stored in this binding's own fields, so unbind can detach their listeners after the fragment's
 * fields are cleared. Each instance serves one fragment and can be unbound only once.
 */
package com.telbera.writer.ww_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the mine fragment's views and sends clicks on editTv, trashLl, settingLl and vipLl to
 * onViewClicked.
 */
public class WWMineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared flag.
   */
  public WWMineFragment target;

  /**
   * Each of these four fields holds a clickable view so its listener can be removed during unbind.
   */
  public View vipLlView;

  public View editTvView;

  public View trashLlView;

  public View settingLlView;

  @UiThread
  public WWMineFragment_ViewBinding(final WWMineFragment target, View source) {
    this.target = target;

    View view;
    target.topIv = Utils.findRequiredViewAsType(source, R.id.topIv, "field 'topIv'", ImageView.class);
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.faceCv = Utils.findRequiredViewAsType(source, R.id.faceCv, "field 'faceCv'", CardView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    // The lookup and the cast are separate steps so that the same View can be stored, typed into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.editTv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.editTv, "field 'editTv'", TextView.class);
    editTvView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trashLl, "field 'trashLl' and method 'onViewClicked'");
    target.trashLl = Utils.castView(view, R.id.trashLl, "field 'trashLl'", LinearLayout.class);
    trashLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLl, "field 'settingLl' and method 'onViewClicked'");
    target.settingLl = Utils.castView(view, R.id.settingLl, "field 'settingLl'", LinearLayout.class);
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid takes no click binding here; item taps go through the adapter's listener instead.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vipLl, "field 'vipLl' and method 'onViewClicked'");
    target.vipLl = Utils.castView(view, R.id.vipLl, "field 'vipLl'", LinearLayout.class);
    vipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView and findRequiredViewAsType throw if the found view is not of the requested class.
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWMineFragment target = this.target;
    // Calling unbind twice throws instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views that belong to a destroyed
    // layout.
    target.topIv = null;
    target.faceCiv = null;
    target.faceCv = null;
    target.nickTv = null;
    target.editTv = null;
    target.trashLl = null;
    target.settingLl = null;
    target.mRlv = null;
    target.vipLl = null;
    target.tv_vip_time = null;

    // The listeners are removed through the stored views because the fragment fields were already
    // set to null above.
    editTvView.setOnClickListener(null);
    editTvView = null;
    trashLlView.setOnClickListener(null);
    trashLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    vipLlView.setOnClickListener(null);
    vipLlView = null;
  }
}
