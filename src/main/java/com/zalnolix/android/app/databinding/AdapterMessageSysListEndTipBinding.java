/*
 * Declares a data-binding type for an end-of-list tip row that has no named views and no
 * variables. Its static methods inflate or bind that one layout. The overloads without a component
 * fetch the default component and forward to the deprecated overloads that take one.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public abstract class AdapterMessageSysListEndTipBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding. There are no fields to store.
   */
  protected AdapterMessageSysListEndTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterMessageSysListEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterMessageSysListEndTipBinding>inflateInternal(inflater, R.layout.adapter_message_sys_list_end_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageSysListEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<AdapterMessageSysListEndTipBinding>inflateInternal(inflater, R.layout.adapter_message_sys_list_end_tip, null, false, component);
  }

  @NonNull
  public static AdapterMessageSysListEndTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListEndTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that must already hold this layout, cast to this type.
    return (AdapterMessageSysListEndTipBinding)bind(component, view, R.layout.adapter_message_sys_list_end_tip);
  }
}
