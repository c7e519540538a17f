/*
 * Declares the abstract binding for the contact row layout. It holds references to an arrow image,
 * an icon image and a label, and one bindable string. The subclass implements setContactTips,
 * while the getter returns the stored field. The static inflate and bind overloads create or
 * attach a binding for R.layout.order_contact, using the default component when none is passed.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderContactBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView orderContactArrow;

  @NonNull
  public final HSImageView payContactIcon;

  @NonNull
  public final HSTextView payPostsaleLabel;

  /**
   * Holds the last value given to setContactTips; null until one is set.
   */
  @Bindable
  protected String mContactTips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * stored as given.
   */
  protected OrderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView orderContactArrow, HSImageView payContactIcon, HSTextView payPostsaleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContactArrow = orderContactArrow;
    this.payContactIcon = payContactIcon;
    this.payPostsaleLabel = payPostsaleLabel;
  }

  /**
   * Implementations store the text, mark it dirty and request a rebind.
   */
  public abstract void setContactTips(@Nullable String ContactTips);

  @Nullable
  public String getContactTips() {
    return mContactTips;
  }

  @NonNull
  public static OrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderContactBinding>inflateInternal(inflater, R.layout.order_contact, root, attachToRoot, component);
  }

  @NonNull
  public static OrderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderContactBinding>inflateInternal(inflater, R.layout.order_contact, null, false, component);
  }

  /**
   * The view must be the root of an order_contact layout; the result of the inherited bind is cast
   * to this type.
   */
  public static OrderContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderContactBinding)bind(component, view, R.layout.order_contact);
  }
}
