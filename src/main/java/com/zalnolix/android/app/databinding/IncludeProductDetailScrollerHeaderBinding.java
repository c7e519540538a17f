/*
 * Abstract data-binding base for the product detail scroller header layout. It exposes the nested
 * content data binding, the image view binding, productRecommendLabel, userSellingProductNickname,
 * the horizontal recycler view userSellingProductRecycleView, and the bindable Product. A concrete
 * subclass implements setProduct. The inflate and bind factories go through the data-binding
 * library with R.layout.include_product_detail_scroller_header.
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

public abstract class IncludeProductDetailScrollerHeaderBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written by the subclass in setProduct and returned unchanged by getProduct; it is null until
   * the first setProduct.
   */
  @Bindable
  protected Product mProduct;


  /**
   * The two nested bindings differ in kind. The content one is a data binding that takes its own
   * Product through setProduct, while the image one is a plain view binding with no variables.
   */
  public final com.zalnolix.android.app.databinding.IncludeProductDetailContentBinding includeProductDetailContent;

  public final com.zalnolix.android.app.databinding.IncludeProductDetailImageBinding includeProductDetailImage;

  public final com.zalnolix.android.widget.HSTextView productRecommendLabel;

  public final com.zalnolix.android.widget.HSTextView userSellingProductNickname;

  public final com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView userSellingProductRecycleView;

  /**
   * Stores references only; _localFieldCount is passed unchanged to the parent.
   */
  protected IncludeProductDetailScrollerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.zalnolix.android.app.databinding.IncludeProductDetailContentBinding includeProductDetailContent,
      com.zalnolix.android.app.databinding.IncludeProductDetailImageBinding includeProductDetailImage,
      com.zalnolix.android.widget.HSTextView productRecommendLabel,
      com.zalnolix.android.widget.HSTextView userSellingProductNickname,
      com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView userSellingProductRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProductDetailContent = includeProductDetailContent;
    this.includeProductDetailImage = includeProductDetailImage;
    this.productRecommendLabel = productRecommendLabel;
    this.userSellingProductNickname = userSellingProductNickname;
    this.userSellingProductRecycleView = userSellingProductRecycleView;
  }

  /**
   * Implemented by the subclass; callers use it to supply the Product the layout reads.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static IncludeProductDetailScrollerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static IncludeProductDetailScrollerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailScrollerHeaderBinding>inflateInternal(inflater, R.layout.include_product_detail_scroller_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductDetailScrollerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static IncludeProductDetailScrollerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailScrollerHeaderBinding>inflateInternal(inflater, R.layout.include_product_detail_scroller_header, null, false, component);
  }

  public static IncludeProductDetailScrollerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout; the library's general return type is cast to this
   * class.
   */
  @Deprecated
  public static IncludeProductDetailScrollerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeProductDetailScrollerHeaderBinding)bind(component, view, R.layout.include_product_detail_scroller_header);
  }
}
