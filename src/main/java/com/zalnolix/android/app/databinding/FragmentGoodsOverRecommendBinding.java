/*
 * Wraps a layout whose root SwipeRefreshLayout contains a loading view and a recycler view,
 * keeping typed references to all three. inflate builds the view tree and hands it to bind, which
 * looks up each required child and throws if one cannot be found.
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

public final class FragmentGoodsOverRecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * The same object as rootView; bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentGoodsOverRecommendBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentGoodsOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so layout parameters come from parent, and adds the root
   * afterwards; attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentGoodsOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOverRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found.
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

      // The root must itself be a SwipeRefreshLayout; any other type makes this cast throw
      // ClassCastException.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentGoodsOverRecommendBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh);
    }
    // getResourceName gives the full package:type/entry name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
