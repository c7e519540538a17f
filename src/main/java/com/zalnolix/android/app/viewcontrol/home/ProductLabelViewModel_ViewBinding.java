/*
 * Binds a tab title strip and its view pager into a ProductLabelViewModel and clears them on
 * unbind. Both lookups are optional: a layout without an id leaves that field null. A second
 * unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSViewPager;

public final class ProductLabelViewModel_ViewBinding implements Unbinder {
  private ProductLabelViewModel target;

  public ProductLabelViewModel_ViewBinding(ProductLabelViewModel target, View source) {
    this.target = target;

    // Shares the tab id with B2CProductLabelViewModel's binding but expects a
    // CustomTabPageTitleView, whereas that binding expects a SlidingHorizontalRecyclerView. Any
    // view under this id that is not a CustomTabPageTitleView throws IllegalStateException here.
    target.homeTabLayout = Utils.findOptionalViewAsType(source, R.id.home_category_tabs, "field 'homeTabLayout'", CustomTabPageTitleView.class);
    target.homeViewPager = Utils.findOptionalViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", HSViewPager.class);
  }

  @Override
  public void unbind() {
    ProductLabelViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLayout = null;
    target.homeViewPager = null;
  }
}
