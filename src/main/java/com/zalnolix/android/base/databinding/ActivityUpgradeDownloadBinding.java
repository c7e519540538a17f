/*
 * Holds typed references to the views of the activity_upgrade_download layout, rooted in a
 * LinearLayout: a FrameLayout container, a ConstraintLayout, two Space views and a status bar
 * view. Inflation feeds the tree to bind, which checks all five by id and fails fast on the first
 * one absent.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityUpgradeDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content1;

  @NonNull
  public final ConstraintLayout linearLayout1;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final HSStatusBarView statusBarView;

  /**
   * Only bind calls this, so every field is non-null by construction.
   */
  private ActivityUpgradeDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content1, @NonNull ConstraintLayout linearLayout1, @NonNull Space space1,
      @NonNull Space space2, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.content1 = content1;
    this.linearLayout1 = linearLayout1;
    this.space1 = space1;
    this.space2 = space2;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView call below is the single place where the
    // root joins parent.
    View root = inflater.inflate(R.layout.activity_upgrade_download, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.content1;
      FrameLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // The view with id linearLayout1 is typed ConstraintLayout here; the field name follows the
      // id, not the class.
      id = R.id.linearLayout1;
      ConstraintLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityUpgradeDownloadBinding((LinearLayout) rootView, content1, linearLayout1,
          space1, space2, statusBarView);
    }
    // Reports the id from the last assignment, which is the first lookup that came back null; for
    // example, a tree lacking space2 puts that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
