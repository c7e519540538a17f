/*
 * Wraps the feed-list layout, whose root is itself an HSLoadingView, and gives typed access to its
 * recycler view and bottom text view. Callers either inflate the layout with inflate, which hands
 * the new view to bind, or pass an already-inflated view straight to bind. bind resolves each
 * child once and fails fast if one is absent, so the public fields are non-null once a binding
 * exists.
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

public final class FragmentHomeFeedListBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView tvBottomAlter;

  private FragmentHomeFeedListBinding(@NonNull HSLoadingView rootView,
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
  public static FragmentHomeFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens separately
    // below, so attachToParent true with a null parent throws at addView.
    @NonNull View root = inflater.inflate(R.layout.fragment_home_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is the root itself, not a child, so no lookup is needed. A root of any
      // other type fails this cast with ClassCastException.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_alter;
      HSTextView tvBottomAlter = rootView.findViewById(R.id.tv_bottom_alter);
      if (tvBottomAlter == null) {
        break missingId;
      }

      return new FragmentHomeFeedListBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView, tvBottomAlter);
    }
    // Reached only through a break. For example, a layout that has the recycler view but lacks
    // tv_bottom_alter fails here with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
