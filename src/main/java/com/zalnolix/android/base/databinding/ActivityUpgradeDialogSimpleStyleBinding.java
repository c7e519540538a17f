/*
 * Holds typed references to the views of the activity_upgrade_dialog_simple_style layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass it to bind. bind
 * resolves seven required children, including a status bar view and two version text views, and
 * returns a holder with final fields. A tree missing any of them is rejected with an exception
 * that names the first absent id.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityUpgradeDialogSimpleStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView appCurrentVersion;

  @NonNull
  public final HSTextView appTargetVersion;

  @NonNull
  public final HSTextView appUpgradeTitle;

  @NonNull
  public final HSImageView headerImage;

  @NonNull
  public final HSStatusBarView statusBarView;

  @NonNull
  public final HSTextView toDismiss;

  @NonNull
  public final HSTextView toUpgrade;

  /**
   * Private constructor: bind is the only way in, and it passes each view only after its null
   * check.
   */
  private ActivityUpgradeDialogSimpleStyleBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView appCurrentVersion, @NonNull HSTextView appTargetVersion,
      @NonNull HSTextView appUpgradeTitle, @NonNull HSImageView headerImage,
      @NonNull HSStatusBarView statusBarView, @NonNull HSTextView toDismiss,
      @NonNull HSTextView toUpgrade) {
    this.rootView = rootView;
    this.appCurrentVersion = appCurrentVersion;
    this.appTargetVersion = appTargetVersion;
    this.appUpgradeTitle = appUpgradeTitle;
    this.headerImage = headerImage;
    this.statusBarView = statusBarView;
    this.toDismiss = toDismiss;
    this.toUpgrade = toUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDialogSimpleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDialogSimpleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only for layout params; whether the root is added to
    // it is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_upgrade_dialog_simple_style, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDialogSimpleStyleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets any lookup jump straight to the error path, while each view already
    // found stays in scope for the constructor call.
    missingId: {
      id = R.id.app_current_version;
      HSTextView appCurrentVersion = rootView.findViewById(id);
      if (appCurrentVersion == null) {
        break missingId;
      }

      id = R.id.app_target_version;
      HSTextView appTargetVersion = rootView.findViewById(id);
      if (appTargetVersion == null) {
        break missingId;
      }

      id = R.id.app_upgrade_title;
      HSTextView appUpgradeTitle = rootView.findViewById(id);
      if (appUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.header_image;
      HSImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.to_dismiss;
      HSTextView toDismiss = rootView.findViewById(id);
      if (toDismiss == null) {
        break missingId;
      }

      id = R.id.to_upgrade;
      HSTextView toUpgrade = rootView.findViewById(id);
      if (toUpgrade == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityUpgradeDialogSimpleStyleBinding((LinearLayout) rootView,
          appCurrentVersion, appTargetVersion, appUpgradeTitle, headerImage, statusBarView,
          toDismiss, toUpgrade);
    }
    // id is reassigned before each lookup, so it names the failing view; for example, it is
    // to_upgrade when only the last lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
