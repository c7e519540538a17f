// Stand-in for Android-PickerView's OnTimeSelectChangeListener (library not served): receives the
// date each time a column of the picker is turned.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
