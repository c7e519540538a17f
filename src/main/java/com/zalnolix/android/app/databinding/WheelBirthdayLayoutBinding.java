/*
 * Binds wheel_birthday_layout, a ConstraintLayout holding year, month and day wheel pickers and
 * cancel and confirm HSTextViews. inflate produces the root and hands it to bind, which finds all
 * five children by id. bind either returns a binding with every field non-null or throws. The
 * binding only holds references; setting ranges, selections and click handlers on the pickers and
 * buttons is left to callers.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class WheelBirthdayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelDayPicker wheelDayPicker;

  @NonNull
  public final WheelMonthPicker wheelMonthPicker;

  @NonNull
  public final HSTextView wheelPickerCancel;

  @NonNull
  public final HSTextView wheelPickerConfirm;

  @NonNull
  public final WheelYearPicker wheelYearPicker;

  private WheelBirthdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelDayPicker wheelDayPicker, @NonNull WheelMonthPicker wheelMonthPicker,
      @NonNull HSTextView wheelPickerCancel, @NonNull HSTextView wheelPickerConfirm,
      @NonNull WheelYearPicker wheelYearPicker) {
    this.rootView = rootView;
    this.wheelDayPicker = wheelDayPicker;
    this.wheelMonthPicker = wheelMonthPicker;
    this.wheelPickerCancel = wheelPickerCancel;
    this.wheelPickerConfirm = wheelPickerConfirm;
    this.wheelYearPicker = wheelYearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides the root's layout parameters; addView attaches
    // the root and needs parent non-null.
    View root = inflater.inflate(R.layout.wheel_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelBirthdayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // set.
    missingId: {
      // Order is day, month, cancel, confirm, year, so when several are missing the day picker is
      // reported first.
      id = R.id.wheel_day_picker;
      WheelDayPicker wheelDayPicker = rootView.findViewById(id);
      if (wheelDayPicker == null) {
        break missingId;
      }

      id = R.id.wheel_month_picker;
      WheelMonthPicker wheelMonthPicker = rootView.findViewById(id);
      if (wheelMonthPicker == null) {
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

      id = R.id.wheel_year_picker;
      WheelYearPicker wheelYearPicker = rootView.findViewById(id);
      if (wheelYearPicker == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the root element is another type.
      return new WheelBirthdayLayoutBinding((ConstraintLayout) rootView, wheelDayPicker,
          wheelMonthPicker, wheelPickerCancel, wheelPickerConfirm, wheelYearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by its resource name, taken from the id recorded just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
