/*
 * Declares the typed view fields and the bindable Order for an order row, and leaves setData
 * abstract for the subclass that stores the order and schedules a rebind. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with adapter_appraisals_order_list_item, and the
 * bind overloads cast the result of ViewDataBinding.bind. Any overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAppraisalsOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderNo;

  /**
   * No binding expression writes this CardView; the subclass reaches it by id rather than through
   * data.
   */
  @NonNull
  public final CardView orderProductImage;

  @NonNull
  public final HSTextView productOrderPrice;

  @NonNull
  public final HSTextView productOrderTime;

  @NonNull
  public final HSTextView productOrderTitle;

  /**
   * The last Order passed to setData; getData returns it as is, null included.
   */
  @Bindable
  protected Order mData;

  protected AdapterAppraisalsOrderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView orderNo, CardView orderProductImage,
      HSTextView productOrderPrice, HSTextView productOrderTime, HSTextView productOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNo = orderNo;
    this.orderProductImage = orderProductImage;
    this.productOrderPrice = productOrderPrice;
    this.productOrderTime = productOrderTime;
    this.productOrderTitle = productOrderTitle;
  }

  /**
   * The concrete subclass stores the order, marks it dirty and requests a rebind, so the views
   * change only on the next executeBindings.
   */
  public abstract void setData(@Nullable Order data);

  @Nullable
  public Order getData() {
    return mData;
  }

  @NonNull
  public static AdapterAppraisalsOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not hold a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAppraisalsOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppraisalsOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<AdapterAppraisalsOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_order_list_item, null, false, component);
  }

  public static AdapterAppraisalsOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppraisalsOrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAppraisalsOrderListItemBinding)bind(component, view, R.layout.adapter_appraisals_order_list_item);
  }
}
