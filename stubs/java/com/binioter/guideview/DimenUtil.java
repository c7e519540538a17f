// Stand-in for guideview's DimenUtil (library not served): dp to pixel conversion.
package com.binioter.guideview;

import android.content.Context;

public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
