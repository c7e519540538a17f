/*
 * Binds the fragment_feed_attention layout, whose HSLoadingView root is exposed both as the root
 * and as commentLoadingView, plus one required FrameLayout found by id. bind throws with the id's
 * resource name if that FrameLayout is missing.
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

public final class FragmentFeedAttentionBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final FrameLayout childFragmentPage;

  @NonNull
  public final HSLoadingView commentLoadingView;

  private FragmentFeedAttentionBinding(@NonNull HSLoadingView rootView,
      @NonNull FrameLayout childFragmentPage, @NonNull HSLoadingView commentLoadingView) {
    this.rootView = rootView;
    this.childFragmentPage = childFragmentPage;
    this.commentLoadingView = commentLoadingView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false so bind receives the layout root; a true flag below requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_feed_attention, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedAttentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the lookup runs before the root cast. A missing child_fragment_page is therefore
      // reported even when the root has another type, and the cast can fail only once the child
      // has been found.
      id = R.id.child_fragment_page;
      FrameLayout childFragmentPage = rootView.findViewById(id);
      if (childFragmentPage == null) {
        break missingId;
      }

      // The root itself serves as the loading view, so no id is needed for it.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      return new FragmentFeedAttentionBinding((HSLoadingView) rootView, childFragmentPage,
          commentLoadingView);
    }
    // Only one id is looked up, so this message can only name child_fragment_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
