/*
 * Binds the bottom navigation bar and content containers of WWMainActivity to its fields, and
 * routes taps on the six tab rows to the activity's onViewClicked. The constructor looks up each
 * view in the source hierarchy and stores it on the target. For each clickable row it also keeps
 * the view in a field of its own, so that unbind can detach the listener later. unbind reverses
 * the work: it nulls every target field and clears every listener, and it may run only once per
 * binding.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity being bound; unbind sets it back to null, which is how a second unbind call
 * is detected.
 */
public class WWMainActivity_ViewBinding implements Unbinder {
  public WWMainActivity target;

  /**
   * The clickable rows are kept here, apart from the target's fields, so unbind can still reach
   * them to remove listeners after the target's own references are nulled.
   */
  public View videoLlView;

  public View homeLlView;

  public View topicLlView;

  public View dynamicLlView;

  public View msgLlView;

  public View mineLlView;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's whole inflated layout.
   */
  @UiThread
  public WWMainActivity_ViewBinding(WWMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found, or found with the wrong view type, makes the Butterknife Utils lookups throw
   * IllegalStateException. The quoted description string is only used in that error message.
   */
  @UiThread
  public WWMainActivity_ViewBinding(final WWMainActivity target, View source) {
    this.target = target;

    View view;
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.homeIconTv = Utils.findRequiredViewAsType(source, R.id.homeIconTv, "field 'homeIconTv'", TextView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    target.videoIconTv = Utils.findRequiredViewAsType(source, R.id.videoIconTv, "field 'videoIconTv'", TextView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.videoTv, "field 'videoTv'", TextView.class);
    // findRequiredView and then castView, rather than findRequiredViewAsType, keeps the untyped
    // view at hand for storing in videoLlView and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.videoLl, "field 'videoLl' and method 'onViewClicked'");
    target.videoLl = Utils.castView(view, R.id.videoLl, "field 'videoLl'", LinearLayout.class);
    videoLlView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on a tab reaches onViewClicked once. All six rows send the
    // same method the clicked view, and it tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLl, "field 'homeLl' and method 'onViewClicked'");
    target.homeLl = Utils.castView(view, R.id.homeLl, "field 'homeLl'", LinearLayout.class);
    homeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicIconTv = Utils.findRequiredViewAsType(source, R.id.topicIconTv, "field 'topicIconTv'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topicTv, "field 'topicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topicLl, "field 'topicLl' and method 'onViewClicked'");
    target.topicLl = Utils.castView(view, R.id.topicLl, "field 'topicLl'", LinearLayout.class);
    topicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicIconTv = Utils.findRequiredViewAsType(source, R.id.dynamicIconTv, "field 'dynamicIconTv'", TextView.class);
    target.dynamicTv = Utils.findRequiredViewAsType(source, R.id.mynamicTv, "field 'dynamicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamicLl, "field 'dynamicLl' and method 'onViewClicked'");
    target.dynamicLl = Utils.castView(view, R.id.dynamicLl, "field 'dynamicLl'", LinearLayout.class);
    dynamicLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgIconTv = Utils.findRequiredViewAsType(source, R.id.msgIconTv, "field 'msgIconTv'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'msgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msgLl, "field 'msgLl' and method 'onViewClicked'");
    target.msgLl = Utils.castView(view, R.id.msgLl, "field 'msgLl'", LinearLayout.class);
    msgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIconTv = Utils.findRequiredViewAsType(source, R.id.mineIconTv, "field 'mineIconTv'", TextView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineLl, "field 'mineLl' and method 'onViewClicked'");
    target.mineLl = Utils.castView(view, R.id.mineLl, "field 'mineLl'", LinearLayout.class);
    mineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomLl and fl_banner are bound without listeners, so taps on them are not routed to the
    // activity by this class.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWMainActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFl = null;
    target.homeIconTv = null;
    target.homeTv = null;
    target.videoIconTv = null;
    target.videoTv = null;
    target.videoLl = null;
    target.homeLl = null;
    target.topicIconTv = null;
    target.topicTv = null;
    target.topicLl = null;
    target.dynamicIconTv = null;
    target.dynamicTv = null;
    target.dynamicLl = null;
    target.msgIconTv = null;
    target.msgTv = null;
    target.msgLl = null;
    target.mineIconTv = null;
    target.mineTv = null;
    target.mineLl = null;
    target.bottomLl = null;
    target.fl_banner = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the rows no
    // longer keep the finished activity reachable.
    videoLlView.setOnClickListener(null);
    videoLlView = null;
    homeLlView.setOnClickListener(null);
    homeLlView = null;
    topicLlView.setOnClickListener(null);
    topicLlView = null;
    dynamicLlView.setOnClickListener(null);
    dynamicLlView = null;
    msgLlView.setOnClickListener(null);
    msgLlView = null;
    mineLlView.setOnClickListener(null);
    mineLlView = null;
  }
}
