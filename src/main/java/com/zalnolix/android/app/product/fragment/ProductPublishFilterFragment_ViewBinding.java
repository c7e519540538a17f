/*
 * Connects three buttons of the publish filter to the fragment's reset(), ok() and
 * categoryMoreBtnClick() through debounced click listeners, without storing any view in the
 * fragment. The buttons are kept privately only so that unbind() can remove their listeners.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductPublishFilterFragment_ViewBinding implements Unbinder {
  private ProductPublishFilterFragment target;

  private View sellerFilterResetView;

  private View sellerFilterSearchOkView;

  private View categoryMoreBtnView;

  public ProductPublishFilterFragment_ViewBinding(ProductPublishFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // All three buttons are required even though the fragment holds no field for them; a layout
    // lacking one fails binding, and the error message names the method.
    view = Utils.findRequiredView(source, R.id.seller_filter_reset, "method 'reset'");
    sellerFilterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_filter_search_ok, "method 'ok'");
    sellerFilterSearchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_filter_category_more_btn, "method 'categoryMoreBtnClick'");
    categoryMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryMoreBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductPublishFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no fragment fields to clear, unbind() only detaches listeners, which is what releases
    // the fragment from the button views.
    sellerFilterResetView.setOnClickListener(null);
    sellerFilterResetView = null;
    sellerFilterSearchOkView.setOnClickListener(null);
    sellerFilterSearchOkView = null;
    categoryMoreBtnView.setOnClickListener(null);
    categoryMoreBtnView = null;
  }
}
