/*
 * Binds the created-coupon screen, whose root is the swipe-to-refresh view containing an app bar,
 * a tab title strip and a view pager. inflate builds the tree from
 * R.layout.fragment_create_finish_coupon, and bind gathers the three children by id. bind reuses
 * the root itself as mineSwipeRefresh, so getRoot and mineSwipeRefresh return the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentCreateFinishCouponBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout mineAppbar;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh;

  @NonNull
  public final CustomTabPageTitleView myCreatedTabs;

  @NonNull
  public final HSViewPager myCreatedViewPager;

  private FragmentCreateFinishCouponBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull AppBarLayout mineAppbar, @NonNull IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh,
      @NonNull CustomTabPageTitleView myCreatedTabs, @NonNull HSViewPager myCreatedViewPager) {
    this.rootView = rootView;
    this.mineAppbar = mineAppbar;
    this.mineSwipeRefresh = mineSwipeRefresh;
    this.myCreatedTabs = myCreatedTabs;
    this.myCreatedViewPager = myCreatedViewPager;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFinishCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFinishCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back for bind. Attaching, when requested, is done
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_finish_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFinishCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mine_appbar;
      AppBarLayout mineAppbar = rootView.findViewById(id);
      if (mineAppbar == null) {
        break missingId;
      }

      // Set by casting the root rather than by findViewById, so there is no id check for it and id
      // still holds R.id.mine_appbar. This step cannot reach the error path.
      IgnoreHorizontalActionSwipeToRefresh mineSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      id = R.id.my_created_tabs;
      CustomTabPageTitleView myCreatedTabs = rootView.findViewById(id);
      if (myCreatedTabs == null) {
        break missingId;
      }

      id = R.id.my_created_view_pager;
      HSViewPager myCreatedViewPager = rootView.findViewById(id);
      if (myCreatedViewPager == null) {
        break missingId;
      }

      // The second cast of the root repeats the one above, so both arguments refer to one view. A
      // root of another type has already failed with ClassCastException at the first cast.
      return new FragmentCreateFinishCouponBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          mineAppbar, mineSwipeRefresh, myCreatedTabs, myCreatedViewPager);
    }
    // Reached when mine_appbar, my_created_tabs or my_created_view_pager is absent. The message
    // carries the resource name of whichever id was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
