/*
 * Binds fragment_interact_message_list. The root is an HSLoadingView kept both as rootView and as
 * commentLoadingView, next to the one looked-up child, commentRecycleView. inflate hands the new
 * tree to bind, which either returns a complete binding or throws naming the missing id.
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

public final class FragmentInteractMessageListBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  private FragmentInteractMessageListBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_interact_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting the root rather than searching for it means the layout root must be an
      // HSLoadingView, or ClassCastException is thrown before the recycler view lookup.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        // comment_recycle_view is the only id this binding searches for, so it is the only name
        // the error message below can report.
        break missingId;
      }

      return new FragmentInteractMessageListBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
