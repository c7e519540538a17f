/*
 * Binds the fragment_appraisals_detail layout, whose root is a SwipeRefreshLayout, to typed fields
 * so callers reach its views without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by ID and then calls the private
 * constructor, or throws if any child is absent. The root is exposed twice, as getRoot() and
 * commentSwipeRefresh, and both refer to the same object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAppraisalsDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HSTextView appraisalsAddImage;

  @NonNull
  public final CardView appraisalsAddImageLayout;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * This is the root view itself, not a child. bind casts the root rather than searching for it,
   * so no missing-ID check guards this field.
   */
  @NonNull
  public final SwipeRefreshLayout commentSwipeRefresh;

  private FragmentAppraisalsDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HSTextView appraisalsAddImage, @NonNull CardView appraisalsAddImageLayout,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull SwipeRefreshLayout commentSwipeRefresh) {
    this.rootView = rootView;
    this.appraisalsAddImage = appraisalsAddImage;
    this.appraisalsAddImageLayout = appraisalsAddImageLayout;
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
  public static FragmentAppraisalsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // still supplies layout parameters and the attach is done by hand below. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appraisals_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the throw below names the first missing view. A complete pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.appraisals_add_image;
      HSTextView appraisalsAddImage = rootView.findViewById(id);
      if (appraisalsAddImage == null) {
        break missingId;
      }

      id = R.id.appraisals_add_image_layout;
      CardView appraisalsAddImageLayout = rootView.findViewById(id);
      if (appraisalsAddImageLayout == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout commentSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAppraisalsDetailBinding((SwipeRefreshLayout) rootView,
          appraisalsAddImage, appraisalsAddImageLayout, commentLoadingView, commentRecycleView,
          commentSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
