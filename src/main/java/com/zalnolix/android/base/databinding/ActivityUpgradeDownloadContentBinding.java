/*
 * Holds typed references to the views of the activity_upgrade_download_content layout, rooted in a
 * ConstraintLayout. Besides title, info and action views, it includes a ProgressBar and a percent
 * text view. Callers inflate or bind a view tree, and bind looks up all nine required children in
 * a fixed order. It either returns a holder whose final fields point at them, or throws naming the
 * first id it could not find. The holder keeps no other state, so binding the same tree twice
 * yields two holders over the same views.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ActivityUpgradeDownloadContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView appUpgradeInfo;

  @NonNull
  public final HSTextView appUpgradeTitle;

  @NonNull
  public final LinearLayout appUpgradeTopView;

  @NonNull
  public final HSImageView dialogCancel;

  @NonNull
  public final HSTextView officialWebsiteUpdate;

  @NonNull
  public final HSTextView upgradeApkFile;

  @NonNull
  public final HSTextView upgradeInfo;

  @NonNull
  public final ProgressBar upgradePb;

  @NonNull
  public final HSTextView upgradePercent;

  /**
   * Private, so construction goes through bind's null checks; the argument order matches the field
   * order.
   */
  private ActivityUpgradeDownloadContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView appUpgradeInfo, @NonNull HSTextView appUpgradeTitle,
      @NonNull LinearLayout appUpgradeTopView, @NonNull HSImageView dialogCancel,
      @NonNull HSTextView officialWebsiteUpdate, @NonNull HSTextView upgradeApkFile,
      @NonNull HSTextView upgradeInfo, @NonNull ProgressBar upgradePb,
      @NonNull HSTextView upgradePercent) {
    this.rootView = rootView;
    this.appUpgradeInfo = appUpgradeInfo;
    this.appUpgradeTitle = appUpgradeTitle;
    this.appUpgradeTopView = appUpgradeTopView;
    this.dialogCancel = dialogCancel;
    this.officialWebsiteUpdate = officialWebsiteUpdate;
    this.upgradeApkFile = upgradeApkFile;
    this.upgradeInfo = upgradeInfo;
    this.upgradePb = upgradePb;
    this.upgradePercent = upgradePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDownloadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDownloadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs in order to find the children and cast the root.
    View root = inflater.inflate(R.layout.activity_upgrade_download_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDownloadContentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run in alphabetical order of id; if several views are absent, only the earliest in
    // this order reaches the message.
    missingId: {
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

      id = R.id.official_website_update;
      HSTextView officialWebsiteUpdate = rootView.findViewById(id);
      if (officialWebsiteUpdate == null) {
        break missingId;
      }

      id = R.id.upgrade_apk_file;
      HSTextView upgradeApkFile = rootView.findViewById(id);
      if (upgradeApkFile == null) {
        break missingId;
      }

      id = R.id.upgrade_info;
      HSTextView upgradeInfo = rootView.findViewById(id);
      if (upgradeInfo == null) {
        break missingId;
      }

      // upgradePb is a plain ProgressBar, so a view of an incompatible type under this id fails at
      // this assignment with ClassCastException.
      id = R.id.upgrade_pb;
      ProgressBar upgradePb = rootView.findViewById(id);
      if (upgradePb == null) {
        break missingId;
      }

      id = R.id.upgrade_percent;
      HSTextView upgradePercent = rootView.findViewById(id);
      if (upgradePercent == null) {
        break missingId;
      }

      // All nine views were found; the root cast requires a ConstraintLayout.
      return new ActivityUpgradeDownloadContentBinding((ConstraintLayout) rootView, appUpgradeInfo,
          appUpgradeTitle, appUpgradeTopView, dialogCancel, officialWebsiteUpdate, upgradeApkFile,
          upgradeInfo, upgradePb, upgradePercent);
    }
    // The message uses the resource name of the failing id; for example, a missing upgrade_percent
    // is reported only after the eight earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
