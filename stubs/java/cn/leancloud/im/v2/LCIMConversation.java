// Stand-in for LeanCloud IM's conversation (realtime SDK not served), part of the in-memory IM: one
// client's view of a conversation record kept in this process (id, name, creator, members,
// attributes, messages, each member's unread count). Sending stores the message and delivers a
// copy to every other member whose client is open here; every other member's unread count goes up
// (also for members not open, who see it when they open). Queries return stored messages oldest
// first; read() resets this client's unread count and reports the change.
package cn.leancloud.im.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leancloud.LCException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;

public class LCIMConversation {

    /** The shared state of one conversation. Guarded by LCIMClient.LOCK. */
    static final class Record {
        final String id;
        final String name;
        final String creator;
        final List<String> members;
        final Map<String, Object> attributes;
        final boolean isTransient;
        /** Known only by id (not created here): admits whoever looks it up. */
        final boolean implicit;
        final List<LCIMMessage> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();

        Record(String id, String name, String creator, List<String> members, Map<String, Object> attributes,
               boolean isTransient, boolean implicit) {
            this.id = id;
            this.name = name;
            this.creator = creator;
            this.members = new ArrayList<>(members);
            this.attributes = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
            this.isTransient = isTransient;
            this.implicit = implicit;
        }
    }

    private static final int MAX_QUERY = 1000;

    final LCIMClient client;
    final Record record;

    LCIMConversation(LCIMClient client, Record record) {
        this.client = client;
        this.record = record;
    }

    public String getConversationId() {
        return record.id;
    }

    public String getName() {
        return record.name;
    }

    public String getCreator() {
        return record.creator;
    }

    public List<String> getMembers() {
        synchronized (LCIMClient.LOCK) {
            return Collections.unmodifiableList(new ArrayList<>(record.members));
        }
    }

    public Object getAttribute(String key) {
        synchronized (LCIMClient.LOCK) {
            return record.attributes.get(key);
        }
    }

    public int getUnreadMessagesCount() {
        synchronized (LCIMClient.LOCK) {
            Integer count = record.unread.get(client.getClientId());
            return count == null ? 0 : count;
        }
    }

    /** Resets this client's unread count; a count that drops is reported to the conversation event handler. */
    public void read() {
        Integer was;
        synchronized (LCIMClient.LOCK) {
            was = record.unread.put(client.getClientId(), 0);
        }
        if (was != null && was > 0) {
            LCIMClient.runOnMainThread(() -> {
                LCIMConversationEventHandler handler = LCIMMessageManager.getConversationEventHandler();
                if (handler != null) {
                    handler.onUnreadMessagesCountUpdated(client, this);
                }
            });
        }
    }

    public void sendMessage(final LCIMMessage message, LCIMMessageOption option, LCIMConversationCallback callback) {
        final String sender = client.getClientId();
        final List<LCIMClient> receivers = new ArrayList<>();
        LCIMException error = null;
        synchronized (LCIMClient.LOCK) {
            if (!client.isOpen()) {
                error = new LCIMException(LCException.CONNECTION_FAILED, "client " + sender + " is not open");
            } else if (!record.members.contains(sender)) {
                error = new LCIMException(LCException.OPERATION_FORBIDDEN, sender + " is not a member of " + record.id);
            } else {
                message.setMessageStatus(LCIMMessage.MessageStatus.StatusSending);
                message.prepareToSend();
                store(record, message, sender, receivers);
            }
        }
        if (error != null) {
            message.setMessageStatus(LCIMMessage.MessageStatus.StatusFailed);
            if (callback != null) {
                callback.done(error);
            }
            return;
        }
        final LCIMMessage delivered = message.copy();
        final boolean receipt = option != null && option.isReceipt() && !receivers.isEmpty();
        LCIMClient.runOnMainThread(() -> {
            deliver(record, delivered, receivers);
            if (receipt) {
                message.setMessageStatus(LCIMMessage.MessageStatus.StatusReceipt);
                LCIMMessageManager.dispatch(message, this, client, true);
            }
        });
        if (callback != null) {
            callback.done(null);
        }
    }

