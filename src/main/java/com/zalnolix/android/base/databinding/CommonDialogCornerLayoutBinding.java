/*
 * Provides view binding for the rounded-corner common dialog layout: a LinearLayout root with nine
 * children. These are a title, a message, a space above the message, a dismiss icon, OK and cancel
 * texts, and the button row with two divider frames. The inflate overloads end in bind, which
 * finds each child by id in a fixed order and builds the binding only if all nine are present.
 * Otherwise it throws a NullPointerException that names the first missing id. The binding keeps no
 * other state; it only hands the found views to callers.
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
import com.zalnolix.android.widget.HSTextView;

public final class CommonDialogCornerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final HSTextView dialogTitle;

  private CommonDialogCornerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogButtonLayout, @NonNull FrameLayout dialogButtonLine,
      @NonNull FrameLayout dialogButtonTopLine, @NonNull HSTextView dialogCancel,
      @NonNull HSImageView dialogDismiss, @NonNull HSTextView dialogMessage,
      @NonNull Space dialogMessageTopSpace, @NonNull HSTextView dialogOk,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonLine = dialogButtonLine;
    this.dialogButtonTopLine = dialogButtonTopLine;
    this.dialogCancel = dialogCancel;
    this.dialogDismiss = dialogDismiss;
    this.dialogMessage = dialogMessage;
    this.dialogMessageTopSpace = dialogMessageTopSpace;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a given parent supplies the layout params while the inflated view is
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCornerLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // The nine lookups run in the order listed, and the first null ends the block. For example, if
    // dialog_dismiss is missing, the three button views and dialog_cancel have already been found,
    // and the message, space, OK and title lookups never run.
    missingId: {
      id = R.id.dialog_button_layout;
      // Searches only within rootView and its descendants, so the views must belong to this
      // inflated layout.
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
      // Space is a plain platform widget with no drawing, so only its presence matters to bind.
      Space dialogMessageTopSpace = rootView.findViewById(id);
      if (dialogMessageTopSpace == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though all nine children
      // were found.
      return new CommonDialogCornerLayoutBinding((LinearLayout) rootView, dialogButtonLayout,
          dialogButtonLine, dialogButtonTopLine, dialogCancel, dialogDismiss, dialogMessage,
          dialogMessageTopSpace, dialogOk, dialogTitle);
    }
    // The resource name turns the numeric id into a readable one such as dialog_ok, so the error
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
