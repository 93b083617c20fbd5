// Stand-in for part of the Udesk customer-service SDK (cn.udesk; not served).
package cn.udesk.callback;

import cn.udesk.model.MsgNotice;

/** Stand-in for the Udesk SDK's new-message listener (the Udesk SDK is not served). */
public interface IUdeskNewMessage {
    void onNewMessage(MsgNotice msgNotice);
}
