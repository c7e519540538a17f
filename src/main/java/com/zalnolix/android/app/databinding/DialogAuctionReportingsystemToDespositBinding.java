/*
 * Binds the dialog_auction_reportingsystem_to_desposit layout: a CardView holding a title, an
 * HSImageView icon, a tips text, and ok and cancel text views. inflate builds the view tree and
 * hands it to bind. bind finds the five children in order and builds the binding, or throws naming
 * the first absent id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogAuctionReportingsystemToDespositBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final HSImageView dialogContentIcon;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTips;

  @NonNull
  public final HSTextView dialogTitle;

  private DialogAuctionReportingsystemToDespositBinding(@NonNull CardView rootView,
      @NonNull HSTextView dialogCancel, @NonNull HSImageView dialogContentIcon,
      @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTips,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContentIcon = dialogContentIcon;
    this.dialogOk = dialogOk;
    this.dialogTips = dialogTips;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionReportingsystemToDespositBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionReportingsystemToDespositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auction_reportingsystem_to_desposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionReportingsystemToDespositBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      HSTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content_icon;
      // dialog_content_icon is the only image here. If that id names a view that is not an
      // HSImageView, the typed assignment throws ClassCastException rather than reaching the
      // missing-view branch.
      HSImageView dialogContentIcon = rootView.findViewById(id);
      if (dialogContentIcon == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      HSTextView dialogTips = rootView.findViewById(id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogAuctionReportingsystemToDespositBinding((CardView) rootView, dialogCancel,
          dialogContentIcon, dialogOk, dialogTips, dialogTitle);
    }
    // Reached only via a break, and id is assigned before each break, so it always holds one of
    // the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
