/*
 * Holds the views of a crowd vote product card (brand text and card, content, type, prices, an
 * image ViewPager and a DotsIndicator) together with the CrowdVotesProduct bound to them. Static
 * inflate and bind factories all call into ViewDataBinding with
 * R.layout.adapter_crow_vote_product, supplying DataBindingUtil.getDefaultComponent() when the
 * caller passes no component. A subclass implements setProduct, and getProduct returns mProduct,
 * which stays null until it is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.CrowdVotesProduct;
import com.zalnolix.android.widget.HSTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class AdapterCrowVoteProductBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView productBrand;

  @NonNull
  public final CardView productBrandView;

  @NonNull
  public final ConstraintLayout productCardContent;

  @NonNull
  public final HSTextView productContent;

  @NonNull
  public final DotsIndicator productImageDotsIndicator;

  @NonNull
  public final ViewPager productImagePager;

  @NonNull
  public final HSTextView productOriginalPrice;

  @NonNull
  public final HSTextView productPrice;

  @NonNull
  public final HSTextView productType;

  /**
   * Null until a product is set; getProduct returns this reference unchanged.
   */
  @Bindable
  protected CrowdVotesProduct mProduct;

  /**
   * Only stores the located views; _localFieldCount is passed to ViewDataBinding as is.
   */
  protected AdapterCrowVoteProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView productBrand, CardView productBrandView,
      ConstraintLayout productCardContent, HSTextView productContent,
      DotsIndicator productImageDotsIndicator, ViewPager productImagePager,
      HSTextView productOriginalPrice, HSTextView productPrice, HSTextView productType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBrand = productBrand;
    this.productBrandView = productBrandView;
    this.productCardContent = productCardContent;
    this.productContent = productContent;
    this.productImageDotsIndicator = productImageDotsIndicator;
    this.productImagePager = productImagePager;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productType = productType;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed.
   */
  public abstract void setProduct(@Nullable CrowdVotesProduct product);

  @Nullable
  public CrowdVotesProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterCrowVoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null, because LayoutInflater adds the card to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCrowVoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCrowVoteProductBinding>inflateInternal(inflater, R.layout.adapter_crow_vote_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCrowVoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCrowVoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCrowVoteProductBinding>inflateInternal(inflater, R.layout.adapter_crow_vote_product, null, false, component);
  }

  public static AdapterCrowVoteProductBinding bind(@NonNull View view) {
    // The cast in the two-argument overload requires a view inflated from
    // adapter_crow_vote_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCrowVoteProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCrowVoteProductBinding)bind(component, view, R.layout.adapter_crow_vote_product);
  }
}
