// Stand-in for LeanCloud IM's message manager (realtime SDK not served): registry of the message
// handlers and of the conversation event handler used by the in-memory IM. A delivered typed
// message goes to every handler registered for a class it is an instance of, or else to the
// default handler.
package cn.leancloud.im.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LCIMMessageManager {

    private static final class Registration {
        final Class<? extends LCIMMessage> type;
        final LCIMTypedMessageHandler<?> handler;

        Registration(Class<? extends LCIMMessage> type, LCIMTypedMessageHandler<?> handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    private static final List<Registration> handlers = new CopyOnWriteArrayList<>();
    private static volatile LCIMTypedMessageHandler<?> defaultHandler;
    private static volatile LCIMConversationEventHandler conversationEventHandler;

    public static void registerMessageHandler(Class<? extends LCIMMessage> type, LCIMTypedMessageHandler<?> handler) {
        for (Registration r : handlers) {
            if (r.type == type && r.handler == handler) {
                return;
            }
        }
        handlers.add(new Registration(type, handler));
    }

    public static void registerDefaultMessageHandler(LCIMTypedMessageHandler<?> handler) {
        defaultHandler = handler;
    }

    public static void setConversationEventHandler(LCIMConversationEventHandler handler) {
        conversationEventHandler = handler;
    }

    static LCIMConversationEventHandler getConversationEventHandler() {
        return conversationEventHandler;
    }

    /** Hands a delivered message (or, with receipt true, the sender's receipt) to the handlers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void dispatch(LCIMMessage message, LCIMConversation conversation, LCIMClient client, boolean receipt) {
        if (!(message instanceof LCIMTypedMessage)) {
            return;
        }
        LCIMTypedMessage typed = (LCIMTypedMessage) message;
        List<LCIMTypedMessageHandler> targets = new ArrayList<>();
        for (Registration r : handlers) {
            if (r.type.isInstance(message)) {
                targets.add(r.handler);
            }
        }
        if (targets.isEmpty() && defaultHandler != null) {
            targets.add(defaultHandler);
        }
        for (LCIMTypedMessageHandler handler : targets) {
            if (receipt) {
                handler.onMessageReceipt(typed, conversation, client);
            } else {
                handler.onMessage(typed, conversation, client);
            }
        }
    }
}
