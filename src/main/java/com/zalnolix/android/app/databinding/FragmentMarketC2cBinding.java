/*
 * Binds the fragment_market_c2c layout. Its LinearLayout root holds fifteen plain views plus two
 * included sub-layouts, and the sub-layouts are exposed as HomeNoticeGroupBinding and
 * AdapterFeedFollowUserV2Binding objects. inflate creates the layout and passes its root to bind.
 * bind checks each ID in a fixed order and, for the two included views, delegates to the
 * sub-binding's own bind before moving on. The first ID not found stops the lookups with a
 * NullPointerException naming it, so a returned instance has all seventeen fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

/**
 * Shares several IDs, such as app_bar, home_category_tabs and search_icon, with
 * FragmentMarketB2cBinding. home_category_tabs is a CustomTabPageTitleView here and a
 * SlidingHorizontalRecyclerView there, which works because each bind searches only its own root.
 */
public final class FragmentMarketC2cBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, which is the type bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final CustomTabPageTitleView homeCategoryTabs;

  @NonNull
  public final LinearLayout homeCustomOperateContainer;

  @NonNull
  public final RecyclerView homeCustomizedRecyclerView;

  @NonNull
  public final Space homeCustomizedTopView;

  @NonNull
  public final CardView homeCustomizedView;

  @NonNull
  public final LinearLayout homeHeaderContainer;

  @NonNull
  public final Space homeMiniBannerTopView;

  /**
   * Holds the sub-binding rather than the raw view, so callers reach the included layout's
   * children through this object's fields.
   */
  @NonNull
  public final HomeNoticeGroupBinding homeNoticeGroup;

  /**
   * Like homeNoticeGroup, this is the included view wrapped by its own binding class rather than
   * the view itself.
   */
  @NonNull
  public final AdapterFeedFollowUserV2Binding homeSellerPublishNew;

  @NonNull
  public final HSViewPager homeViewPager;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView searchKeyWord;

  /**
   * Private, so bind is the only caller; every argument, including the two sub-bindings, is
   * already non-null when it arrives.
   */
  private FragmentMarketC2cBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull HSLoadingView commentLoadingView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull CustomTabPageTitleView homeCategoryTabs,
      @NonNull LinearLayout homeCustomOperateContainer,
      @NonNull RecyclerView homeCustomizedRecyclerView, @NonNull Space homeCustomizedTopView,
      @NonNull CardView homeCustomizedView, @NonNull LinearLayout homeHeaderContainer,
      @NonNull Space homeMiniBannerTopView, @NonNull HomeNoticeGroupBinding homeNoticeGroup,
      @NonNull AdapterFeedFollowUserV2Binding homeSellerPublishNew,
      @NonNull HSViewPager homeViewPager, @NonNull ConstraintLayout layoutSearch,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchIcon,
      @NonNull HSTextView searchKeyWord) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.homeCategoryTabs = homeCategoryTabs;
    this.homeCustomOperateContainer = homeCustomOperateContainer;
    this.homeCustomizedRecyclerView = homeCustomizedRecyclerView;
    this.homeCustomizedTopView = homeCustomizedTopView;
    this.homeCustomizedView = homeCustomizedView;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeMiniBannerTopView = homeMiniBannerTopView;
    this.homeNoticeGroup = homeNoticeGroup;
    this.homeSellerPublishNew = homeSellerPublishNew;
    this.homeViewPager = homeViewPager;
    this.layoutSearch = layoutSearch;
    this.searchEditFrame = searchEditFrame;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without LayoutParams derived from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind works on the layout root. If attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketC2cBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // The seventeen steps run in field order, and only the earliest missing ID is reported: with
    // both home_header_container and search_icon absent, the message names home_header_container.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_swipe_refresh;
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_category_tabs;
      // The assignment casts the found view to CustomTabPageTitleView, so a view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      CustomTabPageTitleView homeCategoryTabs = rootView.findViewById(id);
      if (homeCategoryTabs == null) {
        break missingId;
      }

      id = R.id.home_custom_operate_container;
      LinearLayout homeCustomOperateContainer = rootView.findViewById(id);
      if (homeCustomOperateContainer == null) {
        break missingId;
      }

      id = R.id.home_customized_recycler_view;
      RecyclerView homeCustomizedRecyclerView = rootView.findViewById(id);
      if (homeCustomizedRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_customized_top_view;
      Space homeCustomizedTopView = rootView.findViewById(id);
      if (homeCustomizedTopView == null) {
        break missingId;
      }

      id = R.id.home_customized_view;
      CardView homeCustomizedView = rootView.findViewById(id);
      if (homeCustomizedView == null) {
        break missingId;
      }

      id = R.id.home_header_container;
      LinearLayout homeHeaderContainer = rootView.findViewById(id);
      if (homeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.home_mini_banner_top_view;
      Space homeMiniBannerTopView = rootView.findViewById(id);
      if (homeMiniBannerTopView == null) {
        break missingId;
      }

      id = R.id.home_notice_group;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // are resolved by HomeNoticeGroupBinding.bind.
      View homeNoticeGroup = rootView.findViewById(id);
      if (homeNoticeGroup == null) {
        break missingId;
      }
      // The sub-binding's bind runs before any later ID is checked, and nothing here catches what
      // it throws. A failure inside the included layout therefore escapes from this call, even if
      // later views such as home_view_pager are also missing.
      HomeNoticeGroupBinding binding_homeNoticeGroup = HomeNoticeGroupBinding.bind(homeNoticeGroup);

      id = R.id.home_seller_publish_new;
      View homeSellerPublishNew = rootView.findViewById(id);
      if (homeSellerPublishNew == null) {
        break missingId;
      }
      // Same as the notice group: the included root must exist first, and then
      // AdapterFeedFollowUserV2Binding.bind resolves its children, with any exception from it
      // passing straight out of this method.
      AdapterFeedFollowUserV2Binding binding_homeSellerPublishNew = AdapterFeedFollowUserV2Binding.bind(homeSellerPublishNew);

      id = R.id.home_view_pager;
      HSViewPager homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      HSTextView searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      // Reached only when all fifteen plain lookups and both sub-binding binds have succeeded. The
      // cast requires the layout root to be a LinearLayout.
      return new FragmentMarketC2cBinding((LinearLayout) rootView, appBar, commentLoadingView,
          commentSwipeRefresh, homeCategoryTabs, homeCustomOperateContainer,
          homeCustomizedRecyclerView, homeCustomizedTopView, homeCustomizedView,
          homeHeaderContainer, homeMiniBannerTopView, binding_homeNoticeGroup,
          binding_homeSellerPublishNew, homeViewPager, layoutSearch, searchEditFrame, searchIcon,
          searchKeyWord);
    }
    // Runs only after a break. getResourceName formats the failing id as package:id/name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
