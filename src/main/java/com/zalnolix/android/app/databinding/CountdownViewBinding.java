/*
 * Holds typed references to the day, hour, minute and second countdown units under a
 * ConstraintLayout root. Each unit is an HSCountDownTextSwitcher paired with an HSTextView
 * divider. Callers either inflate the countdown_view layout or hand an already inflated view to
 * bind. Either way, bind looks up all eight children and the constructor stores them in public
 * final fields. The fields are set once, so a binding always reflects the view tree it was built
 * from.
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
import com.zalnolix.android.app.widget.HSCountDownTextSwitcher;
import com.zalnolix.android.widget.HSTextView;

public final class CountdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSCountDownTextSwitcher countdownDay;

  @NonNull
  public final HSTextView countdownDayDivision;

  @NonNull
  public final HSCountDownTextSwitcher countdownHour;

  @NonNull
  public final HSTextView countdownHourDivision;

  @NonNull
  public final HSCountDownTextSwitcher countdownMinute;

  @NonNull
  public final HSTextView countdownMinuteDivision;

  @NonNull
  public final HSCountDownTextSwitcher countdownSecond;

  @NonNull
  public final HSTextView countdownSecondDivision;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CountdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSCountDownTextSwitcher countdownDay, @NonNull HSTextView countdownDayDivision,
      @NonNull HSCountDownTextSwitcher countdownHour, @NonNull HSTextView countdownHourDivision,
      @NonNull HSCountDownTextSwitcher countdownMinute,
      @NonNull HSTextView countdownMinuteDivision,
      @NonNull HSCountDownTextSwitcher countdownSecond,
      @NonNull HSTextView countdownSecondDivision) {
    this.rootView = rootView;
    this.countdownDay = countdownDay;
    this.countdownDayDivision = countdownDayDivision;
    this.countdownHour = countdownHour;
    this.countdownHourDivision = countdownHourDivision;
    this.countdownMinute = countdownMinute;
    this.countdownMinuteDivision = countdownMinuteDivision;
    this.countdownSecond = countdownSecond;
    this.countdownSecondDivision = countdownSecondDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root always goes through bind first. When attachToParent
    // is true the root is added to parent afterwards, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      // Example: if countdown_hour is absent, the day and day-division lookups succeed, id is left
      // holding R.id.countdown_hour, and the break skips the remaining lookups.
      id = R.id.countdown_day;
      HSCountDownTextSwitcher countdownDay = rootView.findViewById(id);
      if (countdownDay == null) {
        break missingId;
      }

      id = R.id.countdown_day_division;
      HSTextView countdownDayDivision = rootView.findViewById(id);
      if (countdownDayDivision == null) {
        break missingId;
      }

      id = R.id.countdown_hour;
      HSCountDownTextSwitcher countdownHour = rootView.findViewById(id);
      if (countdownHour == null) {
        break missingId;
      }

      id = R.id.countdown_hour_division;
      HSTextView countdownHourDivision = rootView.findViewById(id);
      if (countdownHourDivision == null) {
        break missingId;
      }

      id = R.id.countdown_minute;
      HSCountDownTextSwitcher countdownMinute = rootView.findViewById(id);
      if (countdownMinute == null) {
        break missingId;
      }

      id = R.id.countdown_minute_division;
      HSTextView countdownMinuteDivision = rootView.findViewById(id);
      if (countdownMinuteDivision == null) {
        break missingId;
      }

      id = R.id.countdown_second;
      HSCountDownTextSwitcher countdownSecond = rootView.findViewById(id);
      if (countdownSecond == null) {
        break missingId;
      }

      id = R.id.countdown_second_division;
      HSTextView countdownSecondDivision = rootView.findViewById(id);
      if (countdownSecondDivision == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new CountdownViewBinding((ConstraintLayout) rootView, countdownDay,
          countdownDayDivision, countdownHour, countdownHourDivision, countdownMinute,
          countdownMinuteDivision, countdownSecond, countdownSecondDivision);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
