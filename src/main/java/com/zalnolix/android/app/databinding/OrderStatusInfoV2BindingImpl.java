/*
 * Shows a NewOrder's status in three text views and hides or shows the root depending on whether
 * any NewOrder is set. setOrder stores the value, sets dirty bit 0x1, notifies variable 53 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings swaps the dirty bits out
 * under the lock, reads the three strings and computes a non-null flag when either bit of 0x3 is
 * set, then applies them to the views. mDirtyFlags is touched inside synchronized(this) in each
 * method, so setters and the rebind pass can run on different threads.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class OrderStatusInfoV2BindingImpl extends OrderStatusInfoV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The countdown view is located by id and lands at index 4 of the bindings array; indexes 0 to
    // 3 hold the root and the text views.
    sViewsWithIds.put(R.id.order_countdown_time, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderStatusInfoV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 sizes the bindings array: root plus four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderStatusInfoV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalnolix.android.app.widget.HSCountDownView) bindings[4]
        , (com.zalnolix.android.widget.HSTextView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags that mapBindings used for lookup are cleared once the views are stored in fields.
    this.mboundView0.setTag(null);
    this.orderStatusDes.setTag(null);
    this.orderStatusLabel.setTag(null);
    this.orderStatusOperation.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the views reflect the initial null NewOrder.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2; it still passes the 0x3 test, so the next pass redoes every
        // view.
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
    // Variable id 53 is the only one handled; other ids leave the binding unchanged and return
    // false.
    if (53 == variableId) {
      // Throws ClassCastException for a value that is not a NewOrder; null is accepted.
      setOrder((NewOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable NewOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      // ORing preserves a pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told before the views catch up through the rebind.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setOrder that lands during this pass sets a fresh bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String OrderTitle = null;
    java.lang.String OrderStatusTitle = null;
    boolean JavaDataNewOrderNewOrderOrderJavaLangObjectNull = false;
    java.lang.String OrderStatusOperation = null;
    // Reading mOrder once keeps the strings and the null test consistent with each other.
    com.zalnolix.android.data.NewOrder Order = mOrder;

    if ((dirtyFlags & 0x3L) != 0) {



                // When NewOrder is null the strings stay null, the views are cleared and the flag
                // is false.
                if (Order != null) {
                    // read Order.orderStatusTitle
                    OrderTitle = Order.orderStatusTitle();
                    // read Order.orderStatus
                    OrderStatusTitle = Order.orderStatus();
                    // read Order.orderStatusDes
                    OrderStatusOperation = Order.orderStatusDes();
                }


                // read Order != null
                JavaDataNewOrderNewOrderOrderJavaLangObjectNull = (Order) != (null);
    }
    // Example: after setOrder(order) the flags are 0x1, the mask passes, the three texts come from
    // order and the flag is true.
    if ((dirtyFlags & 0x3L) != 0) {

        // Visibility follows only whether a NewOrder is set, not what its strings contain.
        DataBindingAdapter.setVisible(this.mboundView0, JavaDataNewOrderNewOrderOrderJavaLangObjectNull);
        // orderStatusDes shows orderStatusTitle() and orderStatusOperation shows orderStatusDes(),
        // so the view names and the getters do not line up.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusDes, OrderTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusLabel, OrderStatusTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusOperation, OrderStatusOperation);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Order
      flag 1 (0x2L): null
    flag mapping end*/
}
