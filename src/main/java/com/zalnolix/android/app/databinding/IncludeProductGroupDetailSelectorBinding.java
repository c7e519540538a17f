/*
 * Binds the eleven required child views of the product group detail selector layout to typed
 * fields on a ConstraintLayout root. inflate inflates without attaching, adds the root to the
 * parent only on request, and passes it to bind. bind finds each ID in a fixed order, stops at the
 * first one missing, and throws an exception naming it.
 * IncludeProductGroupDetailContentBinding.bind calls this bind for its included selector view, so
 * a failure here also aborts building that outer binding.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * All fields are final and set once by the private constructor, so a binding always reflects the
 * view tree it was made from.
 */
public final class IncludeProductGroupDetailSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProductSelectorList;

  @NonNull
  public final HSTextView productChoiceSellerService;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final HSTextView productSafeguardService;

  @NonNull
  public final HSTextView productSales;

  @NonNull
  public final HSTextView productSelectorEmptyTips;

  @NonNull
  public final RecyclerView productSelectorList;

  @NonNull
  public final HSTextView productSellerService;

  @NonNull
  public final HSImageView productServiceMore;

  /**
   * productServiceView is typed as plain View, so bind accepts a view of any class under that ID.
   */
  @NonNull
  public final View productServiceView;

  @NonNull
  public final HSTextView productTitle;

  private IncludeProductGroupDetailSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProductSelectorList, @NonNull HSTextView productChoiceSellerService,
      @NonNull HSTextView productPrice, @NonNull HSTextView productSafeguardService,
      @NonNull HSTextView productSales, @NonNull HSTextView productSelectorEmptyTips,
      @NonNull RecyclerView productSelectorList, @NonNull HSTextView productSellerService,
      @NonNull HSImageView productServiceMore, @NonNull View productServiceView,
      @NonNull HSTextView productTitle) {
    this.rootView = rootView;
    this.flProductSelectorList = flProductSelectorList;
    this.productChoiceSellerService = productChoiceSellerService;
    this.productPrice = productPrice;
    this.productSafeguardService = productSafeguardService;
    this.productSales = productSales;
    this.productSelectorEmptyTips = productSelectorEmptyTips;
    this.productSelectorList = productSelectorList;
    this.productSellerService = productSellerService;
    this.productServiceMore = productServiceMore;
    this.productServiceView = productServiceView;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductGroupDetailSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductGroupDetailSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching happens just below. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_product_group_detail_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductGroupDetailSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in the order below, so when several are absent only the first one in
    // this order is reported. For example, if both product_price and product_title are missing,
    // the break happens while id equals R.id.product_price, and the message names product_price.
    missingId: {
      id = R.id.fl_product_selector_list;
      // findViewById's generic result is cast to FrameLayout by this assignment, so a view of
      // another class under this ID throws ClassCastException instead of a missing-ID error.
      FrameLayout flProductSelectorList = rootView.findViewById(id);
      if (flProductSelectorList == null) {
        break missingId;
      }

      id = R.id.product_choice_seller_service;
      HSTextView productChoiceSellerService = rootView.findViewById(id);
      if (productChoiceSellerService == null) {
        break missingId;
      }

      id = R.id.product_price;
      HSTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_safeguard_service;
      HSTextView productSafeguardService = rootView.findViewById(id);
      if (productSafeguardService == null) {
        break missingId;
      }

      id = R.id.product_sales;
      HSTextView productSales = rootView.findViewById(id);
      if (productSales == null) {
        break missingId;
      }

      id = R.id.product_selector_empty_tips;
      HSTextView productSelectorEmptyTips = rootView.findViewById(id);
      if (productSelectorEmptyTips == null) {
        break missingId;
      }

      id = R.id.product_selector_list;
      // The RecyclerView is only found and stored here, and this class sets no adapter or layout
      // manager on it.
      RecyclerView productSelectorList = rootView.findViewById(id);
      if (productSelectorList == null) {
        break missingId;
      }

      id = R.id.product_seller_service;
      HSTextView productSellerService = rootView.findViewById(id);
      if (productSellerService == null) {
        break missingId;
      }

      id = R.id.product_service_more;
      HSImageView productServiceMore = rootView.findViewById(id);
      if (productServiceMore == null) {
        break missingId;
      }

      id = R.id.product_service_view;
      View productServiceView = rootView.findViewById(id);
      if (productServiceView == null) {
        break missingId;
      }

      id = R.id.product_title;
      HSTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds, so a wrong
      // root type still fails with ClassCastException.
      return new IncludeProductGroupDetailSelectorBinding((ConstraintLayout) rootView,
          flProductSelectorList, productChoiceSellerService, productPrice, productSafeguardService,
          productSales, productSelectorEmptyTips, productSelectorList, productSellerService,
          productServiceMore, productServiceView, productTitle);
    }
    // The name comes from the id left by the last assignment before the break, giving a
    // package:type/entry string such as one ending in id/product_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
