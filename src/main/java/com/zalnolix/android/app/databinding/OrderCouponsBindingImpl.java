/*
 * Implements the order_coupons binding. It maps the inflated views into an array, then keeps a
 * dirty-flag mask that setOrder and invalidateAll set and executeBindings consumes. The only bound
 * expression is whether the order is null, which is passed to DataBindingAdapter.setVisible on the
 * root layout. The four child views are located but never updated here.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderCouponsBindingImpl extends OrderCouponsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is the root, which is why
    // mapBindings is given a size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_coupons_icon, 1);
    sViewsWithIds.put(R.id.order_coupons_title, 2);
    sViewsWithIds.put(R.id.order_coupons_arrow, 3);
    sViewsWithIds.put(R.id.order_coupons_text, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrderCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order (arrow 3, icon 1, text 4, title 2), not in
    // slot order; 0 means there are no observable local fields.
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSImageView) bindings[3]
        , (com.zalnolix.android.widget.HSImageView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, before setRootTag stores this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first bind while the order is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with bit 0x2 alone, which executeBindings' 0x3 mask
        // still catches.
        mDirtyFlags = 0x2L;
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
    // Only variable id 53 is accepted; any other id returns false, so callers can tell the value
    // was not applied.
    if (53 == variableId) {
      setOrder((com.zalnolix.android.data.Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Set under the lock so that a concurrent executeBindings snapshot cannot drop the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears in one locked step; bits set after this point trigger another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean orderIsNull = false;
    com.zalnolix.android.data.Order order = mOrder;

    if ((dirtyFlags & 0x3L) != 0) {



        orderIsNull = (order) == (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For example, setOrder(null) leaves the flags at 0x1, so this runs with orderIsNull true;
        // any non-null order passes false.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, orderIsNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): order
      flag 1 (0x2L): null
    flag mapping end*/
}
