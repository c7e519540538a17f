/*
 * Declares the view fields and the bound Product variable for a seller card layout, leaving
 * setProduct abstract for the concrete binding. The static inflate and bind helpers all pass this
 * layout's resource id to ViewDataBinding, which builds and returns the binding for that layout.
 * Overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSRatingStarView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Each public view field is final and set once in the constructor from the view array the subclass
 * builds.
 */
public abstract class IncludeProductDetailSellerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout productDetailSellerRoot;

  @NonNull
  public final HSTextView productDetailUserNickname;

  @NonNull
  public final HSImageView productDetailUserPhoto;

  @NonNull
  public final HSTextView productUserCommentNumber;

  @NonNull
  public final HSRatingStarView productUserCommentRatingBar;

  @NonNull
  public final HSTextView productUserFollowBtn;

  @NonNull
  public final LinearLayout productUserNameAndSellNums;

  @NonNull
  public final HSTextView productUserSellNum;

  @NonNull
  public final LinearLayout userCommentLayout;

  @NonNull
  public final HSTextView userCommentsRate;

  @NonNull
  public final FlexboxLayout userLabelLayout;

  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored unchanged.
   */
  protected IncludeProductDetailSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutUserInfo, ConstraintLayout productDetailSellerRoot,
      HSTextView productDetailUserNickname, HSImageView productDetailUserPhoto,
      HSTextView productUserCommentNumber, HSRatingStarView productUserCommentRatingBar,
      HSTextView productUserFollowBtn, LinearLayout productUserNameAndSellNums,
      HSTextView productUserSellNum, LinearLayout userCommentLayout, HSTextView userCommentsRate,
      FlexboxLayout userLabelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserInfo = layoutUserInfo;
    this.productDetailSellerRoot = productDetailSellerRoot;
    this.productDetailUserNickname = productDetailUserNickname;
    this.productDetailUserPhoto = productDetailUserPhoto;
    this.productUserCommentNumber = productUserCommentNumber;
    this.productUserCommentRatingBar = productUserCommentRatingBar;
    this.productUserFollowBtn = productUserFollowBtn;
    this.productUserNameAndSellNums = productUserNameAndSellNums;
    this.productUserSellNum = productUserSellNum;
    this.userCommentLayout = userCommentLayout;
    this.userCommentsRate = userCommentsRate;
    this.userLabelLayout = userLabelLayout;
  }

  /**
   * Implemented to store the product, mark it dirty and schedule a rebind.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeProductDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it.
    return ViewDataBinding.<IncludeProductDetailSellerBinding>inflateInternal(inflater, R.layout.include_product_detail_seller, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated layout is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductDetailSellerBinding>inflateInternal(inflater, R.layout.include_product_detail_seller, null, false, component);
  }

  public static IncludeProductDetailSellerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductDetailSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes that binding is of
    // this type.
    return (IncludeProductDetailSellerBinding)bind(component, view, R.layout.include_product_detail_seller);
  }
}
