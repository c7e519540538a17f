/*
 * Binds the dialog_account_alipay_drawal layout: a ConstraintLayout holding title, message, tip,
 * ok and cancel text views plus a FrameLayout found under dialog_bottom_line. Callers get the
 * binding from inflate or bind, then reach each view through its public final field; the root
 * itself is reached through getRoot. bind checks the six children one by one and fails on the
 * first absent id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogAccountAlipayDrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dialogBottomLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final HSTextView dialogMessage;

  @NonNull
  public final HSTextView dialogMessageTip;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  private DialogAccountAlipayDrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogBottomLine, @NonNull HSTextView dialogCancel,
      @NonNull HSTextView dialogMessage, @NonNull HSTextView dialogMessageTip,
      @NonNull HSTextView dialogOk, @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomLine = dialogBottomLine;
    this.dialogCancel = dialogCancel;
    this.dialogMessage = dialogMessage;
    this.dialogMessageTip = dialogMessageTip;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAlipayDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root comes back detached and
    // without layout params from a parent. When a parent is given and attachToParent is true, the
    // root is added only after inflation.
    View root = inflater.inflate(R.layout.dialog_account_alipay_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountAlipayDrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. For example, with both dialog_message and dialog_ok absent,
      // the exception names dialog_message, the first one reached.
      id = R.id.dialog_bottom_line;
      FrameLayout dialogBottomLine = rootView.findViewById(id);
      if (dialogBottomLine == null) {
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

      id = R.id.dialog_message_tip;
      HSTextView dialogMessageTip = rootView.findViewById(id);
      if (dialogMessageTip == null) {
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

      // Casting to ConstraintLayout here means a root of another type passes every lookup and then
      // fails with ClassCastException.
      return new DialogAccountAlipayDrawalBinding((ConstraintLayout) rootView, dialogBottomLine,
          dialogCancel, dialogMessage, dialogMessageTip, dialogOk, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
