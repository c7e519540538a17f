/*
 * Abstract data-binding base for a favorite-product list item. It holds the bound product and
 * offers static factories that inflate or bind R.layout.adapter_product_favorite, leaving view
 * mapping to the subclass the binding framework creates. Subclasses implement setProduct, which
 * decides when the views refresh.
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

public abstract class AdapterProductFavoriteBinding extends ViewDataBinding {
  /**
   * Bindable product returned by getProduct; it is written through the subclass setter.
   */
  @Bindable
  protected Product mProduct;

  protected AdapterProductFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterProductFavoriteBinding>inflateInternal(inflater, R.layout.adapter_product_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params apply and the view is not attached.
    return ViewDataBinding.<AdapterProductFavoriteBinding>inflateInternal(inflater, R.layout.adapter_product_favorite, null, false, component);
  }

  @NonNull
  public static AdapterProductFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_product_favorite.
    return (AdapterProductFavoriteBinding)bind(component, view, R.layout.adapter_product_favorite);
  }
}
