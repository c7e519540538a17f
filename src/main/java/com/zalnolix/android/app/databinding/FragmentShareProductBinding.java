/*
 * Declares the data-binding type for the fragment_share_product layout: thirteen view references
 * that a generated subclass fills in, plus two bindable variables, a UserBean and a Product. The
 * setters are abstract so the subclass can record which variable changed and schedule a rebind
 * along with storing it. Each static inflate and bind factory goes through ViewDataBinding with
 * this layout id; the non-deprecated overloads only add DataBindingUtil's default component. The
 * getters return whatever was last stored, which is null until a setter runs.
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

public abstract class FragmentShareProductBinding extends ViewDataBinding {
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
   * Written by the subclass setUser before any rebind runs, so getUser reflects the latest call
   * even while the views still show older values.
   */
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected Product mProduct;

  /**
   * The views arrive already resolved from the inflated layout by the subclass; _localFieldCount
   * goes straight to ViewDataBinding, and this constructor only stores the views.
   */
  protected FragmentShareProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutShareUserImage, HSTextView shareApplicationQrCodeHit,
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
   * Abstract so the subclass can set its own dirty bit and request a rebind along with storing the
   * value.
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
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered on DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentShareProductBinding>inflateInternal(inflater, R.layout.fragment_share_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied and
    // the caller must add getRoot to a view tree itself.
    return ViewDataBinding.<FragmentShareProductBinding>inflateInternal(inflater, R.layout.fragment_share_product, null, false, component);
  }

  public static FragmentShareProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to build for an already inflated
    // view; the result is then cast to this type.
    return (FragmentShareProductBinding)bind(component, view, R.layout.fragment_share_product);
  }
}
