// Stand-in for LeanCloud IM's client (realtime SDK not served): the in-memory IM. One client per
// client id; conversations and their messages live in this process only, shared by all clients, so
// a message sent by one client reaches the other members' clients that are open here. Callbacks run
// at once on the caller's thread; handlers and conversation events run on the main looper (at once
// when the caller is on it).
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.leancloud.LCException;
import cn.leancloud.im.LCIMOptions;
import cn.leancloud.im.v2.callback.LCIMClientCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;

public class LCIMClient {

    /** Guards every client and conversation record below. */
    static final Object LOCK = new Object();
    private static final Map<String, LCIMClient> clients = new HashMap<>();
    static final Map<String, LCIMConversation.Record> records = new LinkedHashMap<>();
    private static LCIMClientEventHandler clientEventHandler;
    private static long lastTimestamp;

    private final String clientId;
    private boolean open;
    private final Map<String, LCIMConversation> conversations = new HashMap<>();

    private LCIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static LCIMClient getInstance(String clientId) {
        synchronized (LOCK) {
            LCIMClient client = clients.get(clientId);
            if (client == null) {
                client = new LCIMClient(clientId);
                clients.put(clientId, client);
            }
            return client;
        }
    }

    public static void setClientEventHandler(LCIMClientEventHandler handler) {
        clientEventHandler = handler;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(LCIMClientCallback callback) {
        List<LCIMConversation> waiting = new ArrayList<>();
        synchronized (LOCK) {
            open = true;
            if (LCIMOptions.getGlobalOptions().getUnreadNotificationEnabled()) {
                for (LCIMConversation.Record record : records.values()) {
                    Integer unread = record.unread.get(clientId);
                    if (record.members.contains(clientId) && unread != null && unread > 0) {
                        waiting.add(conversationFor(record));
                    }
                }
            }
        }
        if (callback != null) {
            callback.done(this, null);
        }
        if (!waiting.isEmpty()) {
            runOnMainThread(() -> {
                LCIMConversationEventHandler handler = LCIMMessageManager.getConversationEventHandler();
                if (handler != null) {
                    for (LCIMConversation conversation : waiting) {
                        handler.onUnreadMessagesCountUpdated(this, conversation);
                    }
                }
            });
        }
    }

    public void close(LCIMClientCallback callback) {
        synchronized (LOCK) {
            open = false;
        }
        if (callback != null) {
            callback.done(this, null);
        }
    }

    /**
     * Members are the given ids plus this client. With isUnique, an existing conversation with the
     * same members is returned instead of a new one.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique, LCIMConversationCreatedCallback callback) {
        if (!isOpen()) {
            callback.done(null, new LCIMException(LCException.CONNECTION_FAILED, "client " + clientId + " is not open"));
            return;
        }
        LCIMConversation conversation;
        final List<LCIMClient> invited = new ArrayList<>();
        synchronized (LOCK) {
            List<String> all = new ArrayList<>();
            if (members != null) {
                for (String member : members) {
                    if (member != null && !all.contains(member)) {
                        all.add(member);
                    }
                }
            }
            if (!all.contains(clientId)) {
                all.add(clientId);
            }
            LCIMConversation.Record record = null;
            if (isUnique) {
                for (LCIMConversation.Record existing : records.values()) {
                    if (!existing.isTransient && !existing.implicit
                            && new HashSet<>(existing.members).equals(new HashSet<>(all))) {
                        record = existing;
                        break;
                    }
                }
            }
            if (record == null) {
                record = new LCIMConversation.Record(newId(), name, clientId, all, attributes, isTransient, false);
                records.put(record.id, record);
                for (String member : all) {
                    LCIMClient peer = clients.get(member);
                    if (peer != null && peer != this && peer.open) {
                        invited.add(peer);
                    }
                }
            }
            conversation = conversationFor(record);
        }
        if (!invited.isEmpty()) {
            final LCIMConversation.Record record = conversation.record;
            runOnMainThread(() -> {
                LCIMConversationEventHandler handler = LCIMMessageManager.getConversationEventHandler();
                if (handler != null) {
                    for (LCIMClient peer : invited) {
                        handler.onInvited(peer, peer.conversationFor(record), clientId);
                    }
                }
            });
        }
        callback.done(conversation, null);
    }

    /** Under LOCK: the record of the conversation with this id, made (implicit, no members yet) when unknown. */
    static LCIMConversation.Record recordFor(String conversationId) {
        return records.computeIfAbsent(conversationId, id -> new LCIMConversation.Record(id, null, null, new ArrayList<>(), null, false, true));
    }

    /**
     * The conversation with this id. An id this process has not seen yet (one handed out by the
     * app's server, say) gets an empty conversation that admits every client that looks it up.
     */
    public LCIMConversation getConversation(String conversationId) {
        if (conversationId == null || conversationId.isEmpty()) {
            return null;
        }
        synchronized (LOCK) {
            LCIMConversation.Record record = recordFor(conversationId);
            if (record.implicit && !record.members.contains(clientId)) {
                record.members.add(clientId);
            }
            return conversationFor(record);
        }
    }

    boolean isOpen() {
        synchronized (LOCK) {
            return open;
        }
    }

    /** This client's view of a conversation record (it reads this client's unread count). */
    LCIMConversation conversationFor(LCIMConversation.Record record) {
        synchronized (LOCK) {
            LCIMConversation conversation = conversations.get(record.id);
            if (conversation == null) {
                conversation = new LCIMConversation(this, record);
                conversations.put(record.id, conversation);
            }
            return conversation;
        }
    }

    /** The open client with this id, or null. Call under LOCK. */
    static LCIMClient openClient(String clientId) {
        LCIMClient client = clients.get(clientId);
        return client != null && client.open ? client : null;
    }

    /** Strictly increasing, so no two messages share a timestamp. Call under LOCK. */
    static long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    static void runOnMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
