/*
 * Wraps the feed master screen's ConstraintLayout and holds its tab strip, view pager, follow-more
 * icon and status bar view. Both inflate overloads delegate to bind. bind looks up all four
 * children and returns a complete instance, or throws naming the first missing ID.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentFeedMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout feedMasterTab;

  @NonNull
  public final HSViewPager feedViewPager;

  @NonNull
  public final HSImageView followMoreUser;

  @NonNull
  public final HSStatusBarView statusBarView;

  private FragmentFeedMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout feedMasterTab, @NonNull HSViewPager feedViewPager,
      @NonNull HSImageView followMoreUser, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.feedMasterTab = feedMasterTab;
    this.feedViewPager = feedViewPager;
    this.followMoreUser = followMoreUser;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedMasterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID gets reported. If both feed_view_pager and status_bar_view
    // are missing, only feed_view_pager is named, because the first null breaks out at once.
    missingId: {
      id = R.id.feed_master_tab;
      TabLayout feedMasterTab = rootView.findViewById(id);
      if (feedMasterTab == null) {
        break missingId;
      }

      id = R.id.feed_view_pager;
      HSViewPager feedViewPager = rootView.findViewById(id);
      if (feedViewPager == null) {
        break missingId;
      }

      id = R.id.follow_more_user;
      HSImageView followMoreUser = rootView.findViewById(id);
      if (followMoreUser == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentFeedMasterBinding((ConstraintLayout) rootView, feedMasterTab,
          feedViewPager, followMoreUser, statusBarView);
    }
    // The missing view is reported as a NullPointerException whose message ends with the ID's
    // resource name, such as one ending in id/follow_more_user when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
