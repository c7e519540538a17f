/*
 * Declares the abstract data-binding type for a product detail content layout: fourteen public
 * view references plus a bindable LivebcProduct that feeds them. A subclass fills the fields
 * through the protected constructor and implements setProduct. The static inflate and bind methods
 * delegate to ViewDataBinding, which returns the binding registered for
 * R.layout.include_live_product_detail_content. That result is cast to this type, so callers work
 * against this class and never against the concrete one.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.LivebcProduct;
import com.zalnolix.android.widget.HSTextView;

public abstract class IncludeLiveProductDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutLiveProductBrand;

  @NonNull
  public final LinearLayout layoutLiveProductDesc;

  @NonNull
  public final FrameLayout liveHs100ContentView;

  @NonNull
  public final LinearLayout liveLayoutStandard;

  @NonNull
  public final HSTextView liveProductBrand;

  @NonNull
  public final CardView liveProductBrandView;

  @NonNull
  public final HSTextView liveProductContent;

  @NonNull
  public final HSTextView liveProductDomestic;

  @NonNull
  public final HSTextView liveProductPrice;

  @NonNull
  public final HSTextView liveProductSell;

  @NonNull
  public final HSTextView liveProductShipping;

  @NonNull
  public final HSTextView liveProductShippingLabel;

  @NonNull
  public final HSTextView liveProductTitle;

  @NonNull
  public final HSTextView liveProductType;

  @Bindable
  protected LivebcProduct mProduct;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because it watches no observables.
   */
  protected IncludeLiveProductDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutLiveProductBrand, LinearLayout layoutLiveProductDesc,
      FrameLayout liveHs100ContentView, LinearLayout liveLayoutStandard,
      HSTextView liveProductBrand, CardView liveProductBrandView, HSTextView liveProductContent,
      HSTextView liveProductDomestic, HSTextView liveProductPrice, HSTextView liveProductSell,
      HSTextView liveProductShipping, HSTextView liveProductShippingLabel,
      HSTextView liveProductTitle, HSTextView liveProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLiveProductBrand = layoutLiveProductBrand;
    this.layoutLiveProductDesc = layoutLiveProductDesc;
    this.liveHs100ContentView = liveHs100ContentView;
    this.liveLayoutStandard = liveLayoutStandard;
    this.liveProductBrand = liveProductBrand;
    this.liveProductBrandView = liveProductBrandView;
    this.liveProductContent = liveProductContent;
    this.liveProductDomestic = liveProductDomestic;
    this.liveProductPrice = liveProductPrice;
    this.liveProductSell = liveProductSell;
    this.liveProductShipping = liveProductShipping;
    this.liveProductShippingLabel = liveProductShippingLabel;
    this.liveProductTitle = liveProductTitle;
    this.liveProductType = liveProductType;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setProduct(@Nullable LivebcProduct product);

  @Nullable
  public LivebcProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeLiveProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step; with attachToRoot true,
    // the inflater adds the view to root, so root must then be non-null.
    return ViewDataBinding.<IncludeLiveProductDetailContentBinding>inflateInternal(inflater, R.layout.include_live_product_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<IncludeLiveProductDetailContentBinding>inflateInternal(inflater, R.layout.include_live_product_detail_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_live_product_detail_content layout for the
   * library to build this binding.
   */
  public static IncludeLiveProductDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveProductDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for the layout ID, so the result is narrowed
    // to this class here.
    return (IncludeLiveProductDetailContentBinding)bind(component, view, R.layout.include_live_product_detail_content);
  }
}
