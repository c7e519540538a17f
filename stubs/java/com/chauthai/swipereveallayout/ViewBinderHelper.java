// Stand-in for SwipeRevealLayout's ViewBinderHelper (library not served): remembers, per row id,
// whether a SwipeRevealLayout row was left open, and restores that state when a (recycled) layout
// is bound to the id again.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<SwipeRevealLayout, String> boundIds = new HashMap<>();

    public void bind(SwipeRevealLayout layout, String id) {
        if (layout == null || id == null) return;
        boundIds.put(layout, id);
        layout.setStateListener((l, open) -> {
            String current = boundIds.get(l);
            if (current != null) openStates.put(current, open);
        });
        if (Boolean.TRUE.equals(openStates.get(id))) layout.open(false);
        else layout.close(false);
    }
}
