/*
 * Declares the typed view holder for the fragment_home layout: one final field per view that the
 * layout exposes, plus the bindable activityEnable flag. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. The object they return
 * is built by data binding for that layout, such as FragmentHomeBindingImpl, which fills the
 * fields once through the protected constructor. Callers read views from the fields and push state
 * only through setActivityEnable, which the subclass turns into the filter icon tint.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingConflictRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final HSTextView homeCategoryFilter;

  @NonNull
  public final LinearLayout homeCategoryFilterContentView;

  @NonNull
  public final HSImageView homeCategoryFilterIcon;

  @NonNull
  public final CardView homeCategoryFilterView;

  @NonNull
  public final HSLoadingView homeCommentLoadingView;

  @NonNull
  public final RecyclerView homeCustomizedRecyclerView;

  @NonNull
  public final FrameLayout homeCustomizedTopView;

  @NonNull
  public final LinearLayout homeHeaderContainer;

  @NonNull
  public final RecyclerView homeMiniBannerRecyclerView;

  @NonNull
  public final FrameLayout homeMiniBannerTopView;

  /**
   * Binding of the included home_notice_group layout rather than a raw view; its own fields give
   * access to the views inside that layout.
   */
  @NonNull
  public final HomeNoticeGroupBinding homeNoticeGroup;

  @NonNull
  public final Space homeNoticeGroupTopView;

  @NonNull
  public final SlidingConflictRecyclerView homeTabsCategoryBanner;

  /**
   * Holds the last value given to setActivityEnable and starts as null.
   */
  @Bindable
  protected Boolean mActivityEnable;

  /**
   * Only subclasses call this, passing the views already looked up from the inflated tree.
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * shown passes 1. Each field is assigned once here and never reassigned.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh, AppBarLayout homeAppbar,
      HSTextView homeCategoryFilter, LinearLayout homeCategoryFilterContentView,
      HSImageView homeCategoryFilterIcon, CardView homeCategoryFilterView,
      HSLoadingView homeCommentLoadingView, RecyclerView homeCustomizedRecyclerView,
      FrameLayout homeCustomizedTopView, LinearLayout homeHeaderContainer,
      RecyclerView homeMiniBannerRecyclerView, FrameLayout homeMiniBannerTopView,
      HomeNoticeGroupBinding homeNoticeGroup, Space homeNoticeGroupTopView,
      SlidingConflictRecyclerView homeTabsCategoryBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.homeAppbar = homeAppbar;
    this.homeCategoryFilter = homeCategoryFilter;
    this.homeCategoryFilterContentView = homeCategoryFilterContentView;
    this.homeCategoryFilterIcon = homeCategoryFilterIcon;
    this.homeCategoryFilterView = homeCategoryFilterView;
    this.homeCommentLoadingView = homeCommentLoadingView;
    this.homeCustomizedRecyclerView = homeCustomizedRecyclerView;
    this.homeCustomizedTopView = homeCustomizedTopView;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeMiniBannerRecyclerView = homeMiniBannerRecyclerView;
    this.homeMiniBannerTopView = homeMiniBannerTopView;
    this.homeNoticeGroup = homeNoticeGroup;
    this.homeNoticeGroupTopView = homeNoticeGroupTopView;
    this.homeTabsCategoryBanner = homeTabsCategoryBanner;
  }

  /**
   * FragmentHomeBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setActivityEnable(@Nullable Boolean activityEnable);

  /**
   * Returns the raw Boolean, so null means the flag was never set or was set to null; the tint
   * logic in the subclass unboxes null as false.
   */
  @Nullable
  public Boolean getActivityEnable() {
    return mActivityEnable;
  }

  /**
   * Builds a detached tree with no parent and no attach, using the default component registered
   * with DataBindingUtil.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent as root with attachToRoot false so layout params are resolved from it
   * while the caller adds the view itself, as a fragment's onCreateView does.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class that data binding created
    // for R.layout.fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home, reusing or creating its binding; the view
   * should be that layout's root.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
