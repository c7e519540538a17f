/*
 * Declares the view fields and bindable variables of the fragment_product_detail layout for the
 * Android data binding library, leaving the setters to a concrete subclass. The static inflate and
 * bind methods hand the layout id and a binding component to ViewDataBinding, which creates or
 * finds the concrete instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The four protected variables hold a Product, an activity
 * tip string and two Boolean flags, and the getters simply return what the subclass's setters last
 * stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final ConstraintLayout commonToolbar;

  @NonNull
  public final HSImageView commonToolbarBack;

  @NonNull
  public final HSImageView commonToolbarRightIcon;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  /**
   * A nested binding for an included layout rather than a single view; its own fields give access
   * to the header's views.
   */
  @NonNull
  public final IncludeProductDetailScrollerHeaderBinding includeProductDetailScrollerHeader;

  @NonNull
  public final HSTextView productActivityTips;

  @NonNull
  public final FrameLayout productDetailBottomView;

  @NonNull
  public final HSTextView productLeftBtn;

  @NonNull
  public final HSImageView productMiddleBtnIcon;

  @NonNull
  public final HSTextView productMiddleBtnText;

  @NonNull
  public final LinearLayout productMiddleBtnView;

  @NonNull
  public final HSTextView productRightBtn;

  @NonNull
  public final FrameLayout productSearchEditFrame;

  @NonNull
  public final HSImageView productSearchIcon;

  @NonNull
  public final HSTextView productSearchKeyWord;

  @NonNull
  public final HSTextView productTips;

  @NonNull
  public final HSImageView productTipsIcon;

  @NonNull
  public final FrameLayout productTipsView;

  @NonNull
  public final HSTextView productTitleUserFollowBtn;

  @NonNull
  public final HSTextView productUserLastOnlineTime;

  @NonNull
  public final HSTextView productUserNickname;

  @NonNull
  public final HSImageView productUserPhoto;

  @NonNull
  public final HSTextView userProhibitTips;

  @NonNull
  public final HSImageView userProhibitTipsHide;

  @NonNull
  public final RelativeLayout userProhibitTipsView;

  /**
   * Holds whatever setProduct last stored; it may be null, since the setter accepts null.
   */
  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mActivityTips;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when no value has been stored.
   * Code reading it must handle null before unboxing.
   */
  @Bindable
  protected Boolean mUserProhibitEnable;

  /**
   * Also a boxed, nullable Boolean, like mUserProhibitEnable.
   */
  @Bindable
  protected Boolean mUserProhibitHide;

  /**
   * Protected so only the concrete binding can call it. The first three arguments go straight to
   * ViewDataBinding, and the views are stored as given, with no null check in this constructor.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh, ConstraintLayout commonToolbar,
      HSImageView commonToolbarBack, HSImageView commonToolbarRightIcon,
      ConsecutiveScrollerLayout consecutiveScrollerLayout,
      IncludeProductDetailScrollerHeaderBinding includeProductDetailScrollerHeader,
      HSTextView productActivityTips, FrameLayout productDetailBottomView,
      HSTextView productLeftBtn, HSImageView productMiddleBtnIcon, HSTextView productMiddleBtnText,
      LinearLayout productMiddleBtnView, HSTextView productRightBtn,
      FrameLayout productSearchEditFrame, HSImageView productSearchIcon,
      HSTextView productSearchKeyWord, HSTextView productTips, HSImageView productTipsIcon,
      FrameLayout productTipsView, HSTextView productTitleUserFollowBtn,
      HSTextView productUserLastOnlineTime, HSTextView productUserNickname,
      HSImageView productUserPhoto, HSTextView userProhibitTips,
      HSImageView userProhibitTipsHide, RelativeLayout userProhibitTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.commonToolbar = commonToolbar;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarRightIcon = commonToolbarRightIcon;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.includeProductDetailScrollerHeader = includeProductDetailScrollerHeader;
    this.productActivityTips = productActivityTips;
    this.productDetailBottomView = productDetailBottomView;
    this.productLeftBtn = productLeftBtn;
    this.productMiddleBtnIcon = productMiddleBtnIcon;
    this.productMiddleBtnText = productMiddleBtnText;
    this.productMiddleBtnView = productMiddleBtnView;
    this.productRightBtn = productRightBtn;
    this.productSearchEditFrame = productSearchEditFrame;
    this.productSearchIcon = productSearchIcon;
    this.productSearchKeyWord = productSearchKeyWord;
    this.productTips = productTips;
    this.productTipsIcon = productTipsIcon;
    this.productTipsView = productTipsView;
    this.productTitleUserFollowBtn = productTitleUserFollowBtn;
    this.productUserLastOnlineTime = productUserLastOnlineTime;
    this.productUserNickname = productUserNickname;
    this.productUserPhoto = productUserPhoto;
    this.userProhibitTips = userProhibitTips;
    this.userProhibitTipsHide = userProhibitTipsHide;
    this.userProhibitTipsView = userProhibitTipsView;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and pushed to the views;
   * getProduct then reads the stored field.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    // Returns the stored field and does not read anything back from the views.
    return mProduct;
  }

  public abstract void setActivityTips(@Nullable String activityTips);

  @Nullable
  public String getActivityTips() {
    return mActivityTips;
  }

  public abstract void setUserProhibitEnable(@Nullable Boolean userProhibitEnable);

  @Nullable
  public Boolean getUserProhibitEnable() {
    return mUserProhibitEnable;
  }

  public abstract void setUserProhibitHide(@Nullable Boolean userProhibitHide);

  @Nullable
  public Boolean getUserProhibitHide() {
    return mUserProhibitHide;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default binding component so callers need not supply one; the
    // deprecated overload takes it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToParent true
    // the view is added to parent.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree gets no layout params from a container; this goes through the
    // deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the three-argument overload called without a
    // container.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the given layout id,
    // so the result is cast. The view must come from fragment_product_detail.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
