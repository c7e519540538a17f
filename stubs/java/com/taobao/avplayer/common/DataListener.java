// Stand-in for the Taobao DW video player's data listener (vendor SDK not served): data to bind,
// or no data (hide).
package com.taobao.avplayer.common;

import com.taobao.avplayer.core.model.DWResponse;

public interface DataListener {
    void bindData(Object data);

    void hideView(int type, DWResponse response);
}
