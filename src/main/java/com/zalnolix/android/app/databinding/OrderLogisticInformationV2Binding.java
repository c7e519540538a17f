/*
 * Declares the four text views and the NewOrder variable of the second logistic-information
 * layout, along with static factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.order_logistic_information_v2. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setOrder and the pass that fills the views from the NewOrder.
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
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderLogisticInformationV2Binding extends ViewDataBinding {
  @NonNull
  public final HSTextView productOrderLogisticBtn;

  @NonNull
  public final HSTextView productOrderLogisticDetailInfo;

  @NonNull
  public final HSTextView productOrderLogisticNo;

  @NonNull
  public final HSTextView productOrderLogisticNoLabel;

  /**
   * The last NewOrder given to setOrder. It is null until one is set, and the subclass reads it
   * when binding.
   */
  @Bindable
  protected NewOrder mOrder;

  /**
   * Only the subclass constructor calls this, passing the views it found in the layout. Because
   * the fields are final, the views cannot be swapped later.
   */
  protected OrderLogisticInformationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView productOrderLogisticBtn,
      HSTextView productOrderLogisticDetailInfo, HSTextView productOrderLogisticNo,
      HSTextView productOrderLogisticNoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productOrderLogisticBtn = productOrderLogisticBtn;
    this.productOrderLogisticDetailInfo = productOrderLogisticDetailInfo;
    this.productOrderLogisticNo = productOrderLogisticNo;
    this.productOrderLogisticNoLabel = productOrderLogisticNoLabel;
  }

  /**
   * Implementations store the NewOrder in mOrder and schedule a rebind.
   */
  public abstract void setOrder(@Nullable NewOrder order);

  @Nullable
  public NewOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderLogisticInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderLogisticInformationV2Binding>inflateInternal(inflater, R.layout.order_logistic_information_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static OrderLogisticInformationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderLogisticInformationV2Binding>inflateInternal(inflater, R.layout.order_logistic_information_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from the v2 layout instead of inflating a new one.
   */
  @NonNull
  public static OrderLogisticInformationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLogisticInformationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderLogisticInformationV2Binding)bind(component, view, R.layout.order_logistic_information_v2);
  }
}
