/*
 * Stores the RecyclerView with id product_stock_selector in the target's productSizeSelector
 * field, and clears it on unbind. The lookup is required, so a missing id or a view of another
 * type throws while binding. Unbinding twice throws.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductStockPriceEditControl_ViewBinding implements Unbinder {
  private ProductStockPriceEditControl target;

  public ProductStockPriceEditControl_ViewBinding(ProductStockPriceEditControl target, View source) {
    this.target = target;

    target.productSizeSelector = Utils.findRequiredViewAsType(source, R.id.product_stock_selector, "field 'productSizeSelector'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductStockPriceEditControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSizeSelector = null;
  }
}
