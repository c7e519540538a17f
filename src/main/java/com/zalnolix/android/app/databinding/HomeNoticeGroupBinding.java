/*
 * Gives typed access to the notice group's dots indicator, view pager and root FrameLayout.
 * inflate builds the layout unattached, adds it to the parent only on request, and hands the root
 * to bind. bind looks up each required id in turn and throws a NullPointerException naming the
 * first one not found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * A view Binding object class for the layout home_notice_group.xml.
 */
public final class HomeNoticeGroupBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator homeNoticeDotsIndicator;

  @NonNull
  public final HSViewPager homeNoticeViewpager;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout homeNoticeViewpagerLayout;

  private HomeNoticeGroupBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator homeNoticeDotsIndicator, @NonNull HSViewPager homeNoticeViewpager,
      @NonNull FrameLayout homeNoticeViewpagerLayout) {
    this.rootView = rootView;
    this.homeNoticeDotsIndicator = homeNoticeDotsIndicator;
    this.homeNoticeViewpager = homeNoticeViewpager;
    this.homeNoticeViewpagerLayout = homeNoticeViewpagerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so bind gets the layout root; attaching is done by
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.home_notice_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was missing.
    missingId: {
      id = R.id.home_notice_dots_indicator;
      DotsIndicator homeNoticeDotsIndicator = rootView.findViewById(id);
      if (homeNoticeDotsIndicator == null) {
        break missingId;
      }

      id = R.id.home_notice_viewpager;
      HSViewPager homeNoticeViewpager = rootView.findViewById(id);
      if (homeNoticeViewpager == null) {
        break missingId;
      }

      // The root view itself fills this field, so the layout root must be a FrameLayout or the
      // cast throws ClassCastException.
      FrameLayout homeNoticeViewpagerLayout = (FrameLayout) rootView;

      return new HomeNoticeGroupBinding((FrameLayout) rootView, homeNoticeDotsIndicator,
          homeNoticeViewpager, homeNoticeViewpagerLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
