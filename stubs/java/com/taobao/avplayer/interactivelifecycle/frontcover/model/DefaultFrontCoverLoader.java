// Stand-in for the Taobao DW video player's default front cover loader (vendor SDK not served).
// There is no DW server to ask: it binds the cover data the context was given, or else tells the
// listener there is none (hide).
package com.taobao.avplayer.interactivelifecycle.frontcover.model;

import com.taobao.avplayer.DWContext;
import com.taobao.avplayer.common.DataListener;
import com.taobao.avplayer.core.model.DWResponse;

public class DefaultFrontCoverLoader implements FrontCoverLoader {
    @Override
    public void load(DWContext context, DataListener listener) {
        DWContext.FrontCoverData data = context.getFrontCoverData();
        if (data != null && data.getFrontCoverBean() != null) {
            listener.bindData(data.getFrontCoverBean());
        } else {
            listener.hideView(0, new DWResponse("NO_DATA", "no front cover data"));
        }
    }
}
