/*
 * Binds the profile editing form of WWPerfectUserActivity to its fields and sends taps on its
 * three buttons to one onViewClicked method. The constructor looks up each view by id in the
 * window's view tree and stores it on the target. The back button, the avatar row and the confirm
 * button each get a debouncing click listener, and each is also kept in a field here. unbind nulls
 * all six target fields and then removes the three listeners through those kept views. A second
 * unbind throws.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WWPerfectUserActivity_ViewBinding implements Unbinder {
  public WWPerfectUserActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so their listeners can be
   * removed after the target is cleared.
   */
  public View backTvView;

  public View chooseImgRlView;

  public View confirmTvView;

  /**
   * Uses the decor view as the search root, so the ids may be anywhere in the activity's layout.
   */
  @UiThread
  public WWPerfectUserActivity_ViewBinding(WWPerfectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWPerfectUserActivity_ViewBinding(final WWPerfectUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // All three listeners forward to the same target method, which tells the views apart by id.
    // Debouncing drops a repeat tap that arrives while an earlier one is still being handled,
    // which keeps a double tap on confirm from running the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // faceCiv must be a CircleImageView, or the typed lookup throws IllegalStateException.
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseImgRl, "field 'chooseImgRl' and method 'onViewClicked'");
    target.chooseImgRl = Utils.castView(view, R.id.chooseImgRl, "field 'chooseImgRl'", RelativeLayout.class);
    chooseImgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", Button.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWPerfectUserActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws here before any
    // other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.faceCiv = null;
    target.chooseImgRl = null;
    target.nickEt = null;
    target.confirmTv = null;

    // Detaching the listeners breaks their link to the activity, so the views no longer keep it
    // reachable.
    backTvView.setOnClickListener(null);
    backTvView = null;
    chooseImgRlView.setOnClickListener(null);
    chooseImgRlView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
