/*
 * Declares the data-binding contract for a second product-card chat row, built from the
 * adapter_chat_spu_product_other layout. It holds seven view references and the same four bindable
 * variables as the product binding: product, user, IM message and whether the time is shown. It
 * has no status, error or progress views, so binding can reach only the product, avatar and time
 * views. The setters are abstract and the getters return the stored fields, while every factory
 * passes this layout id to inflateInternal or bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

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

public abstract class AdapterChatSpuProductOtherBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView chatBusinessProductPrice;

  @NonNull
  public final HSTextView chatBusinessProductTitle;

  @NonNull
  public final HSImageView chatProductImage;

  @NonNull
  public final ConstraintLayout chatSpuProductOtherContentLayout;

  @NonNull
  public final Space chatSpuProductOtherContentSpaceLayout;

  @NonNull
  public final HSTextView chatSpuProductOtherTime;

  @NonNull
  public final HSImageView userSpuProductOtherPhoto;

  /**
   * Each getter returns this field as is, so it is null until a value is stored.
   */
  @Bindable
  protected B2CProduct mProduct;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected IMMessage mImMessage;

  /**
   * A boxed Boolean, so null is a valid value separate from false.
   */
  @Bindable
  protected Boolean mShowTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its final field.
   */
  protected AdapterChatSpuProductOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView chatBusinessProductPrice, HSTextView chatBusinessProductTitle,
      HSImageView chatProductImage, ConstraintLayout chatSpuProductOtherContentLayout,
      Space chatSpuProductOtherContentSpaceLayout, HSTextView chatSpuProductOtherTime,
      HSImageView userSpuProductOtherPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBusinessProductPrice = chatBusinessProductPrice;
    this.chatBusinessProductTitle = chatBusinessProductTitle;
    this.chatProductImage = chatProductImage;
    this.chatSpuProductOtherContentLayout = chatSpuProductOtherContentLayout;
    this.chatSpuProductOtherContentSpaceLayout = chatSpuProductOtherContentSpaceLayout;
    this.chatSpuProductOtherTime = chatSpuProductOtherTime;
    this.userSpuProductOtherPhoto = userSpuProductOtherPhoto;
  }

  public abstract void setProduct(@Nullable B2CProduct product);

  @Nullable
  public B2CProduct getProduct() {
    return mProduct;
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

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  @NonNull
  public static AdapterChatSpuProductOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSpuProductOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_chat_spu_product_other into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterChatSpuProductOtherBinding>inflateInternal(inflater, R.layout.adapter_chat_spu_product_other, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatSpuProductOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSpuProductOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply to the inflated
    // root.
    return ViewDataBinding.<AdapterChatSpuProductOtherBinding>inflateInternal(inflater, R.layout.adapter_chat_spu_product_other, null, false, component);
  }

  public static AdapterChatSpuProductOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatSpuProductOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from adapter_chat_spu_product_other. The layout id tells
    // ViewDataBinding which binding type to build.
    return (AdapterChatSpuProductOtherBinding)bind(component, view, R.layout.adapter_chat_spu_product_other);
  }
}
