/*
 * Declares the typed data-binding contract for the order_free_get_appraisals layout: three child
 * views as final fields and two bindable variables, an Order and a Product. The static inflate and
 * bind helpers all go through ViewDataBinding, which creates the generated implementation. Both
 * setters are abstract, so that implementation decides which changes schedule a rebind.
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

public abstract class OrderFreeGetAppraisalsBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderFreeAppraisalsTipIcon;

  @NonNull
  public final HSTextView orderProductFreeAppraisalsDescription;

  @NonNull
  public final HSTextView orderProductFreeAppraisalsTitle;

  /**
   * Holds the last Product given to setOrderProduct; the implementation's binding expressions read
   * it through this field.
   */
  @Bindable
  protected Product mOrderProduct;

  /**
   * Holds the last Order given to setOrder; getOrder returns it.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Subclasses must pass the three views in this order; the two HSTextView arguments share a type,
   * so swapping them would still compile.
   */
  protected OrderFreeGetAppraisalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView orderFreeAppraisalsTipIcon,
      HSTextView orderProductFreeAppraisalsDescription,
      HSTextView orderProductFreeAppraisalsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFreeAppraisalsTipIcon = orderFreeAppraisalsTipIcon;
    this.orderProductFreeAppraisalsDescription = orderProductFreeAppraisalsDescription;
    this.orderProductFreeAppraisalsTitle = orderProductFreeAppraisalsTitle;
  }

  public abstract void setOrderProduct(@Nullable Product orderProduct);

  @Nullable
  public Product getOrderProduct() {
    return mOrderProduct;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderFreeGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFreeGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_free_get_appraisals, with root supplying layout params and receiving
    // the view only when attachToRoot is true.
    return ViewDataBinding.<OrderFreeGetAppraisalsBinding>inflateInternal(inflater, R.layout.order_free_get_appraisals, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFreeGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFreeGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<OrderFreeGetAppraisalsBinding>inflateInternal(inflater, R.layout.order_free_get_appraisals, null, false, component);
  }

  public static OrderFreeGetAppraisalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFreeGetAppraisalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which the cast
    // narrows to this type.
    return (OrderFreeGetAppraisalsBinding)bind(component, view, R.layout.order_free_get_appraisals);
  }
}