    /**
     * The IM service's own send, as the app's server uses it (its server-side message API): a text
     * message from the given sender (e.g. "system") to the given member, into the conversation with
     * this id (both made members). Stored, counted unread and delivered like sendMessage.
     */
    public static void postAsServer(String conversationId, String from, String to, String text) {
        cn.leancloud.im.v2.messages.LCIMTextMessage message = new cn.leancloud.im.v2.messages.LCIMTextMessage();
        message.setText(text);
        final List<LCIMClient> receivers = new ArrayList<>();
        final Record record;
        synchronized (LCIMClient.LOCK) {
            record = LCIMClient.recordFor(conversationId);
            for (String member : new String[]{from, to}) {
                if (!record.members.contains(member)) {
                    record.members.add(member);
                }
            }
            store(record, message, from, receivers);
        }
        LCIMClient.runOnMainThread(() -> deliver(record, message, receivers));
    }

    /** The IM service's conversation as the app's server makes it (its server-side API): the given users are its members. */
    public static void createAsServer(String conversationId, String... members) {
        synchronized (LCIMClient.LOCK) {
            List<String> all = LCIMClient.recordFor(conversationId).members;
            for (String member : members) {
                if (!all.contains(member)) {
                    all.add(member);
                }
            }
        }
    }

    /** Under the lock: stamps and stores the message, counts it unread for every other member, collects the open ones. */
    private static void store(Record record, LCIMMessage message, String sender, List<LCIMClient> receivers) {
        message.setFrom(sender);
        message.setConversationId(record.id);
        message.setMessageId(LCIMClient.newId());
        message.setTimestamp(LCIMClient.nextTimestamp());
        message.setMessageStatus(LCIMMessage.MessageStatus.StatusSent);
        record.messages.add(message.copy());
        for (String member : record.members) {
            if (member.equals(sender)) {
                continue;
            }
            Integer count = record.unread.get(member);
            record.unread.put(member, count == null ? 1 : count + 1);
            LCIMClient peer = LCIMClient.openClient(member);
            if (peer != null) {
                receivers.add(peer);
            }
        }
    }

    /** On the main thread: hands a copy of the message to each receiver's conversation and reports its unread count. */
    private static void deliver(Record record, LCIMMessage message, List<LCIMClient> receivers) {
        for (LCIMClient peer : receivers) {
            LCIMConversation peerConversation = peer.conversationFor(record);
            LCIMMessageManager.dispatch(message.copy(), peerConversation, peer, false);
            LCIMConversationEventHandler handler = LCIMMessageManager.getConversationEventHandler();
            if (handler != null) {
                handler.onUnreadMessagesCountUpdated(peer, peerConversation);
            }
        }
    }

    /** The newest messages, at most limit of them, oldest first. */
    public void queryMessages(int limit, LCIMMessagesQueryCallback callback) {
        queryMessages(null, 0L, limit, callback);
    }

    /**
     * The newest messages older than the given one (by id, or by timestamp), at most limit of them,
     * oldest first. An empty id with timestamp 0 means the newest messages.
     */
    public void queryMessages(String messageId, long timestamp, int limit, LCIMMessagesQueryCallback callback) {
        List<LCIMMessage> result = new ArrayList<>();
        LCIMException error = null;
        synchronized (LCIMClient.LOCK) {
            if (!client.isOpen()) {
                error = new LCIMException(LCException.CONNECTION_FAILED, "client " + client.getClientId() + " is not open");
            } else {
                List<LCIMMessage> all = record.messages;
                int end = all.size();
                if (timestamp > 0) {
                    end = 0;
                    while (end < all.size() && all.get(end).getTimestamp() < timestamp) {
                        end++;
                    }
                } else if (messageId != null && !messageId.isEmpty()) {
                    for (int i = 0; i < all.size(); i++) {
                        if (messageId.equals(all.get(i).getMessageId())) {
                            end = i;
                            break;
                        }
                    }
                }
                int count = Math.max(1, Math.min(limit, MAX_QUERY));
                for (int i = Math.max(0, end - count); i < end; i++) {
                    result.add(all.get(i).copy());
                }
            }
        }
        callback.done(error == null ? result : null, error);
    }
}
