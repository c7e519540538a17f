/*
 * Maps the fragment_publish_product layout onto a binding; the layout's root is an HSLoadingView
 * holding an HSRecyclerView. inflate builds the tree, and bind checks for the recycler by ID
 * before constructing the object.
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

public final class FragmentPublishProductBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  private FragmentPublishProductBinding(@NonNull HSLoadingView rootView,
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
  public static FragmentPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below so bind gets the
    // layout root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_publish_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishProductBinding bind(@NonNull View rootView) {
    // This cast is the only check on the root and runs before any ID lookup, throwing
    // ClassCastException if the layout root is another class.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    int id;
    missingId: {
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      return new FragmentPublishProductBinding((HSLoadingView) rootView, commentLoadingView,
          commentRecycleView);
    }
    // Only comment_recycle_view can fail the lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
