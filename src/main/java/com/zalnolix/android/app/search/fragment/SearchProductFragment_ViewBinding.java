/*
 * Gives a SearchProductFragment its category filter container, filter text view and banner row,
 * found by id in the layout passed to the constructor. Construction fails if any of the three is
 * missing or has the wrong type. Unbind nulls all three fields and the fragment reference.
 */
package com.zalnolix.android.app.search.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchProductFragment_ViewBinding implements Unbinder {
  private SearchProductFragment fragment;

  @UiThread
  public SearchProductFragment_ViewBinding(SearchProductFragment fragment, View source) {
    this.fragment = fragment;

    // Taken as a plain View, so only its presence is checked.
    fragment.searchCategoryFilterView = Utils.findRequiredView(source, R.id.search_category_filter_view, "field 'searchCategoryFilterView'");
    fragment.searchCategoryFilter = Utils.findRequiredViewAsType(source, R.id.search_category_filter, "field 'searchCategoryFilter'", HSTextView.class);
    fragment.search_product_category_banner_view = Utils.findRequiredViewAsType(source, R.id.search_product_category_banner_view, "field 'search_product_category_banner_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchProductFragment fragment = this.fragment;
    // Guards against a second unbind, because the first one clears this.fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.searchCategoryFilterView = null;
    fragment.searchCategoryFilter = null;
    fragment.search_product_category_banner_view = null;
  }
}
