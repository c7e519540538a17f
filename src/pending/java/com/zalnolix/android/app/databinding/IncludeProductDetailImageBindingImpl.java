/*
 * Concrete binding for the product detail image block: it maps a ConstraintLayout root and three
 * child views (a pager, a text view and a horizontal recycler) into the parent's fields. Its two
 * variables are set directly or through setVariable with ids 20 and 59, and the setters only store
 * them. executeBindings reads neither variable; it just takes and clears the dirty flags.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class IncludeProductDetailImageBindingImpl extends IncludeProductDetailImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.product_image_view_pager, 1);
    sViewsWithIds.put(R.id.product_image_index, 2);
    sViewsWithIds.put(R.id.product_image_recycle_view, 3);
  }

  /**
   * Held privately because the parent exposes only the three child views; taken from slot 0, the
   * root found by mapBindings.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IncludeProductDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers the root in slot 0 plus the three id slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeProductDetailImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        , (com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView) bindings[3]
        , (com.zalnolix.android.app.widget.SlidingViewPager) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 marks a full rebind; hasPendingBindings reports true until executeBindings clears
          // it.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: an unknown id returns false, and a value of the wrong type fails
    // its cast.
    if (20 == variableId) {
      setUserProhibitEnable((Boolean) variable);
    }
    else if (59 == variableId) {
      setActivityTips((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserProhibitEnable(@Nullable Boolean UserProhibitEnable) {
    // Only stores the value in the parent's field; it neither sets a dirty bit nor requests a
    // rebind.
    this.mUserProhibitEnable = UserProhibitEnable;
  }

  @Override
  public void setActivityTips(@Nullable String ActivityTips) {
    this.mActivityTips = ActivityTips;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags as one step under the lock, matching the writers in
    // invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
