/*
 * Binds fragment_interact_message_master. The root HSLoadingView doubles as commentLoadingView,
 * and bind looks up the swipe-refresh container, the tab layout and the view pager, in that order.
 * A missing child ends binding with a NullPointerException naming the first absent id, so callers
 * never see a binding with null fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh;
import com.zalnolix.android.app.widget.SlidingViewPager;
import com.zalnolix.android.widget.HSLoadingView;

public final class FragmentInteractMessageMasterBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Same reference as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  @NonNull
  public final TabLayout interactMessageTableLayout;

  @NonNull
  public final SlidingViewPager interactMessageViewpager;

  private FragmentInteractMessageMasterBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh,
      @NonNull TabLayout interactMessageTableLayout,
      @NonNull SlidingViewPager interactMessageViewpager) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.interactMessageTableLayout = interactMessageTableLayout;
    this.interactMessageViewpager = interactMessageViewpager;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractMessageMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractMessageMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // left to addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interact_message_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractMessageMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is taken as the loading view without a lookup. A root of any other class fails
      // here with ClassCastException rather than with the missing-view message.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Lookups run in order: swipe refresh, then tab layout, then view pager. If the swipe
      // refresh and the pager are both missing, only comment_swipe_refresh is reported.
      id = R.id.comment_swipe_refresh;
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = rootView.findViewById(id);
      if (commentSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.interact_message_table_layout;
      // The result is cast to TabLayout on assignment, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      TabLayout interactMessageTableLayout = rootView.findViewById(id);
      if (interactMessageTableLayout == null) {
        break missingId;
      }

      id = R.id.interact_message_viewpager;
      SlidingViewPager interactMessageViewpager = rootView.findViewById(id);
      if (interactMessageViewpager == null) {
        break missingId;
      }

      return new FragmentInteractMessageMasterBinding((HSLoadingView) rootView, commentLoadingView,
          commentSwipeRefresh, interactMessageTableLayout, interactMessageViewpager);
    }
    // id holds whichever of the three lookups failed. For example, a missing view pager yields a
    // message ending in its interact_message_viewpager entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
