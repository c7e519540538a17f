// Stand-in for the WheelPicker library's WheelYearPicker (library not served): a WheelPicker over
// Integers for a year (setYearFrame sets the range, 1900-2100 unless set); selectedYear reads or
// turns the wheel.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int first = 1900;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill(1900, 2100);
    }

    private void fill(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        first = from;
        setData(values);
    }

    public void setYearFrame(int start, int end) {
        int year = getSelectedYear();
        fill(start, end);
        setSelectedYear(year);
    }

    public int getSelectedYear() {
        return first + getCurrentItemPosition();
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - first, false);
    }
}
