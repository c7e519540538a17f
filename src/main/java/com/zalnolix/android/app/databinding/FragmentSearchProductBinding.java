/*
 * Binds the views of the search product layout to typed fields: a loading view, a recycler and a
 * nested binding for an included filter/order layout. inflate inflates the layout detached, adds
 * it to the parent only when asked, and then calls bind. bind finds each view by id in order and
 * throws a NullPointerException that names the first id it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * A nested binding rather than a view; its own children are reached through its fields.
   */
  @NonNull
  public final IncludeFilterOrderLayoutBinding searchFilterOrderLayout;

  private FragmentSearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull IncludeFilterOrderLayoutBinding searchFilterOrderLayout) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.searchFilterOrderLayout = searchFilterOrderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(R.id.comment_loading_view);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.search_filter_order_layout;
      View searchFilterOrderLayout = rootView.findViewById(R.id.search_filter_order_layout);
      if (searchFilterOrderLayout == null) {
        break missingId;
      }
      // The include is found by its include id, and its children are then bound by
      // IncludeFilterOrderLayoutBinding.bind, so a missing child inside the include fails there
      // instead of in this method.
      IncludeFilterOrderLayoutBinding binding_searchFilterOrderLayout = IncludeFilterOrderLayoutBinding.bind(searchFilterOrderLayout);

      // The root is cast without a check and must be a LinearLayout.
      return new FragmentSearchProductBinding((LinearLayout) rootView, commentLoadingView,
          commentRecycleView, binding_searchFilterOrderLayout);
    }
    // id names the lookup that failed, since each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
