// Stand-in for the Taobao DW video player's play count formatter (vendor SDK not served): counts
// under ten thousand as they are, larger ones in units of ten thousand (万) with one decimal.
package com.taobao.avplayer.util;

import java.util.Locale;

public class PlayTimesFormatter {
    public static StringBuilder format(long playTimes) {
        StringBuilder builder = new StringBuilder();
        if (playTimes < 10000) {
            builder.append(playTimes);
        } else {
            String value = String.format(Locale.US, "%.1f", playTimes / 10000.0);
            if (value.endsWith(".0")) {
                value = value.substring(0, value.length() - 2);
            }
            builder.append(value).append('万');
        }
        return builder;
    }
}
