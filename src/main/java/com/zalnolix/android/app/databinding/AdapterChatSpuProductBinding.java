/*
 * Declares the data-binding contract for a chat row that shows a product card. It has twelve view
 * references, four bindable variables (user, product, IM message and whether the time is shown)
 * and static factories for the adapter_chat_spu_product layout. The setters are abstract, so a
 * subclass decides how each assignment marks views for rebinding, while the getters just return
 * the stored field. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout id, and these return the binding built for that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.data.B2CProduct;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterChatSpuProductBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView chatBusinessProductPrice;

  @NonNull
  public final HSTextView chatBusinessProductTitle;

  @NonNull
  public final HSImageView chatProductImage;

  @NonNull
  public final LinearLayout chatSpuContentLayout;

  @NonNull
  public final FrameLayout chatSpuLayoutStatus;

  @NonNull
  public final ConstraintLayout chatSpuMessageContent;

  @NonNull
  public final HSImageView chatSpuMessageError;

  @NonNull
  public final Space chatSpuProductContentSpaceLayout;

  @NonNull
  public final ProgressBar chatSpuProgressbar;

  @NonNull
  public final HSTextView chatSpuTime;

  @NonNull
  public final TextView chatSpuTvStatus;

  @NonNull
  public final HSImageView userSpuPhoto;

  /**
   * Each bindable field is returned as is by its getter, including null, until a setter stores a
   * value.
   */
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected B2CProduct mProduct;

  @Bindable
  protected IMMessage mImMessage;

  @Bindable
  protected Boolean mShowTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks. Each view argument is stored unchanged.
   */
  protected AdapterChatSpuProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView chatBusinessProductPrice, HSTextView chatBusinessProductTitle,
      HSImageView chatProductImage, LinearLayout chatSpuContentLayout,
      FrameLayout chatSpuLayoutStatus, ConstraintLayout chatSpuMessageContent,
      HSImageView chatSpuMessageError, Space chatSpuProductContentSpaceLayout,
      ProgressBar chatSpuProgressbar, HSTextView chatSpuTime, TextView chatSpuTvStatus,
      HSImageView userSpuPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBusinessProductPrice = chatBusinessProductPrice;
    this.chatBusinessProductTitle = chatBusinessProductTitle;
    this.chatProductImage = chatProductImage;
    this.chatSpuContentLayout = chatSpuContentLayout;
    this.chatSpuLayoutStatus = chatSpuLayoutStatus;
    this.chatSpuMessageContent = chatSpuMessageContent;
    this.chatSpuMessageError = chatSpuMessageError;
    this.chatSpuProductContentSpaceLayout = chatSpuProductContentSpaceLayout;
    this.chatSpuProgressbar = chatSpuProgressbar;
    this.chatSpuTime = chatSpuTime;
    this.chatSpuTvStatus = chatSpuTvStatus;
    this.userSpuPhoto = userSpuPhoto;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setProduct(@Nullable B2CProduct product);

  @Nullable
  public B2CProduct getProduct() {
    return mProduct;
  }

  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  /**
   * A boxed Boolean, so null is a valid value separate from false.
   */
  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  @NonNull
  public static AdapterChatSpuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSpuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_chat_spu_product into root, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<AdapterChatSpuProductBinding>inflateInternal(inflater, R.layout.adapter_chat_spu_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatSpuProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSpuProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so no parent layout params
    // apply to the inflated root.
    return ViewDataBinding.<AdapterChatSpuProductBinding>inflateInternal(inflater, R.layout.adapter_chat_spu_product, null, false, component);
  }

  public static AdapterChatSpuProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatSpuProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_chat_spu_product. The layout id tells
    // ViewDataBinding which binding type to build.
    return (AdapterChatSpuProductBinding)bind(component, view, R.layout.adapter_chat_spu_product);
  }
}
