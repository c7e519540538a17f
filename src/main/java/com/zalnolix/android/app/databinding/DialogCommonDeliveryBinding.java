/*
 * Binds the dialog_common_delivery layout, whose root must be a ConstraintLayout, to eight typed
 * fields. Four texts cover a logistic value and a logistic number, each with its label; the others
 * are a bottom line frame and cancel, OK and title texts. Either inflate overload creates the root
 * and hands it to bind. bind looks up each ID under the root and builds the binding only when all
 * eight are present; otherwise it throws NullPointerException naming the first missing ID.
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

public final class DialogCommonDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView deliverProductLogistic;

  @NonNull
  public final HSTextView deliverProductLogisticLabel;

  @NonNull
  public final HSTextView deliverProductLogisticNo;

  @NonNull
  public final HSTextView deliverProductLogisticNoLabel;

  @NonNull
  public final FrameLayout dialogBottomLine;

  @NonNull
  public final HSTextView dialogCancel;

  @NonNull
  public final HSTextView dialogOk;

  @NonNull
  public final HSTextView dialogTitle;

  /**
   * Private; bind is the only caller, so every field passed in has already been checked non-null.
   */
  private DialogCommonDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView deliverProductLogistic, @NonNull HSTextView deliverProductLogisticLabel,
      @NonNull HSTextView deliverProductLogisticNo,
      @NonNull HSTextView deliverProductLogisticNoLabel, @NonNull FrameLayout dialogBottomLine,
      @NonNull HSTextView dialogCancel, @NonNull HSTextView dialogOk,
      @NonNull HSTextView dialogTitle) {
    this.rootView = rootView;
    this.deliverProductLogistic = deliverProductLogistic;
    this.deliverProductLogisticLabel = deliverProductLogisticLabel;
    this.deliverProductLogisticNo = deliverProductLogisticNo;
    this.deliverProductLogisticNoLabel = deliverProductLogisticNoLabel;
    this.dialogBottomLine = dialogBottomLine;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form fixes parent to null and attachToParent to false, so the overload
    // below never reaches addView from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching waits for the check below, and
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. Each failed search breaks out with id
    // still holding that search's ID, and no later search runs.
    missingId: {
      id = R.id.deliver_product_logistic;
      HSTextView deliverProductLogistic = rootView.findViewById(id);
      if (deliverProductLogistic == null) {
        break missingId;
      }

      id = R.id.deliver_product_logistic_label;
      HSTextView deliverProductLogisticLabel = rootView.findViewById(id);
      if (deliverProductLogisticLabel == null) {
        break missingId;
      }

      id = R.id.deliver_product_logistic_no;
      HSTextView deliverProductLogisticNo = rootView.findViewById(id);
      if (deliverProductLogisticNo == null) {
        break missingId;
      }

      // The label and value views have separate IDs, so the layout must define both the _no and
      // _no_label IDs for bind to succeed.
      id = R.id.deliver_product_logistic_no_label;
      HSTextView deliverProductLogisticNoLabel = rootView.findViewById(id);
      if (deliverProductLogisticNoLabel == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups pass; a root of another type throws
      // ClassCastException rather than the NullPointerException below.
      return new DialogCommonDeliveryBinding((ConstraintLayout) rootView, deliverProductLogistic,
          deliverProductLogisticLabel, deliverProductLogisticNo, deliverProductLogisticNoLabel,
          dialogBottomLine, dialogCancel, dialogOk, dialogTitle);
    }
    // The resource name comes from the root's own Resources, so it resolves the ID in the same
    // package the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
