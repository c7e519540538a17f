/*
 * Defines the binding type for the fragment_share_product_group layout, with the same thirteen
 * view references and the same two bindable variables, a UserBean and a Product. The abstract
 * setters are implemented by a generated subclass that tracks changes; the getters return the
 * stored values. Every inflate and bind overload passes R.layout.fragment_share_product_group to
 * ViewDataBinding, so the object returned is whichever concrete binding the data-binding mapper
 * registers for that layout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentShareProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutShareUserImage;

  @NonNull
  public final HSTextView shareApplicationQrCodeHit;

  @NonNull
  public final HSImageView shareProductBQrCodeBitmap;

  @NonNull
  public final HSImageView shareProductBackground;

  @NonNull
  public final HSImageView shareProductImage;

  @NonNull
  public final HSTextView shareProductPrice;

  @NonNull
  public final HSTextView shareProductPriceUnit;

  @NonNull
  public final NestedScrollView shareProductScroll;

  @NonNull
  public final HSTextView shareProductSellNumber;

  @NonNull
  public final HSTextView shareProductTitle;

  @NonNull
  public final HSTextView shareProductUserId;

  @NonNull
  public final HSTextView shareProductUserNickname;

  @NonNull
  public final HSImageView shareProductUserPhoto;

  /**
   * Protected so the subclass can read it during bindings; getUser returns it unchanged, which may
   * be ahead of what the views show until the pending rebind runs.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Stored before the rebind is scheduled, so getProduct sees a new value at once.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Plain field assignment; which layout view goes into each parameter is decided by the subclass
   * from the array that mapBindings builds.
   */
  protected FragmentShareProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutShareUserImage, HSTextView shareApplicationQrCodeHit,
      HSImageView shareProductBQrCodeBitmap, HSImageView shareProductBackground,
      HSImageView shareProductImage, HSTextView shareProductPrice, HSTextView shareProductPriceUnit,
      NestedScrollView shareProductScroll, HSTextView shareProductSellNumber,
      HSTextView shareProductTitle, HSTextView shareProductUserId,
      HSTextView shareProductUserNickname, HSImageView shareProductUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShareUserImage = layoutShareUserImage;
    this.shareApplicationQrCodeHit = shareApplicationQrCodeHit;
    this.shareProductBQrCodeBitmap = shareProductBQrCodeBitmap;
    this.shareProductBackground = shareProductBackground;
    this.shareProductImage = shareProductImage;
    this.shareProductPrice = shareProductPrice;
    this.shareProductPriceUnit = shareProductPriceUnit;
    this.shareProductScroll = shareProductScroll;
    this.shareProductSellNumber = shareProductSellNumber;
    this.shareProductTitle = shareProductTitle;
    this.shareProductUserId = shareProductUserId;
    this.shareProductUserNickname = shareProductUserNickname;
    this.shareProductUserPhoto = shareProductUserPhoto;
  }

  /**
   * Abstract so the subclass can combine storing the value with setting its dirty bit and asking
   * for a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentShareProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the library adds the inflated root to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentShareProductGroupBinding>inflateInternal(inflater, R.layout.fragment_share_product_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentShareProductGroupBinding>inflateInternal(inflater, R.layout.fragment_share_product_group, null, false, component);
  }

  public static FragmentShareProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which generated binding the library builds for the view; the cast
    // assumes the view came from this layout.
    return (FragmentShareProductGroupBinding)bind(component, view, R.layout.fragment_share_product_group);
  }
}
