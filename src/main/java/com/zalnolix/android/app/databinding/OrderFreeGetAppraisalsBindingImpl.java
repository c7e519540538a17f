/*
 * Implements the free-appraisal binding. Whenever the product changes or everything is
 * invalidated, it asks ProductUIHelper whether the product qualifies and passes the answer to
 * DataBindingAdapter.setVisible on the root layout. It also fills the description text from the
 * product's free-appraisal date text. Setters and invalidateAll set bits in mDirtyFlags, and
 * executeBindings consumes them in one locked snapshot; the order variable is stored but no
 * expression reads it.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderFreeGetAppraisalsBindingImpl extends OrderFreeGetAppraisalsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the title and tip icon are found by id here. The description at slot 1 carries a
    // binding expression, so mapBindings finds it by its binding tag instead, which gives an array
    // of 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_product_free_appraisals_title, 2);
    sViewsWithIds.put(R.id.order_free_appraisals_tip_icon, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrderFreeGetAppraisalsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OrderFreeGetAppraisalsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order (icon, description, title), which is slots 3,
    // 1 and 2.
    super(bindingComponent, root, 0
        , (com.zalnolix.android.widget.HSImageView) bindings[3]
        , (com.zalnolix.android.widget.HSTextView) bindings[1]
        , (com.zalnolix.android.widget.HSTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings used to locate the description view.
    this.orderProductFreeAppraisalsDescription.setTag(null);
    setRootTag(root);
    // Schedules the first bind while both the product and the order are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidate and falls inside executeBindings' 0x6 mask.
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
    // Routes id 53 to setOrder and id 56 to setOrderProduct; any other id is reported as not set.
    if (53 == variableId) {
      setOrder((com.zalnolix.android.data.Order) variable);
    }
    else if (56 == variableId) {
      setOrderProduct((com.zalnolix.android.data.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable com.zalnolix.android.data.Order Order) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and no binding
    // expression reads mOrder.
    this.mOrder = Order;
  }

  @Override
  public void setOrderProduct(@Nullable com.zalnolix.android.data.Product OrderProduct) {
    this.mOrderProduct = OrderProduct;
    synchronized(this) {
      // Bit 0x2 marks the product as changed.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on id 56 before the rebind is scheduled.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean orderProductCanFreeAppraisalOrderProduct = false;
    com.zalnolix.android.data.Product orderProduct = mOrderProduct;
    com.zalnolix.android.data.FreeAppraisal orderProductFreeAppraisal = null;
    java.lang.String orderProductFreeAppraisalOrderProductDateText = null;

    // Runs on a product change (0x2) or a full invalidate (0x4); a flags value of 0x1 alone would
    // skip both steps.
    if ((dirtyFlags & 0x6L) != 0) {

            // read ProductUIHelper.productCanFreeAppraisal(orderProduct)
        orderProductCanFreeAppraisalOrderProduct = com.zalnolix.android.app.helper.ProductUIHelper.productCanFreeAppraisal(orderProduct);


            // read (orderProduct != null) ? (orderProduct.getFreeAppraisal()) : (null)
        orderProductFreeAppraisal = ((orderProduct) != (null)) ? (orderProduct.getFreeAppraisal()) : (null);


            // read (orderProductFreeAppraisal.dateText())
        orderProductFreeAppraisalOrderProductDateText = ((orderProductFreeAppraisal) != (null)) ? (orderProductFreeAppraisal.dateText()) : (null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Example: a null product gives a null free appraisal and therefore null text, while the
        // visibility flag comes from ProductUIHelper, which receives the null product unchanged.
        com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, orderProductCanFreeAppraisalOrderProduct);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductFreeAppraisalsDescription, orderProductFreeAppraisalOrderProductDateText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): order
      flag 1 (0x2L): orderProduct
      flag 2 (0x4L): null
    flag mapping end*/
}
