/*
 * Fills the order status views from an Order whenever it changes. setOrder stores the object, sets
 * dirty bit 0x1, notifies listeners of variable 53 and requests a rebind, while invalidateAll sets
 * bit 0x2 to force a full refresh. executeBindings takes and clears the dirty bits under the lock,
 * reads three strings from the Order when any bit of 0x3 is set, and writes them to the three text
 * views and the Order to the root's visibility. mDirtyFlags is the state shared between callers,
 * and each method reads or writes it inside synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class OrderStatusInfoBindingImpl extends OrderStatusInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the countdown view is found by id; mapBindings puts it at index 4, after the root at 0
    // and the three text views at 1 to 3.
    sViewsWithIds.put(R.id.order_countdown_time, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderStatusInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the length of the bindings array: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderStatusInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.app.widget.HSCountDownView) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, now that they are held in fields.
    this.mboundView0.setTag(null);
    this.orderStatusDes.setTag(null);
    this.orderStatusLabel.setTag(null);
    this.orderStatusOperation.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even if setOrder is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 alone passes the 0x3 mask in executeBindings, so it
        // refreshes like an Order change.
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
    // Only variable id 53 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (53 == variableId) {
      // A value that is not an Order throws ClassCastException here; null passes through.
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
      // OR keeps any pending 0x2 bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners learn of the change at once, before the rebind refreshes the views.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying then clearing under the lock means a setOrder during this pass sets the bit again
      // and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String statusTitleOrderStatusString = null;
    java.lang.String statusTitleOrderStatus = null;
    java.lang.String statusTitleOrderStatusDes = null;
    // Reading mOrder once keeps one value for the whole pass even if setOrder runs meanwhile.
    com.zalnolix.android.data.Order Order = mOrder;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null Order leaves all three strings null. Example: setOrder(null) gives
                // dirtyFlags 0x1, 0x1 & 0x3 is nonzero, and every text view is set to null.
                if (Order != null) {
                    // read Order.orderStatusTitle
                    statusTitleOrderStatusString = Order.getOrderStatusTitle();
                    // read Order.orderStatus
                    statusTitleOrderStatus = Order.getOrderStatus();
                    // read Order.orderStatusDes
                    statusTitleOrderStatusDes = Order.getOrderStatusDes();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        DataBindingAdapter.setVisible(this.mboundView0, Order);
        // The texts map crosswise: orderStatusDes gets the status title, orderStatusLabel the
        // status, orderStatusOperation the description.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusDes, statusTitleOrderStatusString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusLabel, statusTitleOrderStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusOperation, statusTitleOrderStatusDes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Order
      flag 1 (0x2L): null
    flag mapping end*/
}
