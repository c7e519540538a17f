// Stand-in for LeanCloud IM's plain conversation callback (realtime SDK not served): result of a
// send.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMException;

public abstract class LCIMConversationCallback {
    public abstract void done(LCIMException e);
}
