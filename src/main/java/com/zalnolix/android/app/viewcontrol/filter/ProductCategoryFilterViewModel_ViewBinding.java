/*
 * Connects the category filter's selected-value text, its 'more' text and icon, and the 'more'
 * button to a ProductCategoryFilterViewModel. All four lookups tolerate a missing id, so a layout
 * can omit any of them and the matching field stays null. unbind nulls the target reference and
 * then each field, and throws if called a second time.
 */
package com.zalnolix.android.app.viewcontrol.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductCategoryFilterViewModel_ViewBinding implements Unbinder {
  private ProductCategoryFilterViewModel target;

  public ProductCategoryFilterViewModel_ViewBinding(ProductCategoryFilterViewModel target,
      View source) {
    this.target = target;

    // Typed optional lookup: null if the id is missing, IllegalStateException if the id belongs to
    // a view that is not an HSTextView.
    target.productFilterCategorySelectText = Utils.findOptionalViewAsType(source, R.id.product_filter_category_select_text, "field 'productFilterCategorySelectText'", HSTextView.class);
    target.productFilterCategoryMoreText = Utils.findOptionalViewAsType(source, R.id.product_filter_category_more_text, "field 'productFilterCategoryMoreText'", HSTextView.class);
    target.productFilterCategoryMoreIcon = Utils.findOptionalViewAsType(source, R.id.product_filter_category_more_icon, "field 'productFilterCategoryMoreIcon'", HSImageView.class);
    // The button comes from plain findViewById, so it gets no type check with an error naming the
    // field.
    target.productFilterCategoryMoreView = source.findViewById(R.id.product_filter_category_more_btn);
  }

  @Override
  public void unbind() {
    ProductCategoryFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productFilterCategorySelectText = null;
    target.productFilterCategoryMoreText = null;
    target.productFilterCategoryMoreIcon = null;
    target.productFilterCategoryMoreView = null;
  }
}
