// Stand-in for LeanCloud IM's typed message handler (realtime SDK not served): the in-memory IM
// calls onMessage for each message delivered to an open client, and onMessageReceipt on the
// sender's side once a message sent with a receipt wanted has reached an open receiver.
package cn.leancloud.im.v2;

public abstract class LCIMTypedMessageHandler<T extends LCIMTypedMessage> {
    public void onMessage(T message, LCIMConversation conversation, LCIMClient client) {
    }

    public void onMessageReceipt(T message, LCIMConversation conversation, LCIMClient client) {
    }
}
