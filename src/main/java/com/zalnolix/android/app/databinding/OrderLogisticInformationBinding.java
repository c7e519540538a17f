/*
 * Declares the four text views and the order variable of the logistic-information layout, along
 * with static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.order_logistic_information. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setOrder and the pass that writes the order's values into the views.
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
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderLogisticInformationBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView productOrderLogisticBtn;

  @NonNull
  public final HSTextView productOrderLogisticDetailInfo;

  @NonNull
  public final HSTextView productOrderLogisticNo;

  @NonNull
  public final HSTextView productOrderLogisticNoLabel;

  /**
   * The last order given to setOrder. It is null until one is set, and the subclass reads it
   * during binding.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Only the subclass constructor calls this, passing the views it found in the layout. The fields
   * are final, so the views stay fixed for the binding's life.
   */
  protected OrderLogisticInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView productOrderLogisticBtn, HSTextView productOrderLogisticDetailInfo,
      HSTextView productOrderLogisticNo, HSTextView productOrderLogisticNoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productOrderLogisticBtn = productOrderLogisticBtn;
    this.productOrderLogisticDetailInfo = productOrderLogisticDetailInfo;
    this.productOrderLogisticNo = productOrderLogisticNo;
    this.productOrderLogisticNoLabel = productOrderLogisticNoLabel;
  }

  /**
   * Implementations store the order in mOrder and schedule a rebind.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderLogisticInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderLogisticInformationBinding>inflateInternal(inflater, R.layout.order_logistic_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static OrderLogisticInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderLogisticInformationBinding>inflateInternal(inflater, R.layout.order_logistic_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static OrderLogisticInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderLogisticInformationBinding)bind(component, view, R.layout.order_logistic_information);
  }
}
