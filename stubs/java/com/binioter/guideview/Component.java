// Stand-in for guideview's Component (library not served): one piece of a guide, its view and
// where it sits next to the highlighted target. Anchor: 1 left of, 2 above, 3 right of, 4 below,
// 5 over the target. Fit: 16 aligned to the target's start edge, 32 to its end edge, 48 centred.
// Offsets are pixels.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
