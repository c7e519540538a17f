/*
 * Declares the binding for the shared business product card, a scrollable layout with thirteen
 * child views and two bindable inputs, user and product. A concrete subclass implements the
 * setters and copies values from both objects into the text and image views. The static inflate
 * and bind methods pass R.layout.fragment_share_business_product to the ViewDataBinding helpers,
 * which create that subclass. The card's views are public final fields, so callers can reach ones
 * that the bindings do not fill.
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

public abstract class FragmentShareBusinessProductBinding extends ViewDataBinding {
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
   * Current user for the card, returned by getUser. The subclass setter writes it and schedules a
   * refresh of the user views.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Current product for the card. Changing it through setProduct refreshes only the product views,
   * not the user ones.
   */
  @Bindable
  protected Product mProduct;

  protected FragmentShareBusinessProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutShareUserImage,
      HSTextView shareApplicationQrCodeHit, HSImageView shareProductBQrCodeBitmap,
      HSImageView shareProductBackground, HSImageView shareProductImage,
      HSTextView shareProductPrice, HSTextView shareProductPriceUnit,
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
   * Implementations must mark the user views dirty and request a rebind. Storing the field alone
   * would not update the screen.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Implementations must likewise mark the product views dirty before requesting a rebind.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentShareBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its binding, adding the root to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentShareBusinessProductBinding>inflateInternal(inflater, R.layout.fragment_share_business_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBusinessProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBusinessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card's root view comes back unattached.
    return ViewDataBinding.<FragmentShareBusinessProductBinding>inflateInternal(inflater, R.layout.fragment_share_business_product, null, false, component);
  }

  public static FragmentShareBusinessProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBusinessProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout. The result is cast to this type.
    return (FragmentShareBusinessProductBinding)bind(component, view, R.layout.fragment_share_business_product);
  }
}
