/*
 * Holds the four views of the order_status_info layout together with the Order shown in it, and
 * offers the static ways to obtain a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.order_status_info, either under a given parent or detached, and
 * bind wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing mOrder and refreshing the views is left to the
 * subclass through setOrder, while getOrder only reads the field.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderStatusInfoBinding extends ViewDataBinding {
  @NonNull
  public final HSCountDownView orderCountdownTime;

  @NonNull
  public final HSTextView orderStatusDes;

  @NonNull
  public final HSTextView orderStatusLabel;

  @NonNull
  public final HSTextView orderStatusOperation;

  /**
   * Null until setOrder first runs; the subclass stores the value passed to setOrder here.
   */
  @Bindable
  protected Order mOrder;

  protected OrderStatusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSCountDownView orderCountdownTime, HSTextView orderStatusDes, HSTextView orderStatusLabel,
      HSTextView orderStatusOperation) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCountdownTime = orderCountdownTime;
    this.orderStatusDes = orderStatusDes;
    this.orderStatusLabel = orderStatusLabel;
    this.orderStatusOperation = orderStatusOperation;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public static OrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static OrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusInfoBinding>inflateInternal(inflater, R.layout.order_status_info, root, attachToRoot, component);
  }

  public static OrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static OrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusInfoBinding>inflateInternal(inflater, R.layout.order_status_info, null, false, component);
  }

  public static OrderStatusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static OrderStatusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.order_status_info, since the
    // base bind returns the binding for that layout.
    return (OrderStatusInfoBinding)bind(component, view, R.layout.order_status_info);
  }
}
