/*
 * Binds the views of the wheel_designation_layout resource to typed fields, so callers can reach
 * three WheelPicker wheels (province, city, designation) and the cancel and confirm text views
 * without doing their own lookups. Callers either inflate a new layout with an inflate overload or
 * wrap an existing view with bind. Both paths end in bind, which resolves every child by id and
 * only then calls the private constructor. getRoot returns the ConstraintLayout at the top of the
 * hierarchy.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class WheelDesignationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker wheelCityPicker;

  @NonNull
  public final WheelPicker wheelDesignationPicker;

  @NonNull
  public final HSTextView wheelPickerCancel;

  @NonNull
  public final HSTextView wheelPickerConfirm;

  @NonNull
  public final WheelPicker wheelProvincePicker;

  /**
   * Private, so an instance exists only after bind has found all five children, and every field
   * stays non-null for the life of the binding.
   */
  private WheelDesignationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker wheelCityPicker, @NonNull WheelPicker wheelDesignationPicker,
      @NonNull HSTextView wheelPickerCancel, @NonNull HSTextView wheelPickerConfirm,
      @NonNull WheelPicker wheelProvincePicker) {
    this.rootView = rootView;
    this.wheelCityPicker = wheelCityPicker;
    this.wheelDesignationPicker = wheelDesignationPicker;
    this.wheelPickerCancel = wheelPickerCancel;
    this.wheelPickerConfirm = wheelPickerConfirm;
    this.wheelProvincePicker = wheelProvincePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDesignationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDesignationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards, because with true
    // LayoutInflater would return the parent rather than the layout's own root, which bind needs
    // to search from.
    View root = inflater.inflate(R.layout.wheel_designation_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDesignationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, and a failed search breaks out of this labeled
    // block past the return. The code after the block therefore runs only when a child is missing.
    // For example, if wheel_designation_picker is absent, id still holds that id when control
    // reaches the throw.
    missingId: {
      id = R.id.wheel_city_picker;
      WheelPicker wheelCityPicker = rootView.findViewById(R.id.wheel_city_picker);
      if (wheelCityPicker == null) {
        break missingId;
      }

      id = R.id.wheel_designation_picker;
      WheelPicker wheelDesignationPicker = rootView.findViewById(R.id.wheel_designation_picker);
      if (wheelDesignationPicker == null) {
        break missingId;
      }

      id = R.id.wheel_picker_cancel;
      HSTextView wheelPickerCancel = rootView.findViewById(R.id.wheel_picker_cancel);
      if (wheelPickerCancel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_confirm;
      HSTextView wheelPickerConfirm = rootView.findViewById(R.id.wheel_picker_confirm);
      if (wheelPickerConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_province_picker;
      WheelPicker wheelProvincePicker = rootView.findViewById(R.id.wheel_province_picker);
      if (wheelProvincePicker == null) {
        break missingId;
      }

      // The cast means binding a view whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new WheelDesignationLayoutBinding((ConstraintLayout) rootView, wheelCityPicker,
          wheelDesignationPicker, wheelPickerCancel, wheelPickerConfirm, wheelProvincePicker);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
