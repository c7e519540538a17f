/*
 * Declares the view fields and Product variable for a specification section with three
 * LinearLayout rows, leaving setProduct abstract. The static inflate and bind helpers pass this
 * layout's resource id to ViewDataBinding and cast the result, using DataBindingUtil's default
 * component unless one is given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;

/**
 * The three row layouts are set once in the constructor and never replaced.
 */
public abstract class IncludeProductDetailSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productParamsInfo;

  @NonNull
  public final LinearLayout productService;

  @NonNull
  public final LinearLayout productSkuSelect;

  /**
   * The last product passed to setProduct, readable through getProduct; null until set.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Stores the given views as they are; _localFieldCount goes to the base class.
   */
  protected IncludeProductDetailSpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout productParamsInfo, LinearLayout productService,
      LinearLayout productSkuSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productParamsInfo = productParamsInfo;
    this.productService = productService;
    this.productSkuSelect = productSkuSelect;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeProductDetailSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductDetailSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailSpecificationBinding>inflateInternal(inflater, R.layout.include_product_detail_specification, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductDetailSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated layout is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductDetailSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailSpecificationBinding>inflateInternal(inflater, R.layout.include_product_detail_specification, null, false, component);
  }

  public static IncludeProductDetailSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductDetailSpecificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a specification binding.
    return (IncludeProductDetailSpecificationBinding)bind(component, view, R.layout.include_product_detail_specification);
  }
}
