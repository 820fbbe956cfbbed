/*
 * Data-binding class for the play-video activity layout. It finds the four views with ids once,
 * through mapBindings, and exposes them as final fields. Since there are no variables, setting,
 * field changes and executing bindings do no view work; only the dirty-flag cycle runs, so the
 * base class's rebind scheduling still completes.
 */
package com.telbera.writer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.jqxm.yrkr.R;

import cn.jzvd.JzvdStd;

/**
 * Binding of R.layout.activity_b_b__play_video. The layout has no variables or expressions, so
 * the binding only holds its views with ids.
 */
public class ActivityBBPlayVideoBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The slots run from 1 to 4, so
    // mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backLayout, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.videoPlayer, 3);
    sViewsWithIds.put(R.id.likeImage, 4);
  }

  @NonNull
  public final LinearLayout backLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final JzvdStd videoPlayer;
  @NonNull
  public final ImageView likeImage;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to the single bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBBPlayVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and places each view with an id in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBBPlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields to watch.
    super(bindingComponent, root, 0);
    this.backLayout = (LinearLayout) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.videoPlayer = (JzvdStd) bindings[3];
    this.likeImage = (ImageView) bindings[4];
    // setRootTag stores this binding on the root view, so the binding can be looked up from that
    // view later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. requestRebind schedules executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports any variable id as set, but stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags makes hasPendingBindings false; no view is touched because the layout
      // has no expressions.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
