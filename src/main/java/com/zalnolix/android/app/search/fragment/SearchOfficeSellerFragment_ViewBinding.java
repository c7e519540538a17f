/*
 * Fills three view fields of a SearchOfficeSellerFragment from its layout: a filter container, a
 * filter text view and a banner row. It nulls them again on unbind. Binding happens once in the
 * constructor, and unbind may run only once after it.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchOfficeSellerFragment_ViewBinding implements Unbinder {
  private SearchOfficeSellerFragment fragment;

  @UiThread
  public SearchOfficeSellerFragment_ViewBinding(SearchOfficeSellerFragment fragment, View source) {
    this.fragment = fragment;

    fragment.searchCategoryFilterView = Utils.findRequiredView(source, R.id.search_category_filter_view, "field 'searchCategoryFilterView'");
    fragment.searchCategoryFilter = Utils.findRequiredViewAsType(source, R.id.search_category_filter, "field 'searchCategoryFilter'", HSTextView.class);
    // The field is filled from the view with id search_product_category_banner_view, the same id
    // SearchProductFragment's binding uses, and that view must be a LinearLayout.
    fragment.search_category_banner_view = Utils.findRequiredViewAsType(source, R.id.search_product_category_banner_view, "field 'search_category_banner_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchOfficeSellerFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.searchCategoryFilterView = null;
    fragment.searchCategoryFilter = null;
    fragment.search_category_banner_view = null;
  }
}
