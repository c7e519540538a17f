// Stand-in for LeanCloud IM's text message (realtime SDK not served): a typed message whose text is
// the body.
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.LCIMTypedMessage;

public class LCIMTextMessage extends LCIMTypedMessage {
    public LCIMTextMessage() {
    }
}
