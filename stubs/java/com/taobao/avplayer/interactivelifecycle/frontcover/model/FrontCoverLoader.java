// Stand-in for the Taobao DW video player's front cover loader (vendor SDK not served).
package com.taobao.avplayer.interactivelifecycle.frontcover.model;

import com.taobao.avplayer.DWContext;
import com.taobao.avplayer.common.DataListener;

public interface FrontCoverLoader {
    void load(DWContext context, DataListener listener);
}
