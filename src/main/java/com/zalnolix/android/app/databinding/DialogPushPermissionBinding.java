/*
 * Binds the dialog_push_permission layout, whose root must be a CardView, to seven typed fields.
 * These are a button row, a line frame above it, cancel, OK and title texts, a message text and a
 * NestedScrollView. Inflating routes through bind, which searches each ID in a fixed order under
 * the root. A successful bind yields a binding with every field non-null; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogPushPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final FrameLayout dialogButtonTopLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final NestedScrollView dialogMessageScrollview;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private DialogPushPermissionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogButtonLayout, @NonNull FrameLayout dialogButtonTopLine,
      @NonNull HSTextView dialogCancel, @NonNull HSTextView dialogMessage,
      @NonNull NestedScrollView dialogMessageScrollview, @NonNull HSTextView dialogOk,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogButtonTopLine = dialogButtonTopLine;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogMessageScrollview = dialogMessageScrollview;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is returned unattached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent's type
    // while leaving attaching to addView.
    View root = inflater.inflate(R.layout.dialog_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The seven searches run in field order. For example, with dialog_message missing, the button
    // layout, top line and cancel lookups succeed, and the break reports dialog_message while the
    // scroll view is never searched.
    missingId: {
      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = rootView.findViewById(id);
      if (dialogButtonLayout == null) {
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

      id = R.id.dialog_message;
      HSTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_message_scrollview;
      // The scroll view is required like the other fields, so a layout without this ID fails bind
      // even though the message text was found.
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

      // Only after all seven lookups succeed is the root cast to CardView; a different root type
      // throws ClassCastException.
      return new DialogPushPermissionBinding((CardView) rootView, dialogButtonLayout,
          dialogButtonTopLine, dialogCancel, dialogMessage, dialogMessageScrollview, dialogOk,
          dialogTitle);
    }
    // The reported name covers just the first gap in lookup order, so other missing IDs appear
    // only once that view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
