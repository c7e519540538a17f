// Stand-in for the WheelPicker library's WheelMonthPicker (library not served): a WheelPicker over
// Integers for a month, 1 to 12; selectedMonth reads or turns the wheel.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {
    private int first = 1;

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill(1, 12);
    }

    private void fill(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        first = from;
        setData(values);
    }

    public int getSelectedMonth() {
        return first + getCurrentItemPosition();
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - first, false);
    }
}
