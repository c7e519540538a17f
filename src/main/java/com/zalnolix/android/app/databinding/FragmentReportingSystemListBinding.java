/*
 * Turns the fragment_reporting_system_list layout into a typed holder for its loading view,
 * recycler view and swipe-refresh widget. Either inflate overload builds the view hierarchy and
 * hands its root to bind. bind looks up each child by id and either returns a new instance or
 * throws a NullPointerException naming the first id it could not find. The swipe-refresh widget is
 * the layout root itself, so getRoot and commentSwipeRefresh return one object.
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

public final class FragmentReportingSystemListBinding implements ViewBinding {
  @NonNull
  private final IgnoreHorizontalActionSwipeToRefresh rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Holds the same reference as rootView, because bind takes it by casting the root instead of
   * searching for it by id.
   */
  @NonNull
  public final IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh;

  private FragmentReportingSystemListBinding(@NonNull IgnoreHorizontalActionSwipeToRefresh rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public IgnoreHorizontalActionSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportingSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and the view is attached once, explicitly, below.
    View root = inflater.inflate(R.layout.fragment_reporting_system_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportingSystemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // A root of any other type fails here with ClassCastException, not with the missing-view
      // error below.
      IgnoreHorizontalActionSwipeToRefresh commentSwipeRefresh = (IgnoreHorizontalActionSwipeToRefresh) rootView;

      return new FragmentReportingSystemListBinding((IgnoreHorizontalActionSwipeToRefresh) rootView,
          commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
