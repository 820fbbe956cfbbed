/*
 * Data-binding class for the video fragment layout, exposing its one RecyclerView as a final
 * field. It keeps the base class's dirty-flag cycle, but with no variables or expressions,
 * executing bindings only clears that flag.
 */
package com.telbera.writer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import art.jqxm.yrkr.R;

/**
 * Binding of R.layout.bb_fragment_video. The layout has no variables or expressions, so the
 * binding only holds its view with an id.
 */
public class BbFragmentVideoBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 1 of the bindings array, which is why mapBindings is asked for 2
    // slots.
    sViewsWithIds.put(R.id.videoRecyclerView, 1);
  }

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Starts with all bits set, so bindings count as pending until invalidateAll sets the single
   * bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BbFragmentVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BbFragmentVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast matches the view type that the layout declares under this id.
    this.videoRecyclerView = (RecyclerView) bindings[1];
    // setRootTag stores this binding on the root view, so the binding can be found from that view
    // later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single flag bit. requestRebind then schedules executeBindings, which clears it.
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
    // With no observed fields, nothing here ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Only resets the flags; there are no expressions to apply to views.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
