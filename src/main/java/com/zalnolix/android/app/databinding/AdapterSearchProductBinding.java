package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.data.Product;

/**
 * Binding for adapter_search_product, a product cell that wraps adapter_common_product_content
 * and hands it the product.
 */
public abstract class AdapterSearchProductBinding extends ViewDataBinding {
  @Bindable
  protected Product mProduct;

  protected AdapterSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }
}
