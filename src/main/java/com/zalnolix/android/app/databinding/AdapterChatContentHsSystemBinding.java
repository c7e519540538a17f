/*
 * Declares the eight text views and the one bindable message of the adapter_chat_content_hs_system
 * layout, plus static factories that inflate or bind that layout. Each inflate and bind overload
 * ends in inflateInternal or bind with this layout id. Overloads without a component argument fill
 * in DataBindingUtil's default component. A concrete subclass supplies setImMessage and the code
 * that pushes the message into the views. The view fields are final and assigned once by the
 * constructor.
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

public abstract class AdapterChatContentHsSystemBinding extends ViewDataBinding {

  /**
   * Read by the subclass when binding; getImMessage returns it unchanged, so it is null until
   * something assigns it.
   */
  @Bindable
  protected com.zalnolix.android.app.conversation.IMMessage mImMessage;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemAction;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemAddressDetail;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemAddressName;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemAddressPhone;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemContent;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatHsSystemTitle;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView chatMineTime;
  @NonNull
  public final com.zalnolix.android.widget.HSTextView textCopy;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The eight views are stored in the order
   * given here, so a caller that passes them in a different order links fields to the wrong views.
   */
  protected AdapterChatContentHsSystemBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.zalnolix.android.widget.HSTextView chatHsSystemAction,
      com.zalnolix.android.widget.HSTextView chatHsSystemAddressDetail,
      com.zalnolix.android.widget.HSTextView chatHsSystemAddressName,
      com.zalnolix.android.widget.HSTextView chatHsSystemAddressPhone,
      com.zalnolix.android.widget.HSTextView chatHsSystemContent,
      com.zalnolix.android.widget.HSTextView chatHsSystemTitle,
      com.zalnolix.android.widget.HSTextView chatMineTime,
      com.zalnolix.android.widget.HSTextView textCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHsSystemAction = chatHsSystemAction;
    this.chatHsSystemAddressDetail = chatHsSystemAddressDetail;
    this.chatHsSystemAddressName = chatHsSystemAddressName;
    this.chatHsSystemAddressPhone = chatHsSystemAddressPhone;
    this.chatHsSystemContent = chatHsSystemContent;
    this.chatHsSystemTitle = chatHsSystemTitle;
    this.chatMineTime = chatMineTime;
    this.textCopy = textCopy;
  }

  public abstract void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage imMessage);

  @Nullable
  public com.zalnolix.android.app.conversation.IMMessage getImMessage() {
    return mImMessage;
  }

  /**
   * Inflates the layout with root as parent; when attachToRoot is false, root only supplies layout
   * parameters and the caller attaches the returned view.
   */
  @NonNull
  public static AdapterChatContentHsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentHsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentHsSystemBinding>inflateInternal(inflater, R.layout.adapter_chat_content_hs_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterChatContentHsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentHsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentHsSystemBinding>inflateInternal(inflater, R.layout.adapter_chat_content_hs_system, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterChatContentHsSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatContentHsSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from adapter_chat_content_hs_system.
    return (AdapterChatContentHsSystemBinding)bind(component, view, R.layout.adapter_chat_content_hs_system);
  }
}
