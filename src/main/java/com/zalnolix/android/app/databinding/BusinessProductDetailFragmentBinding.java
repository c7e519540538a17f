/*
 * Declares the data-binding contract for business_product_detail_fragment: twenty view fields, one
 * of them the nested header binding, plus a bindable Product held in mProduct. The class is
 * abstract, and setProduct is left to a subclass that decides how the product reaches the views.
 * Every inflate and bind overload ends in ViewDataBinding, which builds or binds the tree for this
 * layout and returns its binding. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public abstract class BusinessProductDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final ConstraintLayout commonToolbar;

  @NonNull
  public final HSImageView commonToolbarBack;

  @NonNull
  public final HSImageView commonToolbarShare;

  /**
   * A nested binding for the included header layout rather than a plain view;
   * BusinessProductDetailFragmentBindingImpl pushes the product into it.
   */
  @NonNull
  public final IncludeBusinessProductDetailHeaderBinding includeBusinessProductDetailHeader;

  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final HSImageView productActionCollect;

  @NonNull
  public final HSImageView productActionService;

  @NonNull
  public final HSImageView productActionShop;

  @NonNull
  public final HSTextView productBuy;

  @NonNull
  public final ConstraintLayout productDetailCustomerComponent;

  @NonNull
  public final ConstraintLayout productDetailEditorView;

  @NonNull
  public final HSTextView productLeftBtn;

  @NonNull
  public final HSTextView productMiddleBtnView;

  @NonNull
  public final HSTextView productRightBtn;

  @NonNull
  public final HSTextView tvProductActionCollect;

  @NonNull
  public final HSTextView tvProductActionService;

  @NonNull
  public final HSTextView tvProductActionShop;

  @NonNull
  public final HSTextView tvProductSearch;

  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields it
   * tracks. The view arguments arrive already resolved and are stored without checks.
   */
  protected BusinessProductDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSLoadingView commentLoadingView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh, ConstraintLayout commonToolbar,
      HSImageView commonToolbarBack, HSImageView commonToolbarShare,
      IncludeBusinessProductDetailHeaderBinding includeBusinessProductDetailHeader,
      ConstraintLayout layoutBottomView, HSImageView productActionCollect,
      HSImageView productActionService, HSImageView productActionShop, HSTextView productBuy,
      ConstraintLayout productDetailCustomerComponent,
      ConstraintLayout productDetailEditorView, HSTextView productLeftBtn,
      HSTextView productMiddleBtnView, HSTextView productRightBtn,
      HSTextView tvProductActionCollect, HSTextView tvProductActionService,
      HSTextView tvProductActionShop, HSTextView tvProductSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.commonToolbar = commonToolbar;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarShare = commonToolbarShare;
    this.includeBusinessProductDetailHeader = includeBusinessProductDetailHeader;
    this.layoutBottomView = layoutBottomView;
    this.productActionCollect = productActionCollect;
    this.productActionService = productActionService;
    this.productActionShop = productActionShop;
    this.productBuy = productBuy;
    this.productDetailCustomerComponent = productDetailCustomerComponent;
    this.productDetailEditorView = productDetailEditorView;
    this.productLeftBtn = productLeftBtn;
    this.productMiddleBtnView = productMiddleBtnView;
    this.productRightBtn = productRightBtn;
    this.tvProductActionCollect = tvProductActionCollect;
    this.tvProductActionService = tvProductActionService;
    this.tvProductActionShop = tvProductActionShop;
    this.tvProductSearch = tvProductSearch;
  }

  /**
   * BusinessProductDetailFragmentBindingImpl stores the value in mProduct, marks it dirty and
   * requests a rebind rather than updating views at once; null is accepted.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static BusinessProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it; the ViewGroup and attach flag are
    // forwarded unchanged.
    return ViewDataBinding.<BusinessProductDetailFragmentBinding>inflateInternal(inflater, R.layout.business_product_detail_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static BusinessProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root is left detached.
    return ViewDataBinding.<BusinessProductDetailFragmentBinding>inflateInternal(inflater, R.layout.business_product_detail_fragment, null, false, component);
  }

  @NonNull
  public static BusinessProductDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessProductDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's ID; the cast assumes the view was
    // inflated from business_product_detail_fragment.
    return (BusinessProductDetailFragmentBinding)bind(component, view, R.layout.business_product_detail_fragment);
  }
}
