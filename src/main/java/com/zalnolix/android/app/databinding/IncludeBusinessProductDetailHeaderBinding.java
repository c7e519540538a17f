/*
 * Abstract data-binding class for the business product detail header layout. It holds the header's
 * comment views, five nested bindings for its included sections and one bindable Product. Callers
 * get an instance from inflate or bind, both keyed to the layout
 * include_business_product_detail_header, and then pass a product to setProduct. The concrete
 * subclass decides how that product reaches the nested sections. The overloads without a component
 * argument pass DataBindingUtil's default component and otherwise behave like the deprecated
 * overloads they call.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSTextView;

public abstract class IncludeBusinessProductDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBusinessProductDetailTitleBinding includeBusinessProductDetailContent;

  /**
   * The subclass never invalidates or rebinds this binding or the rich-text one. It leaves either
   * field null when the layout has no view for it.
   */
  @NonNull
  public final IncludeProductDetailImageBinding includeProductDetailImage;

  @NonNull
  public final IncludeProductDetailRichTextBinding includeProductDetailRichText;

  @NonNull
  public final IncludeProductDetailSellerBinding includeProductDetailSeller;

  @NonNull
  public final IncludeProductDetailSpecificationBinding includeProductDetailSpecification;

  @NonNull
  public final ConstraintLayout layoutBusinessProductCommentTitle;

  @NonNull
  public final HSTextView productCommentAll;

  @NonNull
  public final LinearLayout productCommentList;

  @NonNull
  public final HSTextView productCommentNum;

  @NonNull
  public final HSTextView productCommentTitle;

  /**
   * Null until setProduct stores a product; getProduct returns it as is.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Stores each view and nested binding as passed. _localFieldCount is the number of observed
   * slots the base class reserves, and the subclass passes 3.
   */
  protected IncludeBusinessProductDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBusinessProductDetailTitleBinding includeBusinessProductDetailContent,
      IncludeProductDetailImageBinding includeProductDetailImage,
      IncludeProductDetailRichTextBinding includeProductDetailRichText,
      IncludeProductDetailSellerBinding includeProductDetailSeller,
      IncludeProductDetailSpecificationBinding includeProductDetailSpecification,
      ConstraintLayout layoutBusinessProductCommentTitle, HSTextView productCommentAll,
      LinearLayout productCommentList, HSTextView productCommentNum, HSTextView productCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBusinessProductDetailContent = includeBusinessProductDetailContent;
    this.includeProductDetailImage = includeProductDetailImage;
    this.includeProductDetailRichText = includeProductDetailRichText;
    this.includeProductDetailSeller = includeProductDetailSeller;
    this.includeProductDetailSpecification = includeProductDetailSpecification;
    this.layoutBusinessProductCommentTitle = layoutBusinessProductCommentTitle;
    this.productCommentAll = productCommentAll;
    this.productCommentList = productCommentList;
    this.productCommentNum = productCommentNum;
    this.productCommentTitle = productCommentTitle;
  }

  /**
   * The subclass stores the product, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeBusinessProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusinessProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. The component
    // may be null.
    return ViewDataBinding.<IncludeBusinessProductDetailHeaderBinding>inflateInternal(inflater, R.layout.include_business_product_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBusinessProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBusinessProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<IncludeBusinessProductDetailHeaderBinding>inflateInternal(inflater, R.layout.include_business_product_detail_header, null, false, component);
  }

  public static IncludeBusinessProductDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBusinessProductDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id, then narrows the general
    // ViewDataBinding result to this type.
    return (IncludeBusinessProductDetailHeaderBinding)bind(component, view, R.layout.include_business_product_detail_header);
  }
}
