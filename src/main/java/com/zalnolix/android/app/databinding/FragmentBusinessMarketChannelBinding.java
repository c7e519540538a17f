/*
 * Binds the fragment_business_market_channel layout, whose root is an HSLoadingView. It exposes
 * that root, eight child views and a nested HomeNoticeGroupBinding built from the included
 * home_notice_group view. inflate builds the tree and passes it to bind. bind finds each child by
 * ID in a fixed order and throws a NullPointerException naming the first absent one, so no field
 * of a returned instance is null. Two of the fields, rootView and commentLoadingView, refer to one
 * and the same root object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentBusinessMarketChannelBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * The same object as rootView: bind passes the cast root for both, and no lookup by
   * comment_loading_view happens.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View homeBannerSpace;

  @NonNull
  public final LinearLayout homeCustomOperateContainer;

  @NonNull
  public final RecyclerView homeCustomizedRecyclerView;

  @NonNull
  public final CardView homeCustomizedView;

  /**
   * A nested binding rather than a View; it is built from the view found at home_notice_group.
   */
  @NonNull
  public final HomeNoticeGroupBinding homeNoticeGroup;

  @NonNull
  public final ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout;

  @NonNull
  public final LinearLayout searchFilterFeatureLayout;

  @NonNull
  public final HSTextView showMessage;

  private FragmentBusinessMarketChannelBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull View homeBannerSpace, @NonNull LinearLayout homeCustomOperateContainer,
      @NonNull RecyclerView homeCustomizedRecyclerView, @NonNull CardView homeCustomizedView,
      @NonNull HomeNoticeGroupBinding homeNoticeGroup,
      @NonNull ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout,
      @NonNull LinearLayout searchFilterFeatureLayout, @NonNull HSTextView showMessage) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.homeBannerSpace = homeBannerSpace;
    this.homeCustomOperateContainer = homeCustomOperateContainer;
    this.homeCustomizedRecyclerView = homeCustomizedRecyclerView;
    this.homeCustomizedView = homeCustomizedView;
    this.homeNoticeGroup = homeNoticeGroup;
    this.homeProductListConsecutiveScrollerLayout = homeProductListConsecutiveScrollerLayout;
    this.searchFilterFeatureLayout = searchFilterFeatureLayout;
    this.showMessage = showMessage;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessMarketChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessMarketChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_business_market_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups begin with comment_recycle_view because the loading view is the root itself and
   * needs no search. The order fixes which ID is reported when several views are absent.
   */
  @NonNull
  public static FragmentBusinessMarketChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.home_banner_space;
      View homeBannerSpace = rootView.findViewById(R.id.home_banner_space);
      if (homeBannerSpace == null) {
        break missingId;
      }

      id = R.id.home_custom_operate_container;
      LinearLayout homeCustomOperateContainer = rootView.findViewById(R.id.home_custom_operate_container);
      if (homeCustomOperateContainer == null) {
        break missingId;
      }

      id = R.id.home_customized_recycler_view;
      RecyclerView homeCustomizedRecyclerView = rootView.findViewById(R.id.home_customized_recycler_view);
      if (homeCustomizedRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_customized_view;
      CardView homeCustomizedView = rootView.findViewById(R.id.home_customized_view);
      if (homeCustomizedView == null) {
        break missingId;
      }

      id = R.id.home_notice_group;
      View homeNoticeGroup = rootView.findViewById(R.id.home_notice_group);
      if (homeNoticeGroup == null) {
        break missingId;
      }
      // The included view is handed to HomeNoticeGroupBinding.bind only after its null check. The
      // constructor stores the resulting binding, not the View.
      HomeNoticeGroupBinding binding_homeNoticeGroup = HomeNoticeGroupBinding.bind(homeNoticeGroup);

      id = R.id.home_product_list_consecutive_scroller_layout;
      ConsecutiveScrollerLayout homeProductListConsecutiveScrollerLayout = rootView.findViewById(R.id.home_product_list_consecutive_scroller_layout);
      if (homeProductListConsecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_feature_layout;
      LinearLayout searchFilterFeatureLayout = rootView.findViewById(R.id.search_filter_feature_layout);
      if (searchFilterFeatureLayout == null) {
        break missingId;
      }

      id = R.id.show_message;
      HSTextView showMessage = rootView.findViewById(R.id.show_message);
      if (showMessage == null) {
        break missingId;
      }

      // The root is cast twice, once as the private root and once as commentLoadingView. A root of
      // any type other than HSLoadingView throws ClassCastException here.
      return new FragmentBusinessMarketChannelBinding((HSLoadingView) rootView,
          (HSLoadingView) rootView, commentRecycleView, homeBannerSpace, homeCustomOperateContainer,
          homeCustomizedRecyclerView, homeCustomizedView, binding_homeNoticeGroup,
          homeProductListConsecutiveScrollerLayout, searchFilterFeatureLayout, showMessage);
    }
    // Example: if show_message is the only absent view, the eight earlier lookups all succeed and
    // id ends as R.id.show_message. The message then names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
