/*
 * Holds typed references to the views of layout fragment_order_list, whose root is a
 * SwipeRefreshLayout that is also exposed as commentSwipeRefresh. bind finds a loading view and a
 * list by id, binds the included anti-fraud tips layout through LayoutAntiFraudTipsBinding, and
 * throws NullPointerException naming the first id it cannot find; inflate creates the layout
 * unattached and hands it to bind.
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

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_order_list</code><br>
 * A new instance can be acquired from:<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater)}<br>
 * Or from a single view using:<br>
 * &emsp;• {@link #bind(android.view.View)}<br>
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Refers to the same object as getRoot, since bind casts the root into both fields.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  @NonNull
  public final LayoutAntiFraudTipsBinding layoutAntiFraudTips;

  private FragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh,
      @NonNull LayoutAntiFraudTipsBinding layoutAntiFraudTips) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.layoutAntiFraudTips = layoutAntiFraudTips;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id before breaking out, so the error after the block
    // names the view that was missing.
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

      // Taken from the root without a lookup, so it cannot trigger the missing-id error; a root of
      // another type throws ClassCastException instead.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.layout_anti_fraud_tips;
      View layoutAntiFraudTips = rootView.findViewById(id);
      if (layoutAntiFraudTips == null) {
        break missingId;
      }
      // The included layout gets its own binding, whose bind can throw for views missing inside
      // it.
      LayoutAntiFraudTipsBinding binding_layoutAntiFraudTips = LayoutAntiFraudTipsBinding.bind(layoutAntiFraudTips);

      return new FragmentOrderListBinding((SwipeRefreshLayout) rootView, commentLoadingView,
          commentRecycleView, commentSwipeRefresh, binding_layoutAntiFraudTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
