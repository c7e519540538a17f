/*
 * Binds the coupon list layout, whose root is itself the swipe-to-refresh view. inflate builds the
 * tree from R.layout.fragment_coupon_list, and bind collects the loading view, the recycler view
 * and an included empty-data section, wrapping the last in its own LayoutCouponEmptyDataBinding.
 * The same root object is exposed twice, through getRoot and through couponSwipeRefresh.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh couponSwipeRefresh;

  /**
   * Nested binding for the included empty-data layout. Its own views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutCouponEmptyDataBinding layoutEmptyData;

  private FragmentCouponListBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh couponSwipeRefresh,
      @NonNull LayoutCouponEmptyDataBinding layoutEmptyData) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.couponSwipeRefresh = couponSwipeRefresh;
    this.layoutEmptyData = layoutEmptyData;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh view is the root. The cast throws
      // ClassCastException if the layout root has another type, and id is not updated because
      // nothing can be missing here.
      IgnoreHorizontalActionSwipeToRefresh couponSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      id = R.id.layout_empty_data;
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // The include's root is checked above under layout_empty_data before it is handed to
      // LayoutCouponEmptyDataBinding.bind. Any exception from that call propagates from it rather
      // than through this method's error path.
      LayoutCouponEmptyDataBinding binding_layoutEmptyData = LayoutCouponEmptyDataBinding.bind(layoutEmptyData);

      return new FragmentCouponListBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          commentLoadingView, commentRecycleView, couponSwipeRefresh, binding_layoutEmptyData);
    }
    // Only the two child lookups and the include lookup can land here, so the message names
    // comment_loading_view, comment_recycle_view or layout_empty_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
