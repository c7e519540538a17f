/*
 * Binds the push permission dialog layout, rooted at a ConstraintLayout, to seven required views,
 * with the message inside a NestedScrollView. The inflate methods only build the tree and pass it
 * to bind. bind looks each id up in a fixed order, throws a NullPointerException naming the first
 * one not found, and otherwise builds the holder.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class DialogPushPermissionBinding implements ViewBinding {
  /**
   * The root as given to bind, typed as ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  /**
   * Here dialogCancel is an HSImageView, while DialogContactZalnolixBinding has an HSTextView under
   * the same name.
   */
  @NonNull
  public final HSImageView dialogCancel;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final NestedScrollView dialogMessageScrollview;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  @NonNull
  public final HSImageView pushDialogImage;

  private DialogPushPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogButtonLayout, @NonNull HSImageView dialogCancel,
      @NonNull HSTextView dialogMessage, @NonNull NestedScrollView dialogMessageScrollview,
      @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTitle,
      @NonNull HSImageView pushDialogImage) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogMessageScrollview = dialogMessageScrollview;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.pushDialogImage = pushDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added only when attachToParent is true, which then
    // requires a non-null parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its descendants. A found view of the wrong class throws
   * ClassCastException at its assignment, and an absent one ends the search.
   */
  @NonNull
  public static DialogPushPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing.
    // Example: without R.id.dialog_message, the first two lookups pass, id is set to it, and the
    // last four are skipped.
    missingId: {
      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = rootView.findViewById(id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      HSTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_scrollview;
      NestedScrollView dialogMessageScrollview = rootView.findViewById(id);
      if (dialogMessageScrollview == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      HSTextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      HSTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.push_dialog_image;
      HSImageView pushDialogImage = rootView.findViewById(id);
      if (pushDialogImage == null) {
        break missingId;
      }

      // Runs only when all seven views exist; the ConstraintLayout cast throws ClassCastException
      // for any other root type.
      return new DialogPushPermissionBinding((ConstraintLayout) rootView, dialogButtonLayout,
          dialogCancel, dialogMessage, dialogMessageScrollview, dialogOk, dialogTitle,
          pushDialogImage);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, say,
    // id/push_dialog_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
