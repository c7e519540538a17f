/*
 * Declares the typed binding for the chat row that shows another user's message. It holds final
 * references to the row's avatar, time, text, image, spacer and content container views, plus the
 * seven @Bindable values the row renders. Callers get an instance from the static inflate or bind
 * factories and then pass data through the abstract setters. AdapterChatContentOtherBindingImpl
 * stores each value, marks it dirty and later applies it to the views in executeBindings. Getters
 * only return the last stored value, so reading one never starts a bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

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

/**
 * The concrete setters and the bind logic live in AdapterChatContentOtherBindingImpl. The view
 * fields are final, so a binding stays tied to the views it was built with.
 */
public abstract class AdapterChatContentOtherBinding extends ViewDataBinding {
  /**
   * Holds the included offer card, which the Impl binds through a nested
   * AdapterChatContentOtherOfferBinding that receives the offer-related values.
   */
  @NonNull
  public final FrameLayout chatOtherContentLayout;

  @NonNull
  public final Space chatOtherContentSpaceLayout;

  @NonNull
  public final HSImageView chatOtherImage;

  @NonNull
  public final HSTextView chatOtherText;

  @NonNull
  public final HSTextView chatOtherTime;

  @NonNull
  public final HSImageView userOtherPhoto;

  /**
   * Each backing field is written only by the matching setter in the Impl. Any of them may be
   * null, because every setter accepts null.
   */
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected IMMessage mImMessage;

  @Bindable
  protected String mShappingPrice;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected Boolean mShowTime;

  @Bindable
  protected Boolean mOfferBtnVisible;

  @Bindable
  protected Boolean mDebug;

  /**
   * Receives views the Impl has already resolved from its binding array. _localFieldCount arrives
   * as 0 because none of these values is observed for field changes.
   */
  protected AdapterChatContentOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chatOtherContentLayout, Space chatOtherContentSpaceLayout,
      HSImageView chatOtherImage, HSTextView chatOtherText, HSTextView chatOtherTime,
      HSImageView userOtherPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatOtherContentLayout = chatOtherContentLayout;
    this.chatOtherContentSpaceLayout = chatOtherContentSpaceLayout;
    this.chatOtherImage = chatOtherImage;
    this.chatOtherText = chatOtherText;
    this.chatOtherTime = chatOtherTime;
    this.userOtherPhoto = userOtherPhoto;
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

  public abstract void setShappingPrice(@Nullable String shappingPrice);

  @Nullable
  public String getShappingPrice() {
    return mShappingPrice;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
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
   * Inflates the row with the default DataBindingComponent. When attachToRoot is false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static AdapterChatContentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentOtherBinding>inflateInternal(inflater, R.layout.adapter_chat_content_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AdapterChatContentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentOtherBinding>inflateInternal(inflater, R.layout.adapter_chat_content_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chat_content_other instead of inflating a new one,
   * using the default component.
   */
  public static AdapterChatContentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatContentOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChatContentOtherBinding)bind(component, view, R.layout.adapter_chat_content_other);
  }
}
