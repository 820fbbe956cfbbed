/*
 * Binds the views of WWBookContentActivity. The constructor finds each view by id under the given
 * root and stores it in the activity's public field, and for the back, photo and commit views it
 * attaches a debouncing listener that calls onViewClicked. unbind clears those fields and
 * listeners and throws if called a second time.
 */
package com.telbera.writer.ww_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import art.jqxm.yrkr.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WWBookContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  public WWBookContentActivity target;

  public View backTvView;

  public View photoTvView;

  public View commitTvView;

  @UiThread
  public WWBookContentActivity_ViewBinding(WWBookContentActivity target) {
    // Using the decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WWBookContentActivity_ViewBinding(final WWBookContentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text fields and the image are only bound, not wired for clicks; the activity sets
    // the image's long-press listener itself.
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photoTv, "field 'photoTv' and method 'onViewClicked'");
    target.photoTv = Utils.castView(view, R.id.photoTv, "field 'photoTv'", TextView.class);
    photoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commitTv, "field 'commitTv'", TextView.class);
    commitTvView = view;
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
    WWBookContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleEt = null;
    target.contentEt = null;
    target.imgIv = null;
    target.photoTv = null;
    target.commitTv = null;

    // Detaching the listeners stops the views from calling back into the cleared activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    photoTvView.setOnClickListener(null);
    photoTvView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
