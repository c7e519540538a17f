// Stand-in for LeanCloud IM's message query callback (realtime SDK not served): the messages come
// oldest first.
package cn.leancloud.im.v2.callback;

import java.util.List;

import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.LCIMMessage;

public abstract class LCIMMessagesQueryCallback {
    public abstract void done(List<LCIMMessage> messages, LCIMException e);
}
