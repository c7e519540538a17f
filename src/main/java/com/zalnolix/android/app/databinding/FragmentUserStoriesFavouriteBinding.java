/*
 * Binds the fragment_user_stories_favourite layout, rooted at a FrameLayout, to typed fields. bind
 * finds the loading and recycler views and reuses the root as commonContentView. It then wraps the
 * view with ID layout_empty_data in its own LayoutEmptyDataBinding, so callers reach that
 * sub-layout's views through the nested binding. inflate only builds the layout and defers to
 * bind. A missing view leads to a NullPointerException naming its resource.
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

public final class FragmentUserStoriesFavouriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * This is the same FrameLayout as the root, so it and getRoot refer to one object.
   */
  @NonNull
  public final FrameLayout commonContentView;

  /**
   * This is the nested binding for the sub-layout, built from the view found by ID
   * layout_empty_data.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  private FragmentUserStoriesFavouriteBinding(@NonNull FrameLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull FrameLayout commonContentView, @NonNull LayoutEmptyDataBinding layoutEmptyData) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commonContentView = commonContentView;
    this.layoutEmptyData = layoutEmptyData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStoriesFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoriesFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and bound. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_stories_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoriesFavouriteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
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

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs only after
      // both earlier lookups succeeded.
      FrameLayout commonContentView = (FrameLayout) rootView;

      id = R.id.layout_empty_data;
      // This view is looked up as a plain View because only the nested binding's bind uses it. The
      // null check here covers this view alone; what is required of its children is left to
      // LayoutEmptyDataBinding.bind.
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

      return new FragmentUserStoriesFavouriteBinding((FrameLayout) rootView, commentLoadingView,
          commentRecycleView, commonContentView, binding_layoutEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
