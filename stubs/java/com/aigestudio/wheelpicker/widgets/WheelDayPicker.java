// Stand-in for the WheelPicker library's WheelDayPicker (library not served): a WheelPicker over
// Integers for a day of the month, 1 to 31; selectedDay reads or turns the wheel.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int first = 1;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill(1, 31);
    }

    private void fill(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        first = from;
        setData(values);
    }

    public int getSelectedDay() {
        return first + getCurrentItemPosition();
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - first, false);
    }
}
