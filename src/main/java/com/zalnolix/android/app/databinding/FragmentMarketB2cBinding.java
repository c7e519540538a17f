/*
 * Binds the nine views of the fragment_market_b2c layout to typed final fields whose root is a
 * LinearLayout. inflate inflates that layout and passes the root to bind. bind finds each view by
 * ID in a fixed order, and the first lookup that returns null makes it throw a
 * NullPointerException naming that ID. Otherwise it wraps all nine views, plus the root, in a new
 * instance.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

/**
 * Created only through bind, because the constructor is private, so each public field is non-null
 * for the binding's whole life.
 */
public final class FragmentMarketB2cBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrowed LinearLayout type; bind casts the root to LinearLayout
   * before storing it.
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
  public final SlidingHorizontalRecyclerView homeCategoryTabs;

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
   * Arguments arrive in lookup order, each already null-checked by bind.
   */
  private FragmentMarketB2cBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull HSLoadingView commentLoadingView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull SlidingHorizontalRecyclerView homeCategoryTabs,
      @NonNull HSViewPager homeViewPager, @NonNull ConstraintLayout layoutSearch,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchIcon,
      @NonNull HSTextView searchKeyWord) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.homeCategoryTabs = homeCategoryTabs;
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
  public static FragmentMarketB2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout root and not the parent. When
    // attachToParent is true, the root is added by hand instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_market_b2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketB2cBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Setting id ahead of each findViewById lets a break report exactly the failing view. For
    // example, if search_edit_frame and search_key_word are both missing, the message names
    // search_edit_frame, the earlier of the two.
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
      // The assignment casts findViewById's result to the declared class, so a view with the right
      // ID but the wrong class throws ClassCastException here instead of breaking out.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_category_tabs;
      SlidingHorizontalRecyclerView homeCategoryTabs = rootView.findViewById(id);
      if (homeCategoryTabs == null) {
        break missingId;
      }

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

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentMarketB2cBinding((LinearLayout) rootView, appBar, commentLoadingView,
          commentSwipeRefresh, homeCategoryTabs, homeViewPager, layoutSearch, searchEditFrame,
          searchIcon, searchKeyWord);
    }
    // getResourceName formats the ID that caused the break as package:id/name, so the exception
    // names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
