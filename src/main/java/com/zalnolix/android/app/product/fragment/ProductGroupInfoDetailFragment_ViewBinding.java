/*
 * Looks up the product detail screen's views in a root view, stores them in the fragment's fields,
 * and routes taps on four controls to fragment methods through debounced click listeners. The
 * constructor binds everything in one pass. It throws at the first required view that is missing
 * or of the wrong type, and any fields set before that point stay set. unbind() reverses the
 * binding by nulling the fragment's fields and detaching each listener, and it may run only once
 * per binding.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductGroupInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so a null here marks a binding that was already
   * released.
   */
  private ProductGroupInfoDetailFragment target;

  /**
   * Raw views that carry click listeners are kept here so unbind() can detach them; the listeners
   * capture the fragment, so leaving them attached would keep it reachable from the view tree.
   */
  private View productActionCollectView;

  private View commonToolbarShareView;

  private View commonToolbarBackView;

  private View productItemBrandGroupView;

  public ProductGroupInfoDetailFragment_ViewBinding(ProductGroupInfoDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.product_action_collect, "field 'productActionCollect' and method 'actionCollect'");
    target.productActionCollect = Utils.castView(view, R.id.product_action_collect, "field 'productActionCollect'", HSImageView.class);
    productActionCollectView = view;
    // The debouncing listener drops taps that arrive before the main thread runs its queued
    // re-enable step, so a burst of taps on collect reaches actionCollect() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCollect();
      }
    });
    target.productBuy = Utils.findRequiredViewAsType(source, R.id.product_buy, "field 'productBuy'", HSTextView.class);
    target.productSell = Utils.findRequiredViewAsType(source, R.id.product_sell, "field 'productSell'", HSTextView.class);
    target.brandTitle = Utils.findRequiredViewAsType(source, R.id.brand_title, "field 'brandTitle'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.common_toolbar_share, "field 'common_toolbar_share' and method 'shareProduct'");
    // The share control is stored as a plain View with no cast, so any widget type under this id
    // satisfies the field.
    target.common_toolbar_share = view;
    commonToolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'brandImage'", HSImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", HSTextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", HSTextView.class);
    target.productSales = Utils.findRequiredViewAsType(source, R.id.product_sales, "field 'productSales'", HSTextView.class);
    target.productServiceView = Utils.findRequiredView(source, R.id.product_service_view, "field 'productServiceView'");
    // Back and brand group get only a click handler and no fragment field, yet they are still
    // required lookups, so a layout lacking either fails binding.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "method 'commonToolbarBack'");
    commonToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commonToolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_item_brand_group, "method 'toBrandDetail'");
    productItemBrandGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBrandDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ProductGroupInfoDetailFragment target = this.target;
    // A second call throws, because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productActionCollect = null;
    target.productBuy = null;
    target.productSell = null;
    target.brandTitle = null;
    target.common_toolbar_share = null;
    target.brandImage = null;
    target.productTitle = null;
    target.productPrice = null;
    target.productSales = null;
    target.productServiceView = null;

    // Clearing the listeners breaks the link that the anonymous handlers hold from each view back
    // to the fragment.
    productActionCollectView.setOnClickListener(null);
    productActionCollectView = null;
    commonToolbarShareView.setOnClickListener(null);
    commonToolbarShareView = null;
    commonToolbarBackView.setOnClickListener(null);
    commonToolbarBackView = null;
    productItemBrandGroupView.setOnClickListener(null);
    productItemBrandGroupView = null;
  }
}
