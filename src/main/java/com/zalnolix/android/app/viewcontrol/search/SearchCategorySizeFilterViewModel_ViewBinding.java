/*
 * Sets a SearchCategorySizeFilterViewModel's categorySizesFlexBoxLayout from source and clears it
 * on unbind.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SearchCategorySizeFilterViewModel_ViewBinding implements Unbinder {
  private SearchCategorySizeFilterViewModel target;

  @UiThread
  public SearchCategorySizeFilterViewModel_ViewBinding(SearchCategorySizeFilterViewModel target,
      View source) {
    this.target = target;

    // Despite the field name, the lookup requires a LinearLayout; a missing id leaves the field
    // null.
    target.categorySizesFlexBoxLayout = Utils.findOptionalViewAsType(source, R.id.search_product_category_sizes, "field 'categorySizesFlexBoxLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCategorySizeFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.categorySizesFlexBoxLayout = null;
  }
}
