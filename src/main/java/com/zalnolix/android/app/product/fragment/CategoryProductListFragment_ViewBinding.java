/*
 * Stores a category filter text view and the filter view around it into a
 * CategoryProductListFragment, and clears them on unbind. The class is left open for other
 * bindings to extend: their constructors run this one first, and CallSuper marks that their own
 * unbind must call this one.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public class CategoryProductListFragment_ViewBinding implements Unbinder {
  private CategoryProductListFragment fragment;

  @UiThread
  public CategoryProductListFragment_ViewBinding(CategoryProductListFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.homeCategoryFilter = Utils.findRequiredViewAsType(source, R.id.home_category_filter, "field 'homeCategoryFilter'", HSTextView.class);
    // Plain lookup with no type check, so any View type at this id is accepted.
    fragment.homeCategoryFilterView = Utils.findRequiredView(source, R.id.home_category_filter_view, "field 'homeCategoryFilterView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryProductListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.homeCategoryFilter = null;
    fragment.homeCategoryFilterView = null;
  }
}
