/*
 * Wraps the order "more operation" layout so callers get its root ConstraintLayout and its one
 * HSTextView child without repeated lookups. Both inflate overloads lead into bind, which finds
 * the child by id and throws if it is absent, so a binding is only built when every field is
 * non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterOrderOperationBtnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView orderMoreOperation;

  private AdapterOrderOperationBtnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView orderMoreOperation) {
    this.rootView = rootView;
    this.orderMoreOperation = orderMoreOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderOperationBtnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderOperationBtnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the parent only supplies layout params.
    // Attaching is done separately below, which means attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.adapter_order_operation_btn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderOperationBtnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_more_operation;
      HSTextView orderMoreOperation = rootView.findViewById(id);
      if (orderMoreOperation == null) {
        break missingId;
      }

      return new AdapterOrderOperationBtnMoreBinding((ConstraintLayout) rootView,
          orderMoreOperation);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
