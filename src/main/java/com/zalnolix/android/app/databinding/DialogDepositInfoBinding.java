/*
 * Binds the dialog_deposit_info layout, whose root is itself the HSTextView, so rootView and
 * depositDialogInfo hold the same object. bind needs no ID lookup; it only casts the root it is
 * given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class DialogDepositInfoBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView depositDialogInfo;

  private DialogDepositInfoBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView depositDialogInfo) {
    this.rootView = rootView;
    this.depositDialogInfo = depositDialogInfo;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and only the addView below attaches it; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than an HSTextView.
    HSTextView depositDialogInfo = (HSTextView) rootView;

    return new DialogDepositInfoBinding((HSTextView) rootView, depositDialogInfo);
  }
}
