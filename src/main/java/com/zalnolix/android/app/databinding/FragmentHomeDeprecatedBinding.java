/*
 * Declares the typed view holder for the fragment_home_deprecated layout. Besides the notice
 * group, comment list and category filter, this layout has banner and user sections with titles
 * and an appraisals group. The protected constructor receives the views already found in the
 * inflated tree and stores them in final fields. The static inflate and bind methods create or
 * look up the binding for R.layout.fragment_home_deprecated through ViewDataBinding. State enters
 * only through the abstract setActivityEnable, which a subclass implements, and is read back with
 * getActivityEnable.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentHomeDeprecatedBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final AppBarLayout homeAppbar;

  /**
   * Binding of the included appraisals layout; unlike the plain view fields it is a whole binding
   * object with fields of its own.
   */
  @NonNull
  public final HomeAppraisalsGroupBinding homeAppraisalsGroup;

  @NonNull
  public final RecyclerView homeBannerRecyclerView;

  @NonNull
  public final HSTextView homeBannerTitle;

  @NonNull
  public final FrameLayout homeBannerTopView;

  @NonNull
  public final HSTextView homeCategoryFilter;

  @NonNull
  public final HSImageView homeCategoryFilterIcon;

  @NonNull
  public final CardView homeCategoryFilterView;

  @NonNull
  public final LinearLayout homeHeaderContainer;

  /**
   * Binding of the included notice group layout.
   */
  @NonNull
  public final HomeNoticeGroupBinding homeNoticeGroup;

  @NonNull
  public final Space homeNoticeGroupTopView;

  @NonNull
  public final RecyclerView homeTabsCategoryBanner;

  @NonNull
  public final RecyclerView homeUserRecyclerView;

  @NonNull
  public final HSTextView homeUserTitle;

  @NonNull
  public final FrameLayout homeUserTopView;

  /**
   * Holds the last value passed to setActivityEnable and starts as null.
   */
  @Bindable
  protected Boolean mActivityEnable;

  /**
   * Subclasses pass views already resolved from the inflated layout, plus the number of observable
   * local fields they track; each field is assigned once.
   */
  protected FragmentHomeDeprecatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView,
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh, AppBarLayout homeAppbar,
      HomeAppraisalsGroupBinding homeAppraisalsGroup, RecyclerView homeBannerRecyclerView,
      HSTextView homeBannerTitle, FrameLayout homeBannerTopView, HSTextView homeCategoryFilter,
      HSImageView homeCategoryFilterIcon, CardView homeCategoryFilterView,
      LinearLayout homeHeaderContainer, HomeNoticeGroupBinding homeNoticeGroup,
      Space homeNoticeGroupTopView, RecyclerView homeTabsCategoryBanner,
      RecyclerView homeUserRecyclerView, HSTextView homeUserTitle, FrameLayout homeUserTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.homeAppbar = homeAppbar;
    this.homeAppraisalsGroup = homeAppraisalsGroup;
    // Links the appraisals binding to this one, so its rebind requests go through this binding.
    // The call reads the field, so it must come after the assignment above or it would receive
    // null.
    setContainedBinding(this.homeAppraisalsGroup);
    this.homeBannerRecyclerView = homeBannerRecyclerView;
    this.homeBannerTitle = homeBannerTitle;
    this.homeBannerTopView = homeBannerTopView;
    this.homeCategoryFilter = homeCategoryFilter;
    this.homeCategoryFilterIcon = homeCategoryFilterIcon;
    this.homeCategoryFilterView = homeCategoryFilterView;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeNoticeGroup = homeNoticeGroup;
    this.homeNoticeGroupTopView = homeNoticeGroupTopView;
    this.homeTabsCategoryBanner = homeTabsCategoryBanner;
    this.homeUserRecyclerView = homeUserRecyclerView;
    this.homeUserTitle = homeUserTitle;
    this.homeUserTopView = homeUserTopView;
  }

  /**
   * Declared abstract so the subclass for this layout decides how the value reaches the views; the
   * getter only returns what is stored in mActivityEnable.
   */
  public abstract void setActivityEnable(@Nullable Boolean activityEnable);

  @Nullable
  public Boolean getActivityEnable() {
    return mActivityEnable;
  }

  @NonNull
  public static FragmentHomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or at the two-argument version below, so
    // R.layout.fragment_home_deprecated decides which binding class comes back, and that makes the
    // cast hold.
    return (FragmentHomeDeprecatedBinding)ViewDataBinding.<FragmentHomeDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_home_deprecated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeDeprecatedBinding)ViewDataBinding.<FragmentHomeDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_home_deprecated, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home_deprecated; the view should be that layout's
   * root.
   */
  public static FragmentHomeDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDeprecatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDeprecatedBinding)bind(component, view, R.layout.fragment_home_deprecated);
  }
}
