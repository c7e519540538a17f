/*
 * Declares the typed view holder for the recommended-user feed item, exposing its twenty views as
 * final fields and holding the UserBean shown in them. The views form a header with name, photo
 * and follow button, a sales figure with an arrow, and three product cells numbered 1 to 3, each
 * with a frame, image, brand, price and marking price. The inflate and bind overloads mirror each
 * other: those without a component argument pass DataBindingUtil's default component, and all of
 * them use the adapter_feed_recommend_user_item layout. The user is written only through the
 * abstract setUser.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedRecommendUserItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView feedRecommendName;

  @NonNull
  public final HSTextView feedRecommendUserFollowBtn;

  @NonNull
  public final HSImageView feedRecommendUserPhoto;

  /**
   * The three product cells share one naming scheme, so suffix 1, 2 or 3 picks the same cell
   * across the frame, image, brand, price and marking price fields; code filling cell n must use
   * suffix n on all five.
   */
  @NonNull
  public final FrameLayout feedRecommendUserProduct1;

  @NonNull
  public final FrameLayout feedRecommendUserProduct2;

  @NonNull
  public final FrameLayout feedRecommendUserProduct3;

  @NonNull
  public final HSTextView feedRecommendUserProductBrand1;

  @NonNull
  public final HSTextView feedRecommendUserProductBrand2;

  @NonNull
  public final HSTextView feedRecommendUserProductBrand3;

  @NonNull
  public final HSImageView feedRecommendUserProductImage1;

  @NonNull
  public final HSImageView feedRecommendUserProductImage2;

  @NonNull
  public final HSImageView feedRecommendUserProductImage3;

  @NonNull
  public final HSTextView feedRecommendUserProductMarkingPrice1;

  @NonNull
  public final HSTextView feedRecommendUserProductMarkingPrice2;

  @NonNull
  public final HSTextView feedRecommendUserProductMarkingPrice3;

  @NonNull
  public final HSTextView feedRecommendUserProductPrice1;

  @NonNull
  public final HSTextView feedRecommendUserProductPrice2;

  @NonNull
  public final HSTextView feedRecommendUserProductPrice3;

  /**
   * The sales count and its arrow sit outside the product cells and carry no number.
   */
  @NonNull
  public final HSTextView feedRecommendUserSaleNumber;

  @NonNull
  public final HSImageView feedRecommendUserSaleNumberArrow;

  /**
   * Last user passed to setUser, possibly null; getUser returns this reference as it is.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Most parameters share the types HSTextView or HSImageView, so passing them out of order would
   * still compile while wiring fields to the wrong views; callers must follow this exact order.
   */
  protected AdapterFeedRecommendUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView feedRecommendName, HSTextView feedRecommendUserFollowBtn,
      HSImageView feedRecommendUserPhoto, FrameLayout feedRecommendUserProduct1,
      FrameLayout feedRecommendUserProduct2, FrameLayout feedRecommendUserProduct3,
      HSTextView feedRecommendUserProductBrand1, HSTextView feedRecommendUserProductBrand2,
      HSTextView feedRecommendUserProductBrand3, HSImageView feedRecommendUserProductImage1,
      HSImageView feedRecommendUserProductImage2, HSImageView feedRecommendUserProductImage3,
      HSTextView feedRecommendUserProductMarkingPrice1,
      HSTextView feedRecommendUserProductMarkingPrice2,
      HSTextView feedRecommendUserProductMarkingPrice3, HSTextView feedRecommendUserProductPrice1,
      HSTextView feedRecommendUserProductPrice2, HSTextView feedRecommendUserProductPrice3,
      HSTextView feedRecommendUserSaleNumber, HSImageView feedRecommendUserSaleNumberArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRecommendName = feedRecommendName;
    this.feedRecommendUserFollowBtn = feedRecommendUserFollowBtn;
    this.feedRecommendUserPhoto = feedRecommendUserPhoto;
    this.feedRecommendUserProduct1 = feedRecommendUserProduct1;
    this.feedRecommendUserProduct2 = feedRecommendUserProduct2;
    this.feedRecommendUserProduct3 = feedRecommendUserProduct3;
    this.feedRecommendUserProductBrand1 = feedRecommendUserProductBrand1;
    this.feedRecommendUserProductBrand2 = feedRecommendUserProductBrand2;
    this.feedRecommendUserProductBrand3 = feedRecommendUserProductBrand3;
    this.feedRecommendUserProductImage1 = feedRecommendUserProductImage1;
    this.feedRecommendUserProductImage2 = feedRecommendUserProductImage2;
    this.feedRecommendUserProductImage3 = feedRecommendUserProductImage3;
    this.feedRecommendUserProductMarkingPrice1 = feedRecommendUserProductMarkingPrice1;
    this.feedRecommendUserProductMarkingPrice2 = feedRecommendUserProductMarkingPrice2;
    this.feedRecommendUserProductMarkingPrice3 = feedRecommendUserProductMarkingPrice3;
    this.feedRecommendUserProductPrice1 = feedRecommendUserProductPrice1;
    this.feedRecommendUserProductPrice2 = feedRecommendUserProductPrice2;
    this.feedRecommendUserProductPrice3 = feedRecommendUserProductPrice3;
    this.feedRecommendUserSaleNumber = feedRecommendUserSaleNumber;
    this.feedRecommendUserSaleNumberArrow = feedRecommendUserSaleNumberArrow;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new user is stored and reaches the
   * views.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterFeedRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFeedRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root supplies layout params but the item is
    // not added to it, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedRecommendUserItemBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFeedRecommendUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params declared on the item's root element are not applied.
    return ViewDataBinding.<AdapterFeedRecommendUserItemBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_user_item, null, false, component);
  }

  public static AdapterFeedRecommendUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedRecommendUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from adapter_feed_recommend_user_item; the cast assumes the
    // base returns a binding of this type for that layout.
    return (AdapterFeedRecommendUserItemBinding)bind(component, view, R.layout.adapter_feed_recommend_user_item);
  }
}
