/*
 * Binds the dialog_common_input layout, whose root must be a LinearLayout, to seven typed fields.
 * These are an editable input, an info text under it, two line frames, and cancel, OK and title
 * texts. The inflate overloads create the root and pass it to bind, which searches each ID in
 * order and throws NullPointerException naming the first one missing. getRoot gives back the
 * LinearLayout to place in a dialog, while the fields give direct access to the children, such as
 * reading the entered text from dialogInput.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBottomLine;

  @NonNull
  public final FrameLayout dialogBottomLine2;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final AppCompatEditText dialogInput;

  @NonNull
  public final HSTextView dialogInputInfo;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  /**
   * Private, so a binding exists only after bind has found all seven views under one root.
   */
  private DialogCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBottomLine, @NonNull FrameLayout dialogBottomLine2,
      @NonNull HSTextView dialogCancel, @NonNull AppCompatEditText dialogInput,
      @NonNull HSTextView dialogInputInfo, @NonNull HSTextView dialogOk,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomLine = dialogBottomLine;
    this.dialogBottomLine2 = dialogBottomLine2;
    this.dialogCancel = dialogCancel;
    this.dialogInput = dialogInput;
    this.dialogInputInfo = dialogInputInfo;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, then attaching through addView, lets a non-null parent shape the layout
    // params without the inflater attaching the root itself.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and falls through to the error path with id
    // set to the ID that failed.
    missingId: {
      id = R.id.dialog_bottom_line;
      FrameLayout dialogBottomLine = rootView.findViewById(id);
      if (dialogBottomLine == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_line2;
      FrameLayout dialogBottomLine2 = rootView.findViewById(id);
      if (dialogBottomLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      HSTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      // findViewById's result is cast to AppCompatEditText on assignment, so a view of an
      // unrelated class under this ID throws ClassCastException instead of returning null.
      AppCompatEditText dialogInput = rootView.findViewById(id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_input_info;
      HSTextView dialogInputInfo = rootView.findViewById(id);
      if (dialogInputInfo == null) {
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

      // The LinearLayout cast happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new DialogCommonInputBinding((LinearLayout) rootView, dialogBottomLine,
          dialogBottomLine2, dialogCancel, dialogInput, dialogInputInfo, dialogOk, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
