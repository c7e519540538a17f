/*
 * Fills a SearchUserBrandViewModel's brand container, a FlexboxLayout, and its brands label from a
 * root view, and nulls both on unbind. No clicks are bound, and unbind can succeed only once.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchUserBrandViewModel_ViewBinding implements Unbinder {
  private SearchUserBrandViewModel target;

  public SearchUserBrandViewModel_ViewBinding(SearchUserBrandViewModel target, View source) {
    this.target = target;

    // Both lookups are optional. A layout lacking either id leaves that field null, while a view
    // of the wrong type throws.
    target.productBrandLayout = Utils.findOptionalViewAsType(source, R.id.search_publish_product_brands, "field 'productBrandLayout'", FlexboxLayout.class);
    target.productBrandsLabel = Utils.findOptionalViewAsType(source, R.id.search_publish_product_brands_label, "field 'productBrandsLabel'", HSTextView.class);
  }

  @Override
  public void unbind() {
    SearchUserBrandViewModel target = this.target;
    // A repeated unbind sees the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productBrandLayout = null;
    target.productBrandsLabel = null;
  }
}
