/*
 * Abstract data binding for a recommended-product layout. It exposes a brand text, an image and a
 * price text as public fields, along with one bindable ProductRecommendProduct. A subclass passes
 * the three views to the constructor and implements setProduct. The static inflate and bind
 * methods use DataBindingUtil's default component when none is given, and delegate to
 * ViewDataBinding for this layout.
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
import com.zalnolix.android.data.ProductRecommendProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterProductDetailRecommendProductBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   */
  @NonNull
  public final HSTextView productRecommendBrand;

  @NonNull
  public final HSImageView productRecommendImage;

  @NonNull
  public final HSTextView productRecommendPrice;

  /**
   * Holds the last value given to setProduct; getProduct returns null until then.
   */
  @Bindable
  protected ProductRecommendProduct mProduct;

  /**
   * The subclass supplies the three views together with the local field count.
   */
  protected AdapterProductDetailRecommendProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView productRecommendBrand, HSImageView productRecommendImage,
      HSTextView productRecommendPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecommendBrand = productRecommendBrand;
    this.productRecommendImage = productRecommendImage;
    this.productRecommendPrice = productRecommendPrice;
  }

  /**
   * Implementations store the product and schedule a rebind.
   */
  public abstract void setProduct(@Nullable ProductRecommendProduct product);

  @Nullable
  public ProductRecommendProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProductDetailRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<AdapterProductDetailRecommendProductBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterProductDetailRecommendProductBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend_product, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static AdapterProductDetailRecommendProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailRecommendProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view.
    return (AdapterProductDetailRecommendProductBinding)bind(component, view, R.layout.adapter_product_detail_recommend_product);
  }
}
