/*
 * Declares the typed base for the conversation receiver list item layout: eight view fields fixed
 * at construction, one bindable HSConversation variable, and static factories. Inflating or
 * binding goes through ViewDataBinding, which picks the concrete subclass for the layout id and
 * runs its constructor to fill these fields. setConversation is left to that subclass, which
 * stores the value in mConversation and schedules a rebind. getConversation reads that field back.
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
import com.zalnolix.android.data.HSConversation;

public abstract class AdapterConversationReceiverListBinding extends ViewDataBinding {
  // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentSwipeClickLayout;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView messageContent;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView messageDate;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView messageProductImage;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView messageStatus;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView messageUserNickname;
    @NonNull
    public final com.zalnolix.android.widget.HSImageView messageUserPhoto;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView messageUserRedCircle;
  // variables
  @Bindable
  protected HSConversation mConversation;

  /**
   * Bind a view to a specific layout.
   *
   * @param component The binding component to use to bind the root View. The BindingComponent
   * provides the dependencies needed by BindingAdapters, InverseBindingAdapters,
   * InverseBindingListeners, and InverseBindingMethods when the data binding class is
   * constructed.
   * @param view The view to which to bind a binding class.
   * @param localFieldCount The number of dirty flags to make available to the binding object.
   */
  protected AdapterConversationReceiverListBinding(Object component, View view, int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout commentSwipeClickLayout,
      com.zalnolix.android.widget.HSTextView messageContent,
      com.zalnolix.android.widget.HSTextView messageDate,
      com.zalnolix.android.widget.HSImageView messageProductImage,
      com.zalnolix.android.widget.HSTextView messageStatus,
      com.zalnolix.android.widget.HSTextView messageUserNickname,
      com.zalnolix.android.widget.HSImageView messageUserPhoto,
      com.zalnolix.android.widget.HSTextView messageUserRedCircle) {
    // localFieldCount sizes the observer slots that the base class keeps for observable fields.
    super(component, view, localFieldCount);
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
   * Implementations must store the value in mConversation, since getConversation only reads that
   * field.
   */
  public abstract void setConversation(@Nullable HSConversation Conversation);
  @Nullable
  public HSConversation getConversation() {
    // Null until a conversation has been set, or after null is passed in.
    return mConversation;
  }

  @NonNull
  public static AdapterConversationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdapterConversationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<AdapterConversationReceiverListBinding>inflateInternal(inflater, R.layout.adapter_conversation_receiver_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConversationReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdapterConversationReceiverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<AdapterConversationReceiverListBinding>inflateInternal(inflater, R.layout.adapter_conversation_receiver_list, null, false, component);
  }

  public static AdapterConversationReceiverListBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AdapterConversationReceiverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, so the view
    // must come from that layout.
    return (AdapterConversationReceiverListBinding)bind(component, view, R.layout.adapter_conversation_receiver_list);
  }
}
