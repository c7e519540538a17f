/*
 * Declares the typed view holder for the adapter_conversation_sender_list layout. It holds eight
 * non-null view references and one bindable HSConversation that the subclass renders. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id,
 * and they use DataBindingUtil's default component when none is passed. Callers inflate or bind
 * first, then call setConversation; the subclass stores the value in mConversation, which
 * getConversation returns.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HSConversation;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterConversationSenderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentSwipeClickLayout;

  @NonNull
  public final HSTextView messageContent;

  @NonNull
  public final HSTextView messageDate;

  @NonNull
  public final HSImageView messageProductImage;

  @NonNull
  public final HSTextView messageStatus;

  @NonNull
  public final HSTextView messageUserNickname;

  @NonNull
  public final HSImageView messageUserPhoto;

  @NonNull
  public final HSTextView messageUserRedCircle;

  /**
   * Written only through setConversation in the subclass. Null is allowed, and then every bound
   * view is given null text or a false flag.
   */
  @Bindable
  protected HSConversation mConversation;

  /**
   * The view references arrive already located and cast by the subclass, in the order its bindings
   * array dictates; _localFieldCount goes straight to the superclass.
   */
  protected AdapterConversationSenderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentSwipeClickLayout, HSTextView messageContent,
      HSTextView messageDate, HSImageView messageProductImage, HSTextView messageStatus,
      HSTextView messageUserNickname, HSImageView messageUserPhoto,
      HSTextView messageUserRedCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSwipeClickLayout = commentSwipeClickLayout;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageProductImage = messageProductImage;
    this.messageStatus = messageStatus;
    this.messageUserNickname = messageUserNickname;
    this.messageUserPhoto = messageUserPhoto;
    this.messageUserRedCircle = messageUserRedCircle;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass and not inside this call.
   */
  public abstract void setConversation(@Nullable HSConversation conversation);

  @Nullable
  public HSConversation getConversation() {
    return mConversation;
  }

  @NonNull
  public static AdapterConversationSenderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply; this overload then resolves to
    // the (inflater, component) form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterConversationSenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConversationSenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<AdapterConversationSenderListBinding>inflateInternal(inflater, R.layout.adapter_conversation_sender_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterConversationSenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterConversationSenderListBinding>inflateInternal(inflater, R.layout.adapter_conversation_sender_list, null, false, component);
  }

  public static AdapterConversationSenderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConversationSenderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from adapter_conversation_sender_list for this cast to
    // hold.
    return (AdapterConversationSenderListBinding)bind(component, view, R.layout.adapter_conversation_sender_list);
  }
}
