/*
 * Holds typed references to the views of the activity_album layout. inflate builds the layout and
 * passes its root to bind, which finds each required child by id and throws if any is missing. The
 * layout's root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentFilePage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentFilePage, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.fragmentFilePage = fragmentFilePage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. Attaching is
    // done below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id for the error message.
    int id;
    // The views are checked in field order. The first missing one breaks out of the block and is
    // the only view named in the exception.
    missingId: {
      id = R.id.fragment_file_page;
      FrameLayout fragmentFilePage = rootView.findViewById(id);
      if (fragmentFilePage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, fragmentFilePage,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
