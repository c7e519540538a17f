/*
 * Binds the size selector RecyclerView into the target and nulls it on unbind. The lookup is
 * required: a missing product_size_selector id or a non-RecyclerView throws during construction. A
 * second unbind throws IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductSizeSelectorControl_ViewBinding implements Unbinder {
  private ProductSizeSelectorControl target;

  public ProductSizeSelectorControl_ViewBinding(ProductSizeSelectorControl target, View source) {
    this.target = target;

    target.productSizeSelector = Utils.findRequiredViewAsType(source, R.id.product_size_selector, "field 'productSizeSelector'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSizeSelectorControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSizeSelector = null;
  }
}
