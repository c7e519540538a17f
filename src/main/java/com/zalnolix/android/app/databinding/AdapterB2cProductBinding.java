/*
 * Declares the views and the factory methods for the adapter_b2c_product card layout, and holds
 * the Product the card shows; a concrete subclass supplies setProduct and the binding logic.
 * Callers get an instance from inflate or bind, which go through the data-binding library with a
 * component (DataBindingUtil's default one unless one is given). They then set a product so the
 * subclass can fill the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterB2cProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardFavoriteMask;

  @NonNull
  public final HSImageView ivVideoFlag;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final HSTextView productBrandAndTitle;

  @NonNull
  public final ConstraintLayout productCardContent;

  @NonNull
  public final HSTextView productFavouriteNum;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final FrameLayout productImageFrame;

  @NonNull
  public final FrameLayout productLayoutTop;

  @NonNull
  public final HSTextView productMarkingOffPrice;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final LinearLayout productPriceView;

  @NonNull
  public final HSTextView productShelve;

  @NonNull
  public final HSImageView productTop;

  @NonNull
  public final HSTextView productTopButton;

  @NonNull
  public final FrameLayout supportProductFrame;

  @NonNull
  public final HSTextView tvCouponTag;

  @NonNull
  public final HSTextView tvTag;

  /**
   * Backing value for getProduct. Only subclass code writes it, through setProduct.
   */
  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The views are
   * stored by parameter position, so a subclass must pass them in exactly this order, not in
   * layout or slot order.
   */
  protected AdapterB2cProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardFavoriteMask, HSImageView ivVideoFlag, ConstraintLayout layoutTag,
      HSTextView productBrandAndTitle, ConstraintLayout productCardContent,
      HSTextView productFavouriteNum, HSImageView productImage, FrameLayout productImageFrame,
      FrameLayout productLayoutTop, HSTextView productMarkingOffPrice, HSTextView productPrice,
      LinearLayout productPriceView, HSTextView productShelve, HSImageView productTop,
      HSTextView productTopButton, FrameLayout supportProductFrame, HSTextView tvCouponTag,
      HSTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFavoriteMask = cardFavoriteMask;
    this.ivVideoFlag = ivVideoFlag;
    this.layoutTag = layoutTag;
    this.productBrandAndTitle = productBrandAndTitle;
    this.productCardContent = productCardContent;
    this.productFavouriteNum = productFavouriteNum;
    this.productImage = productImage;
    this.productImageFrame = productImageFrame;
    this.productLayoutTop = productLayoutTop;
    this.productMarkingOffPrice = productMarkingOffPrice;
    this.productPrice = productPrice;
    this.productPriceView = productPriceView;
    this.productShelve = productShelve;
    this.productTop = productTop;
    this.productTopButton = productTopButton;
    this.supportProductFrame = supportProductFrame;
    this.tvCouponTag = tvCouponTag;
    this.tvTag = tvTag;
  }

  /**
   * An implementation stores the product and schedules a rebind of the card.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterB2cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated card is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterB2cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_b2c_product through the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<AdapterB2cProductBinding>inflateInternal(inflater, R.layout.adapter_b2c_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterB2cProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterB2cProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the card's root gets no layout params from a
    // parent.
    return ViewDataBinding.<AdapterB2cProductBinding>inflateInternal(inflater, R.layout.adapter_b2c_product, null, false, component);
  }

  public static AdapterB2cProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterB2cProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // adapter_b2c_product.
    return (AdapterB2cProductBinding)bind(component, view, R.layout.adapter_b2c_product);
  }
}
