/*
 * Abstract data binding for the recommend layout, holding one bindable Product that a subclass's
 * setProduct writes and getProduct reads. The inflate and bind variants that take no component
 * pass DataBindingUtil's default component. All of them delegate to ViewDataBinding, which builds
 * the concrete binding for this layout.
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

public abstract class AdapterProductDetailRecommendBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setProduct; getProduct returns null until a product is set.
   */
  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected AdapterProductDetailRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the product and schedule a rebind of the layout.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<AdapterProductDetailRecommendBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterProductDetailRecommendBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend, null, false, component);
  }

  public static AdapterProductDetailRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree, using this layout's id to choose the binding to create.
    return (AdapterProductDetailRecommendBinding)bind(component, view, R.layout.adapter_product_detail_recommend);
  }
}
