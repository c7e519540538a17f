/*
 * Binds wheel_address_layout, a ConstraintLayout with three WheelPicker columns for province, city
 * and region, plus cancel and confirm HSTextViews. inflate creates the root and passes it to bind,
 * which resolves all five children by id. The binding is built only when every one is found.
 * Callers use the public fields to fill and read the pickers and to hook up the two buttons; the
 * binding itself sets no data or listeners.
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

public final class WheelAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker wheelCityPicker;

  @NonNull
  public final HSTextView wheelPickerCancel;

  @NonNull
  public final HSTextView wheelPickerConfirm;

  @NonNull
  public final WheelPicker wheelProvincePicker;

  @NonNull
  public final WheelPicker wheelRegionPicker;

  private WheelAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker wheelCityPicker, @NonNull HSTextView wheelPickerCancel,
      @NonNull HSTextView wheelPickerConfirm, @NonNull WheelPicker wheelProvincePicker,
      @NonNull WheelPicker wheelRegionPicker) {
    this.rootView = rootView;
    this.wheelCityPicker = wheelCityPicker;
    this.wheelPickerCancel = wheelPickerCancel;
    this.wheelPickerConfirm = wheelPickerConfirm;
    this.wheelProvincePicker = wheelProvincePicker;
    this.wheelRegionPicker = wheelRegionPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. Attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wheel_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelAddressLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups go city, cancel, confirm, province, region, alphabetical by id name; with several
      // missing, the first in this order is reported.
      id = R.id.wheel_city_picker;
      WheelPicker wheelCityPicker = rootView.findViewById(id);
      if (wheelCityPicker == null) {
        break missingId;
      }

      id = R.id.wheel_picker_cancel;
      HSTextView wheelPickerCancel = rootView.findViewById(id);
      if (wheelPickerCancel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_confirm;
      HSTextView wheelPickerConfirm = rootView.findViewById(id);
      if (wheelPickerConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_province_picker;
      WheelPicker wheelProvincePicker = rootView.findViewById(id);
      if (wheelProvincePicker == null) {
        break missingId;
      }

      id = R.id.wheel_region_picker;
      WheelPicker wheelRegionPicker = rootView.findViewById(id);
      if (wheelRegionPicker == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new WheelAddressLayoutBinding((ConstraintLayout) rootView, wheelCityPicker,
          wheelPickerCancel, wheelPickerConfirm, wheelProvincePicker, wheelRegionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
