/*
 * Binds ProductFilterFragment to its layout. The constructor stores the seller label anchor in the
 * fragment and wires six debounced clicks that call fragment methods, keeping each clicked view
 * here. unbind nulls the anchor, detaches all six listeners and drops the views. A repeated unbind
 * throws.
 */
package com.zalnolix.android.app.fragment.filter;

import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

/**
 * The seller label anchor is optional and stays null when the layout lacks it; the six buttons are
 * required because they carry click handlers.
 */
public final class ProductFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private ProductFilterFragment target;

  private View productFilterSellerLabelTipBtnView;

  private View brandMoreBtnView;

  private View brandSearchBtnView;

  private View categoryMoreBtnView;

  private View filterResetView;

  private View filterOkView;

  public ProductFilterFragment_ViewBinding(final ProductFilterFragment target, View source) {
    this.target = target;

    View view;
    // Null when the id is absent, but throws if a view with this id is not a Space.
    target.productFilterSellerLabelAnchorView = Utils.findOptionalViewAsType(source, R.id.product_filter_seller_label_anchor_view, "field 'productFilterSellerLabelAnchorView'", Space.class);
    // The tip button calls productFilterSellerLabelTipBtnClick on the fragment.
    view = Utils.findRequiredView(source, R.id.product_filter_seller_label_tip_btn, "method 'productFilterSellerLabelTipBtnClick'");
    productFilterSellerLabelTipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productFilterSellerLabelTipBtnClick();
      }
    });
    // The brand more button calls brandMoreBtnClick on the fragment.
    view = Utils.findRequiredView(source, R.id.brand_more_btn, "method 'brandMoreBtnClick'");
    brandMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brandMoreBtnClick();
      }
    });
    // The brand search button calls brandSearchBtnClick on the fragment.
    view = Utils.findRequiredView(source, R.id.brand_search_btn, "method 'brandSearchBtnClick'");
    brandSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brandSearchBtnClick();
      }
    });
    // The category more button calls categoryMoreBtnClick on the fragment.
    view = Utils.findRequiredView(source, R.id.category_more_btn, "method 'categoryMoreBtnClick'");
    categoryMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryMoreBtnClick();
      }
    });
    // Reset and ok use the same ids as the category page, each bound to this fragment's own
    // methods.
    view = Utils.findRequiredView(source, R.id.filter_reset, "method 'filterReset'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterReset();
      }
    });
    // Tapping ok calls filterOk on the fragment.
    view = Utils.findRequiredView(source, R.id.filter_ok, "method 'filterOk'");
    filterOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterOk();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if unbind already ran.
    ProductFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anchor may already be null here if the layout lacked it; assigning null again is
    // harmless.
    target.productFilterSellerLabelAnchorView = null;

    // Each listener captures the fragment, so all six are detached before the views are dropped.
    productFilterSellerLabelTipBtnView.setOnClickListener(null);
    productFilterSellerLabelTipBtnView = null;
    brandMoreBtnView.setOnClickListener(null);
    brandMoreBtnView = null;
    brandSearchBtnView.setOnClickListener(null);
    brandSearchBtnView = null;
    categoryMoreBtnView.setOnClickListener(null);
    categoryMoreBtnView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterOkView.setOnClickListener(null);
    filterOkView = null;
  }
}
