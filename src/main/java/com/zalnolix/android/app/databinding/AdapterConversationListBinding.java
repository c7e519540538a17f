/*
 * Holds direct references to the views of one conversation row and the conversation shown in it,
 * and offers static factories that inflate or attach the adapter_conversation_list layout. Each
 * inflate and bind overload that takes no component looks one up with
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that does, which calls into
 * ViewDataBinding with the layout id. A subclass implements setConversation, and getConversation
 * reads back whatever that call stored in mConversation.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HSConversation;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterConversationListBinding extends ViewDataBinding {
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
  public final FlexboxLayout messageTitle;

  @NonNull
  public final HSTextView messageUserNickname;

  @NonNull
  public final HSImageView messageUserPhoto;

  @NonNull
  public final HSTextView messageUserRedCircle;

  /**
   * Null until setConversation runs; getConversation returns this reference as it is.
   */
  @Bindable
  protected HSConversation mConversation;

  /**
   * The views arrive already located, so the constructor only stores them; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected AdapterConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentSwipeClickLayout, HSTextView messageContent, HSTextView messageDate,
      HSImageView messageProductImage, HSTextView messageStatus, FlexboxLayout messageTitle,
      HSTextView messageUserNickname, HSImageView messageUserPhoto, HSTextView messageUserRedCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSwipeClickLayout = commentSwipeClickLayout;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageProductImage = messageProductImage;
    this.messageStatus = messageStatus;
    this.messageTitle = messageTitle;
    this.messageUserNickname = messageUserNickname;
    this.messageUserPhoto = messageUserPhoto;
    this.messageUserRedCircle = messageUserRedCircle;
  }

  /**
   * Implementations must store the value in mConversation and schedule a rebind; null is allowed,
   * and the view adapters then receive null values.
   */
  public abstract void setConversation(@Nullable HSConversation conversation);

  @Nullable
  public HSConversation getConversation() {
    return mConversation;
  }

  @NonNull
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container; use the
    // overload that takes root when those params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned binding's root detached.
    return ViewDataBinding.<AdapterConversationListBinding>inflateInternal(inflater, R.layout.adapter_conversation_list, null, false, component);
  }

  @NonNull
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root, so root must not
    // be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterConversationListBinding>inflateInternal(inflater, R.layout.adapter_conversation_list, root, attachToRoot, component);
  }

  public static AdapterConversationListBinding bind(@NonNull View view) {
    // For a view that is already inflated; the cast in the two-argument overload expects that view
    // to come from the adapter_conversation_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterConversationListBinding)bind(component, view, R.layout.adapter_conversation_list);
  }
}
