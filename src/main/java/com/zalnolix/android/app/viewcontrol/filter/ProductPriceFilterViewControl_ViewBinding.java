/*
 * Binds the lower and upper price inputs of the price filter into a ProductPriceFilterViewControl
 * and releases them on unbind. Both are required edit texts, so binding throws
 * IllegalStateException if either id is missing.
 */
package com.zalnolix.android.app.viewcontrol.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductPriceFilterViewControl_ViewBinding implements Unbinder {
  private ProductPriceFilterViewControl target;

  public ProductPriceFilterViewControl_ViewBinding(ProductPriceFilterViewControl target,
      View source) {
    this.target = target;

    // Required typed lookup: the error names field 'fromPrice' when the view is absent or is not
    // an AppCompatEditText.
    target.fromPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_from, "field 'fromPrice'", AppCompatEditText.class);
    target.toPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_to, "field 'toPrice'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ProductPriceFilterViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromPrice = null;
    target.toPrice = null;
  }
}
