// Stand-in for CardStackView's SwipeableMethod (library not served): how cards may be swiped.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual
}
