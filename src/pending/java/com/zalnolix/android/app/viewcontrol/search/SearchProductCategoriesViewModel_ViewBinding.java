/*
 * Binds the category RecyclerView and the filter text view of the product categories view model
 * from a root view, and nulls them in unbind(). Both lookups are optional, so either field can
 * remain null if the layout omits its id. A wrong view type still throws. unbind() must be called
 * at most once.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchProductCategoriesViewModel_ViewBinding implements Unbinder {
  private SearchProductCategoriesViewModel target;

  @UiThread
  public SearchProductCategoriesViewModel_ViewBinding(SearchProductCategoriesViewModel target,
      View source) {
    this.target = target;

    target.productCategoriesRecyclerView = Utils.findOptionalViewAsType(source, R.id.search_tabs_category_banner, "field 'productCategoriesRecyclerView'", RecyclerView.class);
    target.searchCategoryFilter = Utils.findOptionalViewAsType(source, R.id.search_category_filter, "field 'searchCategoryFilter'", HSTextView.class);
  }

  @Override
  public void unbind() {
    SearchProductCategoriesViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference here makes any later unbind() hit the check above and throw.
    this.target = null;

    target.productCategoriesRecyclerView = null;
    target.searchCategoryFilter = null;
  }
}
