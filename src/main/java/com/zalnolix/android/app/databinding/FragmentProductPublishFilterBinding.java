/*
 * Connects the product-publish filter screen's layout to typed fields, so callers can reach its
 * views without looking them up again. inflate builds the view tree from the layout resource and
 * can attach it to a parent. It then passes the tree to bind, which finds each required child by
 * id and wraps the four included sub-layouts in their own binding classes. bind hands the results
 * to the private constructor, so a returned binding has every field filled. If any lookup fails,
 * bind throws a NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Instances come only from bind. Each field is final and set once, so the references stay fixed
 * for the binding's life, although the views they point to can still change.
 */
public final class FragmentProductPublishFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HSTextView productAllFilter;

  /**
   * This and the next three fields hold nested bindings for included layouts rather than raw
   * views, so their children are reached through the nested binding.
   */
  @NonNull
  public final ProductFilterCategoryBinding productFilterCategoryView;

  @NonNull
  public final ProductFilterConditionBinding productFilterConditionLayout;

  @NonNull
  public final ProductFilterGetBinding productFilterGetView;

  @NonNull
  public final ProductFilterPriceBinding productFilterPrice;

  @NonNull
  public final FlexboxLayout searchPublishProductBrands;

  @NonNull
  public final HSTextView searchPublishProductBrandsLabel;

  @NonNull
  public final ConstraintLayout sellerFilterConditionBtnView;

  @NonNull
  public final NestedScrollView sellerFilterConditionView;

  @NonNull
  public final HSTextView sellerFilterReset;

  @NonNull
  public final HSTextView sellerFilterSearchOk;

  @NonNull
  public final HSStatusBarView sellerFilterStatusBarView;

  /**
   * Private so that no binding exists without passing the checks in bind.
   */
  private FragmentProductPublishFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull HSTextView productAllFilter,
      @NonNull ProductFilterCategoryBinding productFilterCategoryView,
      @NonNull ProductFilterConditionBinding productFilterConditionLayout,
      @NonNull ProductFilterGetBinding productFilterGetView,
      @NonNull ProductFilterPriceBinding productFilterPrice,
      @NonNull FlexboxLayout searchPublishProductBrands,
      @NonNull HSTextView searchPublishProductBrandsLabel,
      @NonNull ConstraintLayout sellerFilterConditionBtnView,
      @NonNull NestedScrollView sellerFilterConditionView, @NonNull HSTextView sellerFilterReset,
      @NonNull HSTextView sellerFilterSearchOk,
      @NonNull HSStatusBarView sellerFilterStatusBarView) {
    this.rootView = rootView;
    this.productAllFilter = productAllFilter;
    this.productFilterCategoryView = productFilterCategoryView;
    this.productFilterConditionLayout = productFilterConditionLayout;
    this.productFilterGetView = productFilterGetView;
    this.productFilterPrice = productFilterPrice;
    this.searchPublishProductBrands = searchPublishProductBrands;
    this.searchPublishProductBrandsLabel = searchPublishProductBrandsLabel;
    this.sellerFilterConditionBtnView = sellerFilterConditionBtnView;
    this.sellerFilterConditionView = sellerFilterConditionView;
    this.sellerFilterReset = sellerFilterReset;
    this.sellerFilterSearchOk = sellerFilterSearchOk;
    this.sellerFilterStatusBarView = sellerFilterStatusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPublishFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPublishFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is left to addView
    // below. With attachToRoot set to true, inflate would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_product_publish_filter, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPublishFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one, so on failure it holds
      // the first id that was not found.
      id = R.id.product_all_filter;
      HSTextView productAllFilter = rootView.findViewById(id);
      if (productAllFilter == null) {
        break missingId;
      }

      id = R.id.product_filter_category_view;
      View productFilterCategoryView = rootView.findViewById(id);
      if (productFilterCategoryView == null) {
        break missingId;
      }
      // The included layout's root view is handed to that layout's own binding class, which
      // resolves the children inside it.
      ProductFilterCategoryBinding binding_productFilterCategoryView = ProductFilterCategoryBinding.bind(productFilterCategoryView);

      id = R.id.product_filter_condition_layout;
      View productFilterConditionLayout = rootView.findViewById(id);
      if (productFilterConditionLayout == null) {
        break missingId;
      }
      ProductFilterConditionBinding binding_productFilterConditionLayout = ProductFilterConditionBinding.bind(productFilterConditionLayout);

      id = R.id.product_filter_get_view;
      View productFilterGetView = rootView.findViewById(id);
      if (productFilterGetView == null) {
        break missingId;
      }
      ProductFilterGetBinding binding_productFilterGetView = ProductFilterGetBinding.bind(productFilterGetView);

      id = R.id.product_filter_price;
      View productFilterPrice = rootView.findViewById(id);
      if (productFilterPrice == null) {
        break missingId;
      }
      ProductFilterPriceBinding binding_productFilterPrice = ProductFilterPriceBinding.bind(productFilterPrice);

      id = R.id.search_publish_product_brands;
      FlexboxLayout searchPublishProductBrands = rootView.findViewById(id);
      if (searchPublishProductBrands == null) {
        break missingId;
      }

      id = R.id.search_publish_product_brands_label;
      HSTextView searchPublishProductBrandsLabel = rootView.findViewById(id);
      if (searchPublishProductBrandsLabel == null) {
        break missingId;
      }

      id = R.id.seller_filter_condition_btn_view;
      ConstraintLayout sellerFilterConditionBtnView = rootView.findViewById(id);
      if (sellerFilterConditionBtnView == null) {
        break missingId;
      }

      id = R.id.seller_filter_condition_view;
      NestedScrollView sellerFilterConditionView = rootView.findViewById(id);
      if (sellerFilterConditionView == null) {
        break missingId;
      }

      id = R.id.seller_filter_reset;
      HSTextView sellerFilterReset = rootView.findViewById(id);
      if (sellerFilterReset == null) {
        break missingId;
      }

      id = R.id.seller_filter_search_ok;
      HSTextView sellerFilterSearchOk = rootView.findViewById(id);
      if (sellerFilterSearchOk == null) {
        break missingId;
      }

      id = R.id.seller_filter_status_bar_view;
      HSStatusBarView sellerFilterStatusBarView = rootView.findViewById(id);
      if (sellerFilterStatusBarView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new FragmentProductPublishFilterBinding((RelativeLayout) rootView, productAllFilter,
          binding_productFilterCategoryView, binding_productFilterConditionLayout,
          binding_productFilterGetView, binding_productFilterPrice, searchPublishProductBrands,
          searchPublishProductBrandsLabel, sellerFilterConditionBtnView, sellerFilterConditionView,
          sellerFilterReset, sellerFilterSearchOk, sellerFilterStatusBarView);
    }
    // Example: if product_filter_price is absent, the break leaves id as
    // R.id.product_filter_price. getResourceName then yields its full
    // "package:id/product_filter_price" name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
