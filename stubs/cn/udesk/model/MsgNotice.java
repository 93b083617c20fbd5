// Stand-in for part of the Udesk customer-service SDK (cn.udesk; not served).
package cn.udesk.model;

/** Stand-in for the Udesk SDK's MsgNotice (the Udesk SDK is not served): a new support message. */
public class MsgNotice {
    private final String msgId;
    private final String content;

    public MsgNotice(String msgId, String content) {
        this.msgId = msgId;
        this.content = content;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }
}
