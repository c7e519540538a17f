/*
 * Binds the shopping tab strip, its page container and an empty-state group into the target, and
 * clears all three on unbind. Every lookup is optional, so a layout may omit any of these ids and
 * the matching field stays null. Code that uses these fields therefore has to handle null. Unbind
 * can run only once.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class ProductGroupShoppingLabelViewModel_ViewBinding implements Unbinder {
  private ProductGroupShoppingLabelViewModel target;

  public ProductGroupShoppingLabelViewModel_ViewBinding(ProductGroupShoppingLabelViewModel target,
      View source) {
    this.target = target;

    target.productTabLayout = Utils.findOptionalViewAsType(source, R.id.product_shopping_tabs, "field 'productTabLayout'", TabLayout.class);
    target.productViewPager = Utils.findOptionalViewAsType(source, R.id.product_shopping_page, "field 'productViewPager'", HSViewPager.class);
    target.shoppingChannelEmpty = Utils.findOptionalViewAsType(source, R.id.shopping_channel_empty, "field 'shoppingChannelEmpty'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductGroupShoppingLabelViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references to the views, so the target no longer
    // holds on to them.
    target.productTabLayout = null;
    target.productViewPager = null;
    target.shoppingChannelEmpty = null;
  }
}
