/*
 * Binds the views of WWBookActivity. The constructor looks up each view by id under a root view
 * and stores it in the activity's public field. For the five clickable views it also attaches a
 * debouncing listener that forwards the click to onViewClicked, and it keeps a reference to each
 * of those views so unbind can remove the listener. unbind clears every field it set and drops the
 * activity, and a second call throws.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  public WWBookActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View topIvView;

  public View backTvView;

  public View settingTvView;

  public View bookLlView;

  public View addContentLlView;

  @UiThread
  public WWBookActivity_ViewBinding(WWBookActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWBookActivity_ViewBinding(final WWBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the quoted field name when the id is
    // not in the layout or the view has a different type.
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.noneTv, "field 'noneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topIv, "field 'topIv' and method 'onViewClicked'");
    target.topIv = Utils.castView(view, R.id.topIv, "field 'topIv'", ImageView.class);
    topIvView = view;
    // DebouncingOnClickListener drops further clicks until the current one has run, then passes
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTv, "field 'settingTv' and method 'onViewClicked'");
    target.settingTv = Utils.castView(view, R.id.settingTv, "field 'settingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.writerTv = Utils.findRequiredViewAsType(source, R.id.writerTv, "field 'writerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookLl, "field 'bookLl' and method 'onViewClicked'");
    target.bookLl = Utils.castView(view, R.id.bookLl, "field 'bookLl'", LinearLayout.class);
    bookLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.bookNameTv, "field 'bookNameTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addContentLl, "field 'addContentLl' and method 'onViewClicked'");
    target.addContentLl = Utils.castView(view, R.id.addContentLl, "field 'addContentLl'", LinearLayout.class);
    addContentLlView = view;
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
    WWBookActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noneTv = null;
    target.topIv = null;
    target.backTv = null;
    target.settingTv = null;
    target.coverIv = null;
    target.nameTv = null;
    target.writerTv = null;
    target.bookLl = null;
    target.bookNameTv = null;
    target.createTimeTv = null;
    target.mRlv = null;
    target.addContentLl = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now cleared.
    topIvView.setOnClickListener(null);
    topIvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    bookLlView.setOnClickListener(null);
    bookLlView = null;
    addContentLlView.setOnClickListener(null);
    addContentLlView = null;
  }
}
