/*
 * Binds three image-gallery views into the target: the image pager, the index text and the dots
 * indicator. Unbind clears all three. Each lookup is required, so the layout must supply all three
 * ids with matching view types, or construction throws before later fields are set. Unbind may run
 * only once.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ProductImageControl_ViewBinding implements Unbinder {
  private ProductImageControl target;

  public ProductImageControl_ViewBinding(ProductImageControl target, View source) {
    this.target = target;

    // A failure here aborts construction, so the index and indicator fields below are left unset.
    target.productImageViewPager = Utils.findRequiredViewAsType(source, R.id.product_image_view_pager, "field 'productImageViewPager'", HSViewPager.class);
    target.productImageIndex = Utils.findRequiredViewAsType(source, R.id.product_image_index, "field 'productImageIndex'", HSTextView.class);
    target.productImageDotsIndicator = Utils.findRequiredViewAsType(source, R.id.product_image_dots_indicator, "field 'productImageDotsIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    ProductImageControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageViewPager = null;
    target.productImageIndex = null;
    target.productImageDotsIndicator = null;
  }
}
