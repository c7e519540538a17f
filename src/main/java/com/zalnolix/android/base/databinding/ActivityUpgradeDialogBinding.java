/*
 * Holds typed references to the views of the activity_upgrade_dialog layout. inflate creates the
 * view tree and bind resolves five required children by id, stopping at the first missing one with
 * a NullPointerException that names it. The root is cast to LinearLayout, so the layout must have
 * that class at its top.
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

public final class ActivityUpgradeDialogBinding implements ViewBinding {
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

  private ActivityUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content1, @NonNull ConstraintLayout linearLayout1,
      @NonNull Space space1, @NonNull Space space2, @NonNull HSStatusBarView statusBarView) {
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
  public static ActivityUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id for the error message.
    int id;
    // Children are looked up in field order: content1, linearLayout1, space1, space2,
    // status_bar_view. Only the first one missing is reported.
    missingId: {
      id = R.id.content1;
      FrameLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // The view with this id must be a ConstraintLayout. findViewById's result is cast to the
      // declared type, so a view of another class here throws ClassCastException.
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

      // The root cast needs the layout's top view to be a LinearLayout. Any other class throws
      // ClassCastException.
      return new ActivityUpgradeDialogBinding((LinearLayout) rootView, content1, linearLayout1,
          space1, space2, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
