/*
 * Declares the data-binding type for the search result layout: typed fields for its views, two
 * nested header bindings and a bindable SearchBrand variable. The fields and the static factories
 * sit here, while setSearchBrand is left to a subclass; FragmentSearchResultBindingImpl is one,
 * and it turns the brand into view state. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.data.SearchBrand;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

/**
 * Abstract so that setSearchBrand and the binding logic come from a subclass, which the data
 * binding library creates for this layout.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HSCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SlidingHorizontalRecyclerView kingKongRecycleView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HSImageView searchBrandBackground;

  @NonNull
  public final FrameLayout searchBrandForeground;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final Space searchEditFrameView;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView searchKeyWord;

  @NonNull
  public final HSImageView searchResultEditDeleteIcon;

  /**
   * Binding of the included search_result_header layout; the subclass forwards the brand,
   * lifecycle owner and invalidation to it.
   */
  @NonNull
  public final SearchResultHeaderBinding searchResultHeader;

  /**
   * Binding of the included search_result_office_header layout, handled in the same way as
   * searchResultHeader.
   */
  @NonNull
  public final SearchResultOfficeHeaderBinding searchResultOfficeHeader;

  @NonNull
  public final HSStatusBarView statusBarView;

  @NonNull
  public final CustomTabPageTitleView tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HSViewPager viewPager;

  /**
   * Written by the subclass's setSearchBrand and read by getSearchBrand; it may be null, and the
   * subclass then hides the views that depend on the brand.
   */
  @Bindable
  protected SearchBrand mSearchBrand;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the Impl passes
   * 2, one for each nested header binding.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView activityBackButton, AppBarLayout appBar,
      HSCollapsingToolbarLayout collapsingToolbarLayout, HSLoadingView commentLoadingView,
      CoordinatorLayout coordinatorLayout, SlidingHorizontalRecyclerView kingKongRecycleView,
      NestedScrollView nestedScrollView, HSImageView searchBrandBackground,
      FrameLayout searchBrandForeground, FrameLayout searchEditFrame, Space searchEditFrameView,
      HSImageView searchIcon, HSTextView searchKeyWord, HSImageView searchResultEditDeleteIcon,
      SearchResultHeaderBinding searchResultHeader,
      SearchResultOfficeHeaderBinding searchResultOfficeHeader, HSStatusBarView statusBarView,
      CustomTabPageTitleView tabLayout, Toolbar toolbar, HSViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackButton = activityBackButton;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentLoadingView = commentLoadingView;
    this.coordinatorLayout = coordinatorLayout;
    this.kingKongRecycleView = kingKongRecycleView;
    this.nestedScrollView = nestedScrollView;
    this.searchBrandBackground = searchBrandBackground;
    this.searchBrandForeground = searchBrandForeground;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrameView = searchEditFrameView;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
    this.searchResultEditDeleteIcon = searchResultEditDeleteIcon;
    this.searchResultHeader = searchResultHeader;
    this.searchResultOfficeHeader = searchResultOfficeHeader;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the brand, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not in this call.
   */
  public abstract void setSearchBrand(@Nullable SearchBrand searchBrand);

  @Nullable
  public SearchBrand getSearchBrand() {
    // Returns the stored value only; it does not trigger or wait for a binding pass.
    return mSearchBrand;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have none use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search_result, handles attachToRoot and returns the
    // binding the library builds for that layout.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id; the cast relies on the view being inflated
    // from fragment_search_result.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
