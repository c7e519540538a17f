/*
 * Declares the data-binding holder for fragment_seller_center: one public final field per id'ed
 * view, a nested binding for the follow section, and two bindable variables, user and
 * isSellerPage. The setters are abstract, and the subclass shown stores each value, marks it dirty
 * and schedules a rebind. Every static inflate and bind overload delegates to ViewDataBinding with
 * the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance through these factories and
 * then feed it data through setUser and setIsSellerPage.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public abstract class FragmentSellerCenterBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final HSImageView closeShareMenuConfig;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final ConstraintLayout layoutUserProhibit;

  @NonNull
  public final LinearLayout menuButtons;

  @NonNull
  public final HSImageView menuSellerShare;

  @NonNull
  public final AppBarLayout mineAppbar;

  @NonNull
  public final LinearLayout mineHeaderContainer;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh;

  @NonNull
  public final TabLayout mineTabs;

  @NonNull
  public final HSViewPager mineViewPager;

  @NonNull
  public final HSTextView pageTitle;

  @NonNull
  public final HSImageView sellerMoreMenu;

  @NonNull
  public final HSTextView shareMenuConfigText;

  @NonNull
  public final LinearLayout shareMenuConfigView;

  /**
   * This is a nested binding for an included layout, not a View. Its views are reached through its
   * own fields, and it receives user from the outer binding.
   */
  @NonNull
  public final MineFollowBinding userFollowLayout;

  @NonNull
  public final HSImageView userProhibitIcon;

  /**
   * Written by the subclass's setUser. getUser returns the last value set, or null if it was never
   * set.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * A boxed Boolean, so null (never set) can be told apart from an explicit false.
   */
  @Bindable
  protected Boolean mIsSellerPage;

  /**
   * _localFieldCount is the number of observed local fields. The subclass passes 1, the one it
   * watches for userFollowLayout as local field 0.
   */
  protected FragmentSellerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView activityBackButton, HSImageView closeShareMenuConfig,
      HSLoadingView commentLoadingView, ConstraintLayout layoutUserProhibit,
      LinearLayout menuButtons, HSImageView menuSellerShare, AppBarLayout mineAppbar,
      LinearLayout mineHeaderContainer, IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh,
      TabLayout mineTabs, HSViewPager mineViewPager, HSTextView pageTitle,
      HSImageView sellerMoreMenu, HSTextView shareMenuConfigText, LinearLayout shareMenuConfigView,
      MineFollowBinding userFollowLayout, HSImageView userProhibitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackButton = activityBackButton;
    this.closeShareMenuConfig = closeShareMenuConfig;
    this.commentLoadingView = commentLoadingView;
    this.layoutUserProhibit = layoutUserProhibit;
    this.menuButtons = menuButtons;
    this.menuSellerShare = menuSellerShare;
    this.mineAppbar = mineAppbar;
    this.mineHeaderContainer = mineHeaderContainer;
    this.mineSwipeRefresh = mineSwipeRefresh;
    this.mineTabs = mineTabs;
    this.mineViewPager = mineViewPager;
    this.pageTitle = pageTitle;
    this.sellerMoreMenu = sellerMoreMenu;
    this.shareMenuConfigText = shareMenuConfigText;
    this.shareMenuConfigView = shareMenuConfigView;
    this.userFollowLayout = userFollowLayout;
    this.userProhibitIcon = userProhibitIcon;
  }

  /**
   * The shown implementation assigns mUser, sets its dirty bit, notifies property id 103 and
   * requests a rebind. Views therefore update on the next binding pass, not immediately.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * The shown implementation mirrors setUser, using its own dirty bit and property id 46.
   */
  public abstract void setIsSellerPage(@Nullable Boolean isSellerPage);

  @Nullable
  public Boolean getIsSellerPage() {
    return mIsSellerPage;
  }

  @NonNull
  public static FragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so calls through this overload behave the same as calls to the
    // component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates the tree and returns its binding. The
    // type argument fixes the result type.
    return ViewDataBinding.<FragmentSellerCenterBinding>inflateInternal(inflater, R.layout.fragment_seller_center, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other component overload with no parent and no attaching, so no container layout
    // params are applied.
    return ViewDataBinding.<FragmentSellerCenterBinding>inflateInternal(inflater, R.layout.fragment_seller_center, null, false, component);
  }

  public static FragmentSellerCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding produces for this layout id is of this
    // type.
    return (FragmentSellerCenterBinding)bind(component, view, R.layout.fragment_seller_center);
  }
}
