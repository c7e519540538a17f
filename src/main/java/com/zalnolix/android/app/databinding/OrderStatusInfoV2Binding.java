/*
 * Holds the four views of the order_status_info_v2 layout and the NewOrder displayed in them, plus
 * the static factories for that layout. inflate overloads end in inflateInternal with
 * R.layout.order_status_info_v2, under a parent or detached, and bind adopts a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * setOrder is abstract, so the subclass stores the NewOrder and refreshes the views; getOrder only
 * returns the stored value.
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
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderStatusInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final HSCountDownView orderCountdownTime;

  @NonNull
  public final HSTextView orderStatusDes;

  @NonNull
  public final HSTextView orderStatusLabel;

  @NonNull
  public final HSTextView orderStatusOperation;

  /**
   * Stays null until setOrder assigns it; typed NewOrder, unlike the Order used by the other order
   * status layout.
   */
  @Bindable
  protected NewOrder mOrder;

  protected OrderStatusInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HSCountDownView orderCountdownTime, HSTextView orderStatusDes, HSTextView orderStatusLabel,
      HSTextView orderStatusOperation) {
    // The subclass passes 0 fields to observe, so the base class watches no observable objects for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCountdownTime = orderCountdownTime;
    this.orderStatusDes = orderStatusDes;
    this.orderStatusLabel = orderStatusLabel;
    this.orderStatusOperation = orderStatusOperation;
  }

  public abstract void setOrder(@Nullable NewOrder order);

  @Nullable
  public NewOrder getOrder() {
    return mOrder;
  }

  public static OrderStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static OrderStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusInfoV2Binding>inflateInternal(inflater, R.layout.order_status_info_v2, root, attachToRoot, component);
  }

  public static OrderStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static OrderStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated root itself rather than a parent.
    return ViewDataBinding.<OrderStatusInfoV2Binding>inflateInternal(inflater, R.layout.order_status_info_v2, null, false, component);
  }

  public static OrderStatusInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static OrderStatusInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.order_status_info_v2 for the base bind to return this
    // binding type.
    return (OrderStatusInfoV2Binding)bind(component, view, R.layout.order_status_info_v2);
  }
}
