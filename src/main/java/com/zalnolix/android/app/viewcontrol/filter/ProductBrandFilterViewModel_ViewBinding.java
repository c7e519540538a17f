/*
 * Attaches the brand filter's selection label and hot-brand container to a
 * ProductBrandFilterViewModel, then releases both on unbind. Both lookups tolerate a missing id by
 * leaving null. unbind nulls the target reference first, so a repeated call throws
 * IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductBrandFilterViewModel_ViewBinding implements Unbinder {
  private ProductBrandFilterViewModel target;

  public ProductBrandFilterViewModel_ViewBinding(ProductBrandFilterViewModel target,
      View source) {
    this.target = target;

    target.productFilterBrandSelectText = Utils.findOptionalViewAsType(source, R.id.product_filter_brand_select_text, "field 'productFilterBrandSelectText'", HSTextView.class);
    // Plain findViewById rather than a typed lookup: absence yields null and no error names the
    // field.
    target.productFilterHotBrandView = source.findViewById(R.id.product_filter_brand);
  }

  @Override
  public void unbind() {
    ProductBrandFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productFilterBrandSelectText = null;
    target.productFilterHotBrandView = null;
  }
}
