/*
 * Gives typed access to the eleven views of the contact dialog layout and to its LinearLayout
 * root. Both inflate methods build the view tree and pass it to bind. bind looks up each required
 * id in a fixed order and either builds the holder or throws at the first id it cannot find. Views
 * are found once, in bind, and nothing is looked up again.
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
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Holds the views of R.layout.dialog_contact_zalnolix. bind throws rather than leave any field null,
 * so no field needs a null check.
 */
public final class DialogContactZalnolixBinding implements ViewBinding {
  /**
   * The same object bind received, kept after its cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final FrameLayout dialogButtonLine;

  @NonNull
  public final FrameLayout dialogButtonTopLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final HSImageView dialogDismiss;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final Space dialogMessageTopSpace;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSImageView dialogQrcodeImage;

  @NonNull
  public final HSTextView dialogTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogContactZalnolixBinding(@NonNull LinearLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull LinearLayout dialogButtonLayout,
      @NonNull FrameLayout dialogButtonLine, @NonNull FrameLayout dialogButtonTopLine,
      @NonNull HSTextView dialogCancel, @NonNull HSImageView dialogDismiss,
      @NonNull HSTextView dialogMessage, @NonNull Space dialogMessageTopSpace,
      @NonNull HSTextView dialogOk, @NonNull HSImageView dialogQrcodeImage,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonLine = dialogButtonLine;
    this.dialogButtonTopLine = dialogButtonTopLine;
    this.dialogCancel = dialogCancel;
    this.dialogDismiss = dialogDismiss;
    this.dialogMessage = dialogMessage;
    this.dialogMessageTopSpace = dialogMessageTopSpace;
    this.dialogOk = dialogOk;
    this.dialogQrcodeImage = dialogQrcodeImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactZalnolixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogContactZalnolixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. With true, inflate would return parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_contact_zalnolix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each result is cast to the local's
   * type on assignment, so a view of the wrong class throws ClassCastException instead of counting
   * as missing.
   */
  @NonNull
  public static DialogContactZalnolixBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view.
    // Example: with dialog_cancel absent, the four earlier lookups succeed, id becomes
    // R.id.dialog_cancel and the break skips the last six.
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = rootView.findViewById(id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button_line;
      FrameLayout dialogButtonLine = rootView.findViewById(id);
      if (dialogButtonLine == null) {
        break missingId;
      }

      id = R.id.dialog_button_top_line;
      FrameLayout dialogButtonTopLine = rootView.findViewById(id);
      if (dialogButtonTopLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss;
      HSImageView dialogDismiss = rootView.findViewById(id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      HSTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_top_space;
      Space dialogMessageTopSpace = rootView.findViewById(id);
      if (dialogMessageTopSpace == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_qrcode_image;
      HSImageView dialogQrcodeImage = rootView.findViewById(id);
      if (dialogQrcodeImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogContactZalnolixBinding((LinearLayout) rootView, commentLoadingView,
          dialogButtonLayout, dialogButtonLine, dialogButtonTopLine, dialogCancel, dialogDismiss,
          dialogMessage, dialogMessageTopSpace, dialogOk, dialogQrcodeImage, dialogTitle);
    }
    // getResourceName turns the int into a package:type/entry name, such as one ending in
    // id/dialog_cancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
