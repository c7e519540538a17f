/*
 * Declares the views and the bindable IMMessage of the system alert chat row layout: an icon, a
 * title, a content text and a time text. setImMessage is abstract and left to a concrete binding,
 * while getImMessage returns whatever was last stored in mImMessage. The static inflate and bind
 * overloads all delegate to ViewDataBinding with this layout's resource id. They use
 * DataBindingUtil's default component unless one is given.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterChatContentHsSystemAlertBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterChatContentHsSystemAlertIcon;

  @NonNull
  public final HSTextView chatHsSystemContent;

  @NonNull
  public final HSTextView chatHsSystemTitle;

  @NonNull
  public final HSTextView chatMineTime;

  /**
   * This field is null until a message is stored, so callers of getImMessage must handle null.
   */
  @Bindable
  protected IMMessage mImMessage;

  protected AdapterChatContentHsSystemAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView adapterChatContentHsSystemAlertIcon,
      HSTextView chatHsSystemContent, HSTextView chatHsSystemTitle, HSTextView chatMineTime) {
    // The base class receives the local field count first, since Java requires the super call
    // before the view references can be stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterChatContentHsSystemAlertIcon = adapterChatContentHsSystemAlertIcon;
    this.chatHsSystemContent = chatHsSystemContent;
    this.chatHsSystemTitle = chatHsSystemTitle;
    this.chatMineTime = chatMineTime;
  }

  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  @NonNull
  public static AdapterChatContentHsSystemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentHsSystemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_chat_content_hs_system_alert and returns its binding;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<AdapterChatContentHsSystemAlertBinding>inflateInternal(inflater, R.layout.adapter_chat_content_hs_system_alert, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatContentHsSystemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentHsSystemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached.
    return ViewDataBinding.<AdapterChatContentHsSystemAlertBinding>inflateInternal(inflater, R.layout.adapter_chat_content_hs_system_alert, null, false, component);
  }

  public static AdapterChatContentHsSystemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatContentHsSystemAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind call looks up the binding for
    // that layout id.
    return (AdapterChatContentHsSystemAlertBinding)bind(component, view, R.layout.adapter_chat_content_hs_system_alert);
  }
}
