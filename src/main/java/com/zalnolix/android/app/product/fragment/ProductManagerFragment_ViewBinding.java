/*
 * Fills the fragment's swipe-to-refresh and app bar fields from the root view, with both views
 * required and type-checked, and nulls them again on unbind(). There are no click handlers, so the
 * binding keeps no views beyond the fragment's own fields.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;

public final class ProductManagerFragment_ViewBinding implements Unbinder {
  private ProductManagerFragment target;

  public ProductManagerFragment_ViewBinding(ProductManagerFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_swipe_refresh, "field 'swipeRefreshLayout'", IgnoreHorizontalActionSwipeToRefresh.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mine_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagerFragment target = this.target;
    // Makes a repeated unbind() fail loudly rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
  }
}
