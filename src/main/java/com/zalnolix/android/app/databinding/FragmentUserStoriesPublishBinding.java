/*
 * Binds the fragment_user_stories_publish layout, rooted at a FrameLayout. The layout has the same
 * shape and field set as the favourite-stories binding. inflate builds the layout and calls bind.
 * bind resolves a loading view and a recycler view, reuses the root as commonContentView, and
 * builds a nested LayoutEmptyDataBinding from the view with ID layout_empty_data. A lookup that
 * returns null aborts with a NullPointerException carrying that view's resource name.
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

public final class FragmentUserStoriesPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout commonContentView;

  /**
   * This binding for the sub-layout is created inside bind, so callers reach its views only
   * through this field.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  private FragmentUserStoriesPublishBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUserStoriesPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoriesPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false, so it returns the layout root itself. A true
    // attachToParent then adds the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_stories_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoriesPublishBinding bind(@NonNull View rootView) {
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

      // commonContentView is the root itself, so it needs no ID lookup. A root of another type
      // throws ClassCastException at this cast.
      FrameLayout commonContentView = (FrameLayout) rootView;

      id = R.id.layout_empty_data;
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // This is reached only when the view with ID layout_empty_data exists, and the nested
      // binding is built before the outer one.
      LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

      return new FragmentUserStoriesPublishBinding((FrameLayout) rootView, commentLoadingView,
          commentRecycleView, commonContentView, binding_layoutEmptyData);
    }
    // getResourceName converts the unresolved ID in id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
