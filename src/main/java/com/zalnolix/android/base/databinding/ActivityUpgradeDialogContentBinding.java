/*
 * Holds typed references to the views of the activity_upgrade_dialog_content layout, whose root is
 * a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind, which
 * finds the six required children by id and builds the holder. bind can also wrap a tree that was
 * inflated elsewhere. The fields are final and set once, so a holder always describes the tree it
 * was built from.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityUpgradeDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView appUpgradeDescription;

  @NonNull
  public final HSTextView appUpgradeInfo;

  @NonNull
  public final HSTextView appUpgradeTitle;

  @NonNull
  public final LinearLayout appUpgradeTopView;

  @NonNull
  public final HSImageView dialogCancel;

  @NonNull
  public final HSTextView dialogOk;

  /**
   * Private, so an instance can only come from bind, after each child has been checked as
   * non-null.
   */
  private ActivityUpgradeDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView appUpgradeDescription, @NonNull HSTextView appUpgradeInfo,
      @NonNull HSTextView appUpgradeTitle, @NonNull LinearLayout appUpgradeTopView,
      @NonNull HSImageView dialogCancel, @NonNull HSTextView dialogOk) {
    this.rootView = rootView;
    this.appUpgradeDescription = appUpgradeDescription;
    this.appUpgradeInfo = appUpgradeInfo;
    this.appUpgradeTitle = appUpgradeTitle;
    this.appUpgradeTopView = appUpgradeTopView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while this method keeps control of attachment.
    View root = inflater.inflate(R.layout.activity_upgrade_dialog_content, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case the caller must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.app_upgrade_description;
      HSTextView appUpgradeDescription = rootView.findViewById(id);
      if (appUpgradeDescription == null) {
        break missingId;
      }

      id = R.id.app_upgrade_info;
      HSTextView appUpgradeInfo = rootView.findViewById(id);
      if (appUpgradeInfo == null) {
        break missingId;
      }

      id = R.id.app_upgrade_title;
      HSTextView appUpgradeTitle = rootView.findViewById(id);
      if (appUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.app_upgrade_top_view;
      LinearLayout appUpgradeTopView = rootView.findViewById(id);
      if (appUpgradeTopView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityUpgradeDialogContentBinding((ConstraintLayout) rootView,
          appUpgradeDescription, appUpgradeInfo, appUpgradeTitle, appUpgradeTopView, dialogCancel,
          dialogOk);
    }
    // id still holds the last id tried, which is the missing one. For example, if dialog_ok is
    // absent, the message carries the resource name of R.id.dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
