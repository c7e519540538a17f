/*
 * Declares the eleven views of the adapter_chat_content_mine layout and seven bindable inputs: a
 * UserBean, an IMMessage, an Offer, the String mShappingPrice and three Boolean switches. It also
 * provides the static factories that inflate or bind the layout. Every setter is abstract, so the
 * concrete subclass decides how each value marks the binding dirty and reaches the views; the
 * getters here only return the stored field. Each factory overload ends in inflateInternal or bind
 * with the same layout id and uses DataBindingUtil's default component when none is given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.data.Offer;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterChatContentMineBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout chatMineContentLayout;

  @NonNull
  public final Space chatMineContentSpaceLayout;

  @NonNull
  public final HSImageView chatMineImage;

  @NonNull
  public final FrameLayout chatMineLayoutStatus;

  @NonNull
  public final FrameLayout chatMineMessageContent;

  @NonNull
  public final HSImageView chatMineMessageError;

  @NonNull
  public final ProgressBar chatMineProgressbar;

  @NonNull
  public final HSTextView chatMineText;

  @NonNull
  public final HSTextView chatMineTime;

  @NonNull
  public final TextView chatMineTvStatus;

  @NonNull
  public final HSImageView userMinePhoto;

  /**
   * All seven bindable fields start as null and stay null until the subclass's setter stores a
   * value.
   */
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected IMMessage mImMessage;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected String mShappingPrice;

  /**
   * The three switches are Boolean wrappers, so each can be null as well as true or false. A
   * caller that unboxes getShowTime, getOfferBtnVisible or getDebug into a boolean must check for
   * null first, or it gets a NullPointerException.
   */
  @Bindable
  protected Boolean mShowTime;

  @Bindable
  protected Boolean mOfferBtnVisible;

  @Bindable
  protected Boolean mDebug;

  /**
   * Stores each of the eleven views once in the order given; mixing up two arguments of the same
   * type, such as two HSImageView or two FrameLayout values, still compiles but links fields to
   * the wrong views.
   */
  protected AdapterChatContentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMineContentLayout, Space chatMineContentSpaceLayout,
      HSImageView chatMineImage, FrameLayout chatMineLayoutStatus,
      FrameLayout chatMineMessageContent, HSImageView chatMineMessageError,
      ProgressBar chatMineProgressbar, HSTextView chatMineText, HSTextView chatMineTime,
      TextView chatMineTvStatus, HSImageView userMinePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMineContentLayout = chatMineContentLayout;
    this.chatMineContentSpaceLayout = chatMineContentSpaceLayout;
    this.chatMineImage = chatMineImage;
    this.chatMineLayoutStatus = chatMineLayoutStatus;
    this.chatMineMessageContent = chatMineMessageContent;
    this.chatMineMessageError = chatMineMessageError;
    this.chatMineProgressbar = chatMineProgressbar;
    this.chatMineText = chatMineText;
    this.chatMineTime = chatMineTime;
    this.chatMineTvStatus = chatMineTvStatus;
    this.userMinePhoto = userMinePhoto;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setShappingPrice(@Nullable String shappingPrice);

  @Nullable
  public String getShappingPrice() {
    return mShappingPrice;
  }

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  public abstract void setOfferBtnVisible(@Nullable Boolean offerBtnVisible);

  @Nullable
  public Boolean getOfferBtnVisible() {
    return mOfferBtnVisible;
  }

  public abstract void setDebug(@Nullable Boolean debug);

  @Nullable
  public Boolean getDebug() {
    return mDebug;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static AdapterChatContentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentMineBinding>inflateInternal(inflater, R.layout.adapter_chat_content_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterChatContentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentMineBinding>inflateInternal(inflater, R.layout.adapter_chat_content_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chat_content_mine instead of inflating a new one.
   */
  public static AdapterChatContentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatContentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (AdapterChatContentMineBinding)bind(component, view, R.layout.adapter_chat_content_mine);
  }
}
