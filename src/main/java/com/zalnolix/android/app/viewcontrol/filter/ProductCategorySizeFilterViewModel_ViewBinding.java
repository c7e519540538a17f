/*
 * Binds one optional size label into a ProductCategorySizeFilterViewModel and nulls it on unbind,
 * which may run only once.
 */
package com.zalnolix.android.app.viewcontrol.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductCategorySizeFilterViewModel_ViewBinding implements Unbinder {
  private ProductCategorySizeFilterViewModel target;

  public ProductCategorySizeFilterViewModel_ViewBinding(ProductCategorySizeFilterViewModel target,
      View source) {
    this.target = target;

    // A layout without this id leaves the field null instead of failing; a view of another class
    // throws IllegalStateException.
    target.productFilterSizeLabel = Utils.findOptionalViewAsType(source, R.id.product_filter_size_label, "field 'productFilterSizeLabel'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ProductCategorySizeFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productFilterSizeLabel = null;
  }
}
