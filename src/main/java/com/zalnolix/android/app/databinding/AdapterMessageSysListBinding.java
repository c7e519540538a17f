/*
 * Declares the views and the IMMessage variable of a system-message list row, and offers static
 * ways to create the binding. The concrete subclass implements setImMessage and does the actual
 * binding. The overloads without a component fetch the default component and forward to the
 * deprecated overloads that take one. Those in turn inflate or bind the single layout through
 * ViewDataBinding.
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
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterMessageSysListBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView messageDate;

  @NonNull
  public final HSTextView messageSysContent;

  @NonNull
  public final HSTextView messageSysTitle;

  /**
   * Holds the last message passed to setImMessage. getImMessage returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected IMMessage mImMessage;

  protected AdapterMessageSysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView messageDate, HSTextView messageSysContent, HSTextView messageSysTitle) {
    // The constructor only stores the three views. A subclass must have located them before
    // calling it.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDate = messageDate;
    this.messageSysContent = messageSysContent;
    this.messageSysTitle = messageSysTitle;
  }

  /**
   * Implementations store the message, mark it dirty and schedule a rebind.
   */
  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  @NonNull
  public static AdapterMessageSysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed row layout and returns the binding created for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AdapterMessageSysListBinding>inflateInternal(inflater, R.layout.adapter_message_sys_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageSysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterMessageSysListBinding>inflateInternal(inflater, R.layout.adapter_message_sys_list, null, false, component);
  }

  @NonNull
  public static AdapterMessageSysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must already hold this layout, then casts it
    // to this type.
    return (AdapterMessageSysListBinding)bind(component, view, R.layout.adapter_message_sys_list);
  }
}
