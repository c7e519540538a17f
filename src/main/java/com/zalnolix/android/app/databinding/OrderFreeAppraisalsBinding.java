/*
 * Binds the order_free_appraisals layout to an order and a product. The static inflate and bind
 * methods create an instance through the data-binding runtime and expose the layout's tip icon,
 * title and description views as fields. Subclasses supply setOrder and setOrderProduct, which
 * store into mOrder and mOrderProduct, the values the getters return. The generated implementation
 * decides how those values reach the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderFreeAppraisalsBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderFreeAppraisalsTipIcon;

  @NonNull
  public final HSTextView orderProductFreeAppraisalsDescription;

  @NonNull
  public final HSTextView orderProductFreeAppraisalsTitle;

  @Bindable
  protected Order mOrder;

  @Bindable
  protected Product mOrderProduct;

  /**
   * Receives the three views already found in the inflated layout, and passes _localFieldCount to
   * the runtime as the number of observed fields.
   */
  protected OrderFreeAppraisalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView orderFreeAppraisalsTipIcon, HSTextView orderProductFreeAppraisalsDescription,
      HSTextView orderProductFreeAppraisalsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFreeAppraisalsTipIcon = orderFreeAppraisalsTipIcon;
    this.orderProductFreeAppraisalsDescription = orderProductFreeAppraisalsDescription;
    this.orderProductFreeAppraisalsTitle = orderProductFreeAppraisalsTitle;
  }

  public abstract void setOrder(@Nullable Order order);

  public abstract void setOrderProduct(@Nullable Product orderProduct);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @Nullable
  public Product getOrderProduct() {
    return mOrderProduct;
  }

  @NonNull
  public static OrderFreeAppraisalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and creates the view with no parent and without
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFreeAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFreeAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource id is fixed in this one call and
    // the runtime picks the concrete binding class for it.
    return ViewDataBinding.<OrderFreeAppraisalsBinding>inflateInternal(inflater, R.layout.order_free_appraisals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderFreeAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderFreeAppraisalsBinding>inflateInternal(inflater, R.layout.order_free_appraisals, null, false, component);
  }

  public static OrderFreeAppraisalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFreeAppraisalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes the view came from
    // order_free_appraisals.
    return (OrderFreeAppraisalsBinding)bind(component, view, R.layout.order_free_appraisals);
  }
}
