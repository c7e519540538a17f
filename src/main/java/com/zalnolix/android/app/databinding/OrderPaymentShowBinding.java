/*
 * Declares view references and four bindable variables for the order_payment_show layout, with
 * static factories that inflate or bind it as this type. A concrete subclass supplies the views to
 * the constructor and implements the four setters, which decide whether a change reaches the
 * views. The getters only return the stored fields, each null until set.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderPaymentShowBinding extends ViewDataBinding {

  @NonNull
  public final HSImageView iconOrderPaymentLabel;

  @NonNull
  public final HSImageView orderPaymentIcon;

  @NonNull
  public final HSTextView orderPaymentLabel;

  @NonNull
  public final HSTextView orderPaymentValue;

  /**
   * Drives the visibility of the layout's root view in the subclass.
   */
  @Bindable
  protected Boolean mShowLayout;

  /**
   * The subclass turns this string into the payment icon drawable through
   * OrderUIHelper.paymentIcon.
   */
  @Bindable
  protected String mPayment;

  /**
   * Shown as text in orderPaymentValue by the subclass.
   */
  @Bindable
  protected String mPaymentName;

  @Bindable
  protected Order mOrder;

  /**
   * The four views must be passed in this order, matching the fields they fill.
   */
  protected OrderPaymentShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView iconOrderPaymentLabel, HSImageView orderPaymentIcon,
      HSTextView orderPaymentLabel, HSTextView orderPaymentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOrderPaymentLabel = iconOrderPaymentLabel;
    this.orderPaymentIcon = orderPaymentIcon;
    this.orderPaymentLabel = orderPaymentLabel;
    this.orderPaymentValue = orderPaymentValue;
  }

  public abstract void setShowLayout(@Nullable Boolean showLayout);

  @Nullable
  public Boolean getShowLayout() {
    return mShowLayout;
  }

  public abstract void setPayment(@Nullable String payment);

  @Nullable
  public String getPayment() {
    return mPayment;
  }

  public abstract void setPaymentName(@Nullable String paymentName);

  @Nullable
  public String getPaymentName() {
    return mPaymentName;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderPaymentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPaymentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_payment_show; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<OrderPaymentShowBinding>inflateInternal(inflater, R.layout.order_payment_show, root, attachToRoot, component);
  }

  @NonNull
  public static OrderPaymentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPaymentShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<OrderPaymentShowBinding>inflateInternal(inflater, R.layout.order_payment_show, null, false, component);
  }

  public static OrderPaymentShowBinding bind(@NonNull View view) {
    // Wraps an existing order_payment_show view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPaymentShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPaymentShowBinding)bind(component, view, R.layout.order_payment_show);
  }
}
