// Stand-in for the Taobao DW video player's lifecycle listener (vendor SDK not served).
package com.taobao.avplayer.common;

import com.taobao.avplayer.DWLifecycleType;

public interface LifecycleListener {
    void onLifecycleChanged(DWLifecycleType type);
}
