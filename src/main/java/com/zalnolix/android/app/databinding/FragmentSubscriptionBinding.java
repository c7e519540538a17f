/*
 * Binds the fragment_subscription layout, whose top view is a ConsecutiveScrollerLayout, to typed
 * fields. The inflate methods create the tree and delegate to bind. bind resolves fifteen plain
 * views by id and one included sub-layout, which is also found by id and then wrapped by
 * IncludeFilterOrderLayoutBinding.bind. It also uses the root itself as
 * homeSubscriptionConsecutiveScrollerLayout. Ids come from two R classes, the app's and
 * com.zalnolix.android.base.R, and the first view not found ends binding with a
 * NullPointerException that names it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSProgressBar;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Same object as homeSubscriptionConsecutiveScrollerLayout, because bind passes the root for
   * both, so getRoot and that field return one view.
   */
  @NonNull
  private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout rootView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Not looked up by id, so it can never be the view reported missing; it is only as valid as the
   * root cast in bind.
   */
  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout homeSubscriptionConsecutiveScrollerLayout;

  @NonNull
  public final HSImageView loadingImage;

  @NonNull
  public final HSTextView loadingMessage;

  @NonNull
  public final HSProgressBar loadingProgressbar;

  @NonNull
  public final LinearLayout loadingRoot;

  @NonNull
  public final LinearLayout searchFilterFeatureLayout;

  @NonNull
  public final HSTextView searchFilterFeatured;

  /**
   * A nested binding rather than a View: code reaches the included layout's children through this
   * object's own fields, and the object is built from the include's top view.
   */
  @NonNull
  public final IncludeFilterOrderLayoutBinding searchFilterOrderLayout;

  @NonNull
  public final LinearLayout subscriptionFollowBrandsEmpty;

  @NonNull
  public final HSTextView subscriptionFollowBrandsEmptyText;

  @NonNull
  public final HSImageView subscriptionLoginIcon;

  @NonNull
  public final LinearLayout subscriptionLoginLayout;

  @NonNull
  public final SlidingHorizontalRecyclerView subscriptionRecycleView;

  @NonNull
  public final NestedScrollView subscriptionRecycleViewLayout;

  @NonNull
  public final HSTextView subscriptionToFollowBrands;

  @NonNull
  public final HSTextView subscriptionToLogin;

  /**
   * Only bind calls this, with every view argument already checked for null. The argument order
   * must match that call, since several parameters share a type and a swap would still compile.
   */
  private FragmentSubscriptionBinding(
      @NonNull com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout rootView,
      @NonNull HSRecyclerView commentRecycleView,
      @NonNull com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout homeSubscriptionConsecutiveScrollerLayout,
      @NonNull HSImageView loadingImage, @NonNull HSTextView loadingMessage,
      @NonNull HSProgressBar loadingProgressbar, @NonNull LinearLayout loadingRoot,
      @NonNull LinearLayout searchFilterFeatureLayout, @NonNull HSTextView searchFilterFeatured,
      @NonNull IncludeFilterOrderLayoutBinding searchFilterOrderLayout,
      @NonNull LinearLayout subscriptionFollowBrandsEmpty,
      @NonNull HSTextView subscriptionFollowBrandsEmptyText, @NonNull HSImageView subscriptionLoginIcon,
      @NonNull LinearLayout subscriptionLoginLayout,
      @NonNull SlidingHorizontalRecyclerView subscriptionRecycleView,
      @NonNull NestedScrollView subscriptionRecycleViewLayout,
      @NonNull HSTextView subscriptionToFollowBrands, @NonNull HSTextView subscriptionToLogin) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.homeSubscriptionConsecutiveScrollerLayout = homeSubscriptionConsecutiveScrollerLayout;
    this.loadingImage = loadingImage;
    this.loadingMessage = loadingMessage;
    this.loadingProgressbar = loadingProgressbar;
    this.loadingRoot = loadingRoot;
    this.searchFilterFeatureLayout = searchFilterFeatureLayout;
    this.searchFilterFeatured = searchFilterFeatured;
    this.searchFilterOrderLayout = searchFilterOrderLayout;
    this.subscriptionFollowBrandsEmpty = subscriptionFollowBrandsEmpty;
    this.subscriptionFollowBrandsEmptyText = subscriptionFollowBrandsEmptyText;
    this.subscriptionLoginIcon = subscriptionLoginIcon;
    this.subscriptionLoginLayout = subscriptionLoginLayout;
    this.subscriptionRecycleView = subscriptionRecycleView;
    this.subscriptionRecycleViewLayout = subscriptionRecycleViewLayout;
    this.subscriptionToFollowBrands = subscriptionToFollowBrands;
    this.subscriptionToLogin = subscriptionToLogin;
  }

  @Override
  @NonNull
  public com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. Attaching below keeps root as the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first view that was not
    // found; falling through to the return means all were found.
    missingId: {
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // The root doubles as this field. The cast runs after commentRecycleView is found, so a top
      // element of another type throws ClassCastException here, before any later lookup.
      com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout homeSubscriptionConsecutiveScrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) rootView;

      // loading_image, loading_message and loading_root come from com.zalnolix.android.base.R, while
      // loading_progressbar comes from the app's R. Renaming any of them has to match the R class
      // it is read from.
      id = com.zalnolix.android.base.R.id.loading_image;
      // getResourceName later yields the package:type/entry form for ids from either R class, so
      // the message still says which of these loading ids was absent.
      HSImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_message;
      HSTextView loadingMessage = rootView.findViewById(id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      HSProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = com.zalnolix.android.base.R.id.loading_root;
      LinearLayout loadingRoot = rootView.findViewById(id);
      if (loadingRoot == null) {
        break missingId;
      }

      id = R.id.search_filter_feature_layout;
      LinearLayout searchFilterFeatureLayout = rootView.findViewById(id);
      if (searchFilterFeatureLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_featured;
      HSTextView searchFilterFeatured = rootView.findViewById(id);
      if (searchFilterFeatured == null) {
        break missingId;
      }

      id = R.id.search_filter_order_layout;
      // Only the presence of the include's top view is checked here; the views inside it are
      // resolved by IncludeFilterOrderLayoutBinding.bind, not by this block.
      View searchFilterOrderLayout = rootView.findViewById(id);
      if (searchFilterOrderLayout == null) {
        break missingId;
      }
      IncludeFilterOrderLayoutBinding binding_searchFilterOrderLayout = IncludeFilterOrderLayoutBinding.bind(searchFilterOrderLayout);

      id = R.id.subscription_follow_brands_empty;
      LinearLayout subscriptionFollowBrandsEmpty = rootView.findViewById(id);
      if (subscriptionFollowBrandsEmpty == null) {
        break missingId;
      }

      id = R.id.subscription_follow_brands_empty_text;
      HSTextView subscriptionFollowBrandsEmptyText = rootView.findViewById(id);
      if (subscriptionFollowBrandsEmptyText == null) {
        break missingId;
      }

      id = R.id.subscription_login_icon;
      HSImageView subscriptionLoginIcon = rootView.findViewById(id);
      if (subscriptionLoginIcon == null) {
        break missingId;
      }

      id = R.id.subscription_login_layout;
      LinearLayout subscriptionLoginLayout = rootView.findViewById(id);
      if (subscriptionLoginLayout == null) {
        break missingId;
      }

      id = R.id.subscription_recycle_view;
      // findViewById is generic, so the element with this id must be a
      // SlidingHorizontalRecyclerView or a subclass. Otherwise the assignment throws
      // ClassCastException instead of breaking out with a missing-view message.
      SlidingHorizontalRecyclerView subscriptionRecycleView = rootView.findViewById(id);
      if (subscriptionRecycleView == null) {
        break missingId;
      }

      id = R.id.subscription_recycle_view_layout;
      NestedScrollView subscriptionRecycleViewLayout = rootView.findViewById(id);
      if (subscriptionRecycleViewLayout == null) {
        break missingId;
      }

      id = R.id.subscription_to_follow_brands;
      HSTextView subscriptionToFollowBrands = rootView.findViewById(id);
      if (subscriptionToFollowBrands == null) {
        break missingId;
      }

      id = R.id.subscription_to_login;
      HSTextView subscriptionToLogin = rootView.findViewById(id);
      if (subscriptionToLogin == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded when
      // homeSubscriptionConsecutiveScrollerLayout was assigned.
      return new FragmentSubscriptionBinding((com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) rootView,
          commentRecycleView, homeSubscriptionConsecutiveScrollerLayout, loadingImage, loadingMessage,
          loadingProgressbar, loadingRoot, searchFilterFeatureLayout, searchFilterFeatured,
          binding_searchFilterOrderLayout, subscriptionFollowBrandsEmpty,
          subscriptionFollowBrandsEmptyText, subscriptionLoginIcon, subscriptionLoginLayout,
          subscriptionRecycleView, subscriptionRecycleViewLayout, subscriptionToFollowBrands,
          subscriptionToLogin);
    }
    // Example: if subscription_login_icon is absent, every earlier lookup succeeded, id still
    // holds R.id.subscription_login_icon at the break, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
