/*
 * Holds typed references to the views of the fragment_home_story_list layout, whose root is an
 * HSLoadingView. Either inflate overload inflates that layout and passes its root to bind. bind
 * checks the two required children, comment_recycle_view and tv_bottom_alter, and builds the
 * instance through the private constructor. bind can also be called on a tree inflated elsewhere.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentHomeStoryListBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Refers to the same object as rootView and getRoot(); bind fills it by casting the root, not by
   * looking up an ID.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView tvBottomAlter;

  private FragmentHomeStoryListBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull HSTextView tvBottomAlter) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.tvBottomAlter = tvBottomAlter;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added to it below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoryListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails with ClassCastException before any
      // child is looked up and never reaches the missing-ID message.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_alter;
      HSTextView tvBottomAlter = rootView.findViewById(id);
      if (tvBottomAlter == null) {
        break missingId;
      }

      return new FragmentHomeStoryListBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView, tvBottomAlter);
    }
    // If tv_bottom_alter is absent while comment_recycle_view is present, id holds
    // R.id.tv_bottom_alter here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
