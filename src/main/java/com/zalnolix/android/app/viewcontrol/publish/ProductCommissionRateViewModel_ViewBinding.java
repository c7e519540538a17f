/*
 * Binds the single FW price label of a ProductCommissionRateViewModel from a root view and clears
 * it on unbind, which may run only once.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductCommissionRateViewModel_ViewBinding implements Unbinder {
  private ProductCommissionRateViewModel target;

  public ProductCommissionRateViewModel_ViewBinding(ProductCommissionRateViewModel target,
      View source) {
    this.target = target;

    // This lookup is optional. If the layout has no view with this id the label field stays null,
    // but a view with a type other than HSTextView makes this throw.
    target.publishProductFWPriceLabel = Utils.findOptionalViewAsType(source, R.id.publish_product_fw_price_label, "field 'publishProductFWPriceLabel'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ProductCommissionRateViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishProductFWPriceLabel = null;
  }
}
