/*
 * Connects WWCirDetailActivity to its layout. It finds each annotated view by id under a root
 * view, checks its type and stores it in the activity's field. The six clickable views get a
 * listener that forwards to onViewClicked. It keeps its own references to those six views so
 * unbind can detach their listeners after clearing the activity's fields; binding needs the layout
 * to be set, and unbind works only once.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WWCirDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public WWCirDetailActivity target;

  /**
   * Held only so unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  public View backTvView;
  public View faceCivView;
  public View nickTvView;
  public View likeTvView;
  public View moreTvView;
  public View sendTvView;

  @UiThread
  public WWCirDetailActivity_ViewBinding(WWCirDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWCirDetailActivity_ViewBinding(final WWCirDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under the root; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    // Throws if the found view is not a TextView.
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener suppresses rapid repeat clicks and hands the view to onViewClicked,
    // whose switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and type-checked in a single call, with no listener and
    // no held reference.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.bookNameTv, "field 'bookNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faceCiv, "field 'faceCiv' and method 'onViewClicked'");
    target.faceCiv = Utils.castView(view, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    faceCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickTv, "field 'nickTv' and method 'onViewClicked'");
    target.nickTv = Utils.castView(view, R.id.nickTv, "field 'nickTv'", TextView.class);
    nickTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likeTv, "field 'likeTv' and method 'onViewClicked'");
    target.likeTv = Utils.castView(view, R.id.likeTv, "field 'likeTv'", TextView.class);
    likeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.likeNumTv, "field 'likeNumTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.commentNumTv, "field 'commentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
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
    WWCirDetailActivity target = this.target;
    // The first call clears target, so any repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later line fails.
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.bookNameTv = null;
    target.faceCiv = null;
    target.nickTv = null;
    target.contentTv = null;
    target.likeTv = null;
    target.likeNumTv = null;
    target.commentTv = null;
    target.commentNumTv = null;
    target.moreTv = null;
    target.cRlv = null;
    target.commentEt = null;
    target.sendTv = null;

    // Listeners are detached through the held views, because the activity's fields are already
    // null at this point.
    backTvView.setOnClickListener(null);
    backTvView = null;
    faceCivView.setOnClickListener(null);
    faceCivView = null;
    nickTvView.setOnClickListener(null);
    nickTvView = null;
    likeTvView.setOnClickListener(null);
    likeTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
