/*
 * Abstract data-binding base for the product detail content layout. It holds one final reference
 * for each view the layout exposes, the nested seller binding, and the Product that the binding
 * expressions read. The concrete subclass in IncludeProductDetailContentBindingImpl implements
 * setProduct and fills these fields from its binding array. Callers get an instance through
 * inflate or bind and then call setProduct. getProduct only returns what the last setProduct
 * stored, so it is null before that.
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
import com.zalnolix.android.data.Product;

public abstract class IncludeProductDetailContentBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written only by setProduct in the subclass and read by executeBindings there. When it is null,
   * executeBindings still writes to the views, using null texts and default flags.
   */
  @Bindable
  protected Product mProduct;


  /**
   * Public view references start here; each is assigned once in the constructor and never
   * reassigned.
   */
  public final android.widget.LinearLayout getAppraisalSupportedView;

  public final android.widget.LinearLayout hs100ContentView;

  /**
   * This is a nested binding for the seller include, not a view. The subclass forwards the
   * product, lifecycle owner, invalidation and pending-binding checks to it.
   */
  public final com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding includeProductDetailSeller;

  public final com.zalnolix.android.widget.HSTextView productBrand;

  public final androidx.cardview.widget.CardView productBrandView;

  public final com.zalnolix.android.widget.HSTextView productContent;

  public final com.zalnolix.android.widget.HSTextView productDomestic;

  public final com.zalnolix.android.widget.HSImageView productIdCopyBtn;

  public final com.zalnolix.android.widget.HSTextView productOriginalPrice;

  public final com.zalnolix.android.widget.HSTextView productPrice;

  public final android.widget.LinearLayout productReportMenu;

  public final com.zalnolix.android.widget.HSTextView productShipping;

  public final com.zalnolix.android.widget.HSTextView productShippingLabel;

  public final com.zalnolix.android.widget.HSTextView productSize;

  public final com.zalnolix.android.widget.HSTextView productSizeTitle;

  public final com.zalnolix.android.widget.HSTextView productStock;

  public final com.zalnolix.android.widget.HSTextView productType;

  public final android.widget.TextView tvGetCoupon;

  /**
   * Only stores references. _localFieldCount sizes the parent's table of observed fields; the
   * subclass passes 1 because the seller binding is its one observed field.
   */
  protected IncludeProductDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout getAppraisalSupportedView,
      android.widget.LinearLayout hs100ContentView,
      com.zalnolix.android.app.databinding.IncludeProductDetailSellerBinding includeProductDetailSeller,
      com.zalnolix.android.widget.HSTextView productBrand,
      androidx.cardview.widget.CardView productBrandView,
      com.zalnolix.android.widget.HSTextView productContent,
      com.zalnolix.android.widget.HSTextView productDomestic,
      com.zalnolix.android.widget.HSImageView productIdCopyBtn,
      com.zalnolix.android.widget.HSTextView productOriginalPrice,
      com.zalnolix.android.widget.HSTextView productPrice,
      android.widget.LinearLayout productReportMenu,
      com.zalnolix.android.widget.HSTextView productShipping,
      com.zalnolix.android.widget.HSTextView productShippingLabel,
      com.zalnolix.android.widget.HSTextView productSize,
      com.zalnolix.android.widget.HSTextView productSizeTitle,
      com.zalnolix.android.widget.HSTextView productStock,
      com.zalnolix.android.widget.HSTextView productType, android.widget.TextView tvGetCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getAppraisalSupportedView = getAppraisalSupportedView;
    this.hs100ContentView = hs100ContentView;
    this.includeProductDetailSeller = includeProductDetailSeller;
    this.productBrand = productBrand;
    this.productBrandView = productBrandView;
    this.productContent = productContent;
    this.productDomestic = productDomestic;
    this.productIdCopyBtn = productIdCopyBtn;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productReportMenu = productReportMenu;
    this.productShipping = productShipping;
    this.productShippingLabel = productShippingLabel;
    this.productSize = productSize;
    this.productSizeTitle = productSizeTitle;
    this.productStock = productStock;
    this.productType = productType;
    this.tvGetCoupon = tvGetCoupon;
  }

  /**
   * Implementations store the product, mark it dirty and request a rebind. The views change when
   * executeBindings runs.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component from DataBindingUtil. root supplies the layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static IncludeProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.include_product_detail_content and returns the binding the library builds
   * for it with the given component.
   */
  @NonNull
  @Deprecated
  public static IncludeProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailContentBinding>inflateInternal(inflater, R.layout.include_product_detail_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static IncludeProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailContentBinding>inflateInternal(inflater, R.layout.include_product_detail_content, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static IncludeProductDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout. The result is cast
    // because the call returns the general ViewDataBinding type.
    return (IncludeProductDetailContentBinding)bind(component, view, R.layout.include_product_detail_content);
  }
}
