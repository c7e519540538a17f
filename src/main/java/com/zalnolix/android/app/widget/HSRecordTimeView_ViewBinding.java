/*
 * Looks up the day, hour, minute and second switchers and their four division text views by id
 * under a source view and stores them in an HSRecordTimeView's fields; unbind() sets all eight
 * back to null. Lookups are optional, so any id the layout lacks yields a null field. The binding
 * is single-use: once unbind has run, another call throws IllegalStateException.
 */
package com.zalnolix.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HSRecordTimeView_ViewBinding implements Unbinder {
    private HSRecordTimeView target;

    public HSRecordTimeView_ViewBinding(HSRecordTimeView target) {
        // The view acts as its own source, so ids are resolved within its own hierarchy.
        this(target, target);
    }

    public HSRecordTimeView_ViewBinding(HSRecordTimeView target, View source) {
        this.target = target;

        // A view found under a matching id but of a different class causes a throw rather than a
        // null.
        target.countdownDay = Utils.findOptionalViewAsType(source, R.id.countdown_day, "field 'countdownDay'", HSCountDownTextSwitcher.class);
        target.countDownHour = Utils.findOptionalViewAsType(source, R.id.countdown_hour, "field 'countDownHour'", HSCountDownTextSwitcher.class);
        target.countDownMinute = Utils.findOptionalViewAsType(source, R.id.countdown_minute, "field 'countDownMinute'", HSCountDownTextSwitcher.class);
        target.countDownSecond = Utils.findOptionalViewAsType(source, R.id.countdown_second, "field 'countDownSecond'", HSCountDownTextSwitcher.class);
        target.countDownDayDivision = Utils.findOptionalViewAsType(source, R.id.countdown_day_division, "field 'countDownDayDivision'", HSTextView.class);
        target.countDownHourDivision = Utils.findOptionalViewAsType(source, R.id.countdown_hour_division, "field 'countDownHourDivision'", HSTextView.class);
        target.countDownSecondDivision = Utils.findOptionalViewAsType(source, R.id.countdown_second_division, "field 'countDownSecondDivision'", HSTextView.class);
        target.countDownMinuteDivision = Utils.findOptionalViewAsType(source, R.id.countdown_minute_division, "field 'countDownMinuteDivision'", HSTextView.class);
    }

    @Override
    public void unbind() {
        HSRecordTimeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the fields marks the binding cleared, so a repeat call fails
        // at the check above.
        this.target = null;

        target.countdownDay = null;
        target.countDownHour = null;
        target.countDownMinute = null;
        target.countDownSecond = null;
        target.countDownDayDivision = null;
        target.countDownHourDivision = null;
        target.countDownSecondDivision = null;
        target.countDownMinuteDivision = null;
    }
}
