/*
 * Fills an HSCountDownView's eight fields, the day, hour, minute and second switchers and their
 * division text views, by id from a source view, and unbind() nulls them again. Every lookup is
 * optional, so an id absent from the layout leaves that field null and the view must cope with it.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.zalnolix.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HSCountDownView_ViewBinding implements Unbinder {
    private HSCountDownView target;

    public HSCountDownView_ViewBinding(HSCountDownView target) {
        // Uses the view itself as the lookup root, so the ids are searched in its own hierarchy.
        this(target, target);
    }

    public HSCountDownView_ViewBinding(HSCountDownView target, View source) {
        this.target = target;

        // An optional lookup returns null for a missing id but still throws if the found view is
        // not the requested class.
        target.countdownDay = Utils.findOptionalViewAsType(source, R.id.countdown_day, "field 'countdownDay'", HSCountDownTextSwitcher.class);
        target.countDownHour = Utils.findOptionalViewAsType(source, R.id.countdown_hour, "field 'countDownHour'", HSCountDownTextSwitcher.class);
        target.countDownMinute = Utils.findOptionalViewAsType(source, R.id.countdown_minute, "field 'countDownMinute'", HSCountDownTextSwitcher.class);
        target.countDownSecond = Utils.findOptionalViewAsType(source, R.id.countdown_second, "field 'countDownSecond'", HSCountDownTextSwitcher.class);
        target.countDownDayDivision = Utils.findOptionalViewAsType(source, R.id.countdown_day_division, "field 'countDownDayDivision'", HSTextView.class);
        target.countDownHourDivision = Utils.findOptionalViewAsType(source, R.id.countdown_hour_division, "field 'countDownHourDivision'", HSTextView.class);
        target.countDownMinuteDivision = Utils.findOptionalViewAsType(source, R.id.countdown_minute_division, "field 'countDownMinuteDivision'", HSTextView.class);
        target.countDownSecondDivision = Utils.findOptionalViewAsType(source, R.id.countdown_second_division, "field 'countDownSecondDivision'", HSTextView.class);
    }

    @Override
    public void unbind() {
        HSCountDownView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above instead of clearing the
        // fields twice.
        this.target = null;

        target.countdownDay = null;
        target.countDownHour = null;
        target.countDownMinute = null;
        target.countDownSecond = null;
        target.countDownDayDivision = null;
        target.countDownHourDivision = null;
        target.countDownMinuteDivision = null;
        target.countDownSecondDivision = null;
    }
}
