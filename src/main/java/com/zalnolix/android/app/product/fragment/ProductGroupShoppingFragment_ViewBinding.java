/*
 * Binds the shopping screen. Four views are looked up optionally, and the back button is required
 * and wired to commonToolbarBack() through a debounced listener. unbind() clears the fields and
 * the back listener, once only.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductGroupShoppingFragment_ViewBinding implements Unbinder {
  private ProductGroupShoppingFragment target;

  private View commonToolbarBackView;

  public ProductGroupShoppingFragment_ViewBinding(ProductGroupShoppingFragment target,
      View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null instead of throwing when the layout has no view
    // with that id, so the fragment must null-check these four; a view that is present but of
    // another type still fails the cast.
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.shopping_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.productGroupSpecImage = Utils.findOptionalViewAsType(source, R.id.product_group_spec_image, "field 'productGroupSpecImage'", HSImageView.class);
    target.productGroupSpecBrand = Utils.findOptionalViewAsType(source, R.id.product_group_spec_brand, "field 'productGroupSpecBrand'", HSTextView.class);
    target.productGroupSpecValue = Utils.findOptionalViewAsType(source, R.id.product_group_spec_value, "field 'productGroupSpecValue'", HSTextView.class);
    // Unlike the fields above, the back button is required, so binding throws if it is absent.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "method 'commonToolbarBack'");
    commonToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commonToolbarBack();
      }
    });
  }

  @Override
  public void unbind() {
    ProductGroupShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.productGroupSpecImage = null;
    target.productGroupSpecBrand = null;
    target.productGroupSpecValue = null;

    // Releases the listener that holds the fragment.
    commonToolbarBackView.setOnClickListener(null);
    commonToolbarBackView = null;
  }
}
