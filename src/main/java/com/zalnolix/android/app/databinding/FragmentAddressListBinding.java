/*
 * Gives typed access to the fragment_address_list layout, whose root is itself a
 * SwipeRefreshLayout. inflate creates the root and passes it to bind. bind looks up the loading
 * view and the recycler view by id and throws, naming the first one absent. The root also serves
 * as the commentSwipeRefresh field, so that field and getRoot return the same object.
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

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentAddressListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. A non-null parent is needed when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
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

      // There is no lookup for this view: it is the root, so it can never be missing. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAddressListBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh);
    }
    // At this point id can only hold comment_loading_view or comment_recycle_view, because those
    // are the only ids assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
