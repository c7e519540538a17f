/*
 * Binds the fragment_appraisals_order_list layout to typed fields. Its views mirror the order
 * layout's: a SwipeRefreshLayout root, a loading view and a recycler view, under the same IDs.
 * bind resolves the two children, reuses the root as commentSwipeRefresh, and throws naming the
 * first ID it cannot find; inflate feeds it a freshly inflated root.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentAppraisalsOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * This field holds the same object as rootView. Calls made through either one act on a single
   * refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentAppraisalsOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppraisalsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view while still applying the
    // parent's layout parameters. The attach happens by hand only when attachToParent is true, and
    // a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_appraisals_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      // The cast happens on assignment, so a view of the wrong class under this ID throws
      // ClassCastException rather than being reported as missing.
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      // The root is not checked for null. The cast alone enforces that the layout's root is a
      // SwipeRefreshLayout.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAppraisalsOrderListBinding((SwipeRefreshLayout) rootView,
          commentLoadingView, commentRecycleView, commentSwipeRefresh);
    }
    // The error is reached only through a break, so id always holds an ID that was actually looked
    // up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
