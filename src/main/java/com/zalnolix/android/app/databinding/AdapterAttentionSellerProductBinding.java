/*
 * Declares the typed views and the bindable FeedFollowerUser for a followed-seller tile: the
 * seller photo, the frame behind it and a selection image. setFeedFollowerUser is abstract; the
 * subclass stores the user and schedules a rebind. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with adapter_attention_seller_product, and each bind overload
 * casts ViewDataBinding.bind for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.FeedFollowerUser;
import com.zalnolix.android.widget.HSImageView;

public abstract class AdapterAttentionSellerProductBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView followSellerPhoto;

  /**
   * Its enabled state follows the user's unread flag once bindings run.
   */
  @NonNull
  public final FrameLayout followSellerProductPhotoBackground;

  /**
   * No binding expression writes this view; callers change it directly.
   */
  @NonNull
  public final HSImageView layoutSelected;

  /**
   * The last user passed to the setter; the getter returns it unchanged, null included.
   */
  @Bindable
  protected FeedFollowerUser mFeedFollowerUser;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected AdapterAttentionSellerProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView followSellerPhoto,
      FrameLayout followSellerProductPhotoBackground, HSImageView layoutSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followSellerPhoto = followSellerPhoto;
    this.followSellerProductPhotoBackground = followSellerProductPhotoBackground;
    this.layoutSelected = layoutSelected;
  }

  public abstract void setFeedFollowerUser(@Nullable FeedFollowerUser feedFollowerUser);

  @Nullable
  public FeedFollowerUser getFeedFollowerUser() {
    return mFeedFollowerUser;
  }

  @NonNull
  public static AdapterAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAttentionSellerProductBinding>inflateInternal(inflater, R.layout.adapter_attention_seller_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, the returned view is detached.
    return ViewDataBinding.<AdapterAttentionSellerProductBinding>inflateInternal(inflater, R.layout.adapter_attention_seller_product, null, false, component);
  }

  public static AdapterAttentionSellerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttentionSellerProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAttentionSellerProductBinding)bind(component, view, R.layout.adapter_attention_seller_product);
  }
}
