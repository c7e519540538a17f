// Stand-in for LeanCloud IM's conversation event handler (realtime SDK not served). The in-memory
// IM calls onUnreadMessagesCountUpdated when a message raises an open client's unread count, and
// when a client opens with unread messages waiting (if unread notifications are enabled in
// LCIMOptions); onInvited tells the open members of a newly created conversation, except its
// creator. The other events (members leaving/joining, kicks, edits) have no cause in the in-memory
// IM and are never called.
package cn.leancloud.im.v2;

import java.util.List;

public abstract class LCIMConversationEventHandler {
    public void onUnreadMessagesCountUpdated(LCIMClient client, LCIMConversation conversation) {
    }

    public void onInvited(LCIMClient client, LCIMConversation conversation, String operator) {
    }

    public void onKicked(LCIMClient client, LCIMConversation conversation, String operator) {
    }

    public void onMemberJoined(LCIMClient client, LCIMConversation conversation, List<String> members, String invitedBy) {
    }

    public void onMemberLeft(LCIMClient client, LCIMConversation conversation, List<String> members, String kickedBy) {
    }

    public void onMessageUpdated(LCIMClient client, LCIMConversation conversation, LCIMMessage message) {
    }
}
