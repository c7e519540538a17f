// Stand-in for LeanCloud IM's message (realtime SDK not served), part of the in-memory IM: id,
// conversation, sender, timestamp, content and status. Sending fills id, timestamp, sender and
// status; stored and delivered messages are copies whose content went through JSON, as it would
// over the wire.
package cn.leancloud.im.v2;

import com.alibaba.fastjson.JSONObject;

public class LCIMMessage implements Cloneable {

    public enum MessageStatus {
        StatusNone, StatusSending, StatusSent, StatusReceipt, StatusFailed
    }

    protected String messageId;
    protected String conversationId;
    protected String from;
    protected String content;
    protected long timestamp;
    protected MessageStatus messageStatus = MessageStatus.StatusNone;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String toJSONString() {
        JSONObject json = new JSONObject(true);
        json.put("msgId", messageId);
        json.put("cid", conversationId);
        json.put("from", from);
        json.put("timestamp", timestamp);
        json.put("status", messageStatus.name());
        json.put("content", getContent());
        return json.toJSONString();
    }

    /** Called by the conversation just before the message is stored (an image gets its URL here). */
    protected void prepareToSend() {
    }

    /** A separate copy, as the store and each receiver see it. */
    protected LCIMMessage copy() {
        try {
            LCIMMessage copy = (LCIMMessage) super.clone();
            copy.copyPayload();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces shared mutable parts of a fresh clone with its own. */
    protected void copyPayload() {
    }
}
