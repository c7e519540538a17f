/*
 * Binds the product detail activity's guid layer view to its guidLayerProductDetail field when
 * constructed, and clears that field on unbind, which must come after construction and only once.
 */
package com.zalnolix.android.app.product;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.guidLayerProductDetail = Utils.findRequiredView(source, R.id.guid_layer_product_detail, "field 'guidLayerProductDetail'");
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidLayerProductDetail = null;
  }
}
