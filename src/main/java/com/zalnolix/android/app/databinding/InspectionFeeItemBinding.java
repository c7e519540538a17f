/*
 * Binds a layout whose root is a single HSTextView, which serves both as the root and as
 * inspectionItem, so bind performs no child lookups.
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

public final class InspectionFeeItemBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView inspectionItem;

  private InspectionFeeItemBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView inspectionItem) {
    this.rootView = rootView;
    this.inspectionItem = inspectionItem;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspection_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionFeeItemBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, an explicit null check gives a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // inspectionItem and the root are the same object, so changing one changes the other. A root
    // that is not an HSTextView fails here with ClassCastException.
    HSTextView inspectionItem = (HSTextView) rootView;

    return new InspectionFeeItemBinding((HSTextView) rootView, inspectionItem);
  }
}
