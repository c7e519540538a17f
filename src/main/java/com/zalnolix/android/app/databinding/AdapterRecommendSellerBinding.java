/*
 * Declares the data-binding base for a recommended-seller card. Its final fields expose the
 * layout's views: a commenter photo, nickname, title and follow button, plus three numbered sets
 * of image, name, price and marking-off price views. The bound HomeRecommendUser is kept in
 * mHomemerchant. Static methods inflate or bind the adapter_recommend_seller layout; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding with the layout id. setHomemerchant is abstract, so storing the value and
 * triggering a rebind is left to a subclass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HomeRecommendUser;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterRecommendSellerBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterCommentImage1;

  @NonNull
  public final HSImageView adapterCommentImage2;

  @NonNull
  public final HSImageView adapterCommentImage3;

  @NonNull
  public final HSTextView commentTitle;

  @NonNull
  public final HSTextView commentUserNickname;

  @NonNull
  public final HSImageView commentUserPhoto;

  @NonNull
  public final HSTextView productMarkingOffPrice1;

  @NonNull
  public final HSTextView productMarkingOffPrice2;

  @NonNull
  public final HSTextView productMarkingOffPrice3;

  @NonNull
  public final HSTextView productName1;

  @NonNull
  public final HSTextView productName2;

  @NonNull
  public final HSTextView productName3;

  @NonNull
  public final HSTextView productPrice1;

  @NonNull
  public final HSTextView productPrice2;

  @NonNull
  public final HSTextView productPrice3;

  @NonNull
  public final HSTextView userFollowBtn;

  /**
   * Written only through a subclass's setHomemerchant; getHomemerchant returns it unchanged, and
   * it stays null until then.
   */
  @Bindable
  protected HomeRecommendUser mHomemerchant;

  /**
   * All sixteen views arrive already resolved and are stored as given; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected AdapterRecommendSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView adapterCommentImage1, HSImageView adapterCommentImage2,
      HSImageView adapterCommentImage3, HSTextView commentTitle, HSTextView commentUserNickname,
      HSImageView commentUserPhoto, HSTextView productMarkingOffPrice1,
      HSTextView productMarkingOffPrice2, HSTextView productMarkingOffPrice3,
      HSTextView productName1, HSTextView productName2, HSTextView productName3,
      HSTextView productPrice1, HSTextView productPrice2, HSTextView productPrice3,
      HSTextView userFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCommentImage1 = adapterCommentImage1;
    this.adapterCommentImage2 = adapterCommentImage2;
    this.adapterCommentImage3 = adapterCommentImage3;
    this.commentTitle = commentTitle;
    this.commentUserNickname = commentUserNickname;
    this.commentUserPhoto = commentUserPhoto;
    this.productMarkingOffPrice1 = productMarkingOffPrice1;
    this.productMarkingOffPrice2 = productMarkingOffPrice2;
    this.productMarkingOffPrice3 = productMarkingOffPrice3;
    this.productName1 = productName1;
    this.productName2 = productName2;
    this.productName3 = productName3;
    this.productPrice1 = productPrice1;
    this.productPrice2 = productPrice2;
    this.productPrice3 = productPrice3;
    this.userFollowBtn = userFollowBtn;
  }

  public abstract void setHomemerchant(@Nullable HomeRecommendUser homemerchant);

  @Nullable
  public HomeRecommendUser getHomemerchant() {
    return mHomemerchant;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the inflated card is added to
   * root.
   */
  @NonNull
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_recommend_seller with the given parent and component and
    // returns the binding created for it, typed by the type argument.
    return ViewDataBinding.<AdapterRecommendSellerBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and no attachment, so the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSellerBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static AdapterRecommendSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecommendSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the adapter_recommend_seller layout; bind is given
    // the component, the view and that layout id.
    return (AdapterRecommendSellerBinding)bind(component, view, R.layout.adapter_recommend_seller);
  }
}
