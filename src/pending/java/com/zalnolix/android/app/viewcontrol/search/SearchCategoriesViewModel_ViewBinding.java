/*
 * Sets a SearchCategoriesViewModel's category RecyclerView and filter text view from source by id,
 * and unbind clears both so the target no longer holds those views.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchCategoriesViewModel_ViewBinding implements Unbinder {
  private SearchCategoriesViewModel target;

  @UiThread
  public SearchCategoriesViewModel_ViewBinding(SearchCategoriesViewModel target, View source) {
    this.target = target;

    // Both lookups are optional, so either field is null when its id is absent and the target must
    // check before use.
    target.productCategoriesRecyclerView = Utils.findOptionalViewAsType(source, R.id.search_tabs_category_banner, "field 'productCategoriesRecyclerView'", RecyclerView.class);
    target.searchCategoryFilter = Utils.findOptionalViewAsType(source, R.id.search_category_filter, "field 'searchCategoryFilter'", HSTextView.class);
  }

  @Override
  public void unbind() {
    SearchCategoriesViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above because target is already null.
    this.target = null;

    target.productCategoriesRecyclerView = null;
    target.searchCategoryFilter = null;
  }
}
