/*
 * Binds the fragment_attention_seller_product layout, an HSLoadingView root containing a recycler
 * view and a content frame. bind casts the root for commentLoadingView, then looks up the two
 * children by ID and throws naming the first one missing. The inflate overloads inflate the layout
 * and pass the root to bind.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentAttentionSellerProductBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * This field is the root view under a second name, so it holds the same object that getRoot()
   * returns.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout layoutContent;

  private FragmentAttentionSellerProductBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionSellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a given parent only supplies layout parameters.
    // A true attachToParent then requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_attention_seller_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionSellerProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before id is first assigned. The code still compiles and works because
      // the block is left early only through the breaks below, each of which follows an assignment
      // to id.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The frame is found anywhere in the tree under the root. A missing frame is reported only
      // after the recycler check has passed.
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      return new FragmentAttentionSellerProductBinding((HSLoadingView) rootView,
          commentLoadingView, commentRecycleView, layoutContent);
    }
    // The ID is turned into its resource name so the exception states which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
