/*
 * Declares the abstract data-binding type for a product detail header layout, which embeds two
 * other layouts. One is the data-bound content layout, which receives the product. The other is
 * the image layout, a plain view binding with no variables. A subclass supplies both nested
 * bindings through the constructor and implements setProduct. The static factories delegate to
 * ViewDataBinding and cast the result to this type.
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
import com.zalnolix.android.data.LivebcProduct;

public abstract class IncludeLiveProductDetailHeaderBinding extends ViewDataBinding {
  /**
   * Nested data binding; the concrete subclass forwards the header's product into it.
   */
  @NonNull
  public final IncludeLiveProductDetailContentBinding includeLiveProductDetailContent;

  /**
   * Nested plain view binding for the image pager; it takes no product.
   */
  @NonNull
  public final IncludeLiveProductDetailImageBinding includeLiveProductDetailImage;

  /**
   * Product shared with the nested content binding; it may be null and is written only by the
   * subclass's setProduct.
   */
  @Bindable
  protected LivebcProduct mProduct;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 1, for the nested content binding.
   */
  protected IncludeLiveProductDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLiveProductDetailContentBinding includeLiveProductDetailContent,
      IncludeLiveProductDetailImageBinding includeLiveProductDetailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLiveProductDetailContent = includeLiveProductDetailContent;
    this.includeLiveProductDetailImage = includeLiveProductDetailImage;
  }

  /**
   * Implementations store the value and schedule a rebind that passes it on to the nested content
   * binding.
   */
  public abstract void setProduct(@Nullable LivebcProduct product);

  @Nullable
  public LivebcProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeLiveProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the header layout; with attachToRoot true, root must be non-null.
    return ViewDataBinding.<IncludeLiveProductDetailHeaderBinding>inflateInternal(inflater, R.layout.include_live_product_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveProductDetailHeaderBinding>inflateInternal(inflater, R.layout.include_live_product_detail_header, null, false, component);
  }

  public static IncludeLiveProductDetailHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated include_live_product_detail_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveProductDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for the layout ID to this class.
    return (IncludeLiveProductDetailHeaderBinding)bind(component, view, R.layout.include_live_product_detail_header);
  }
}
