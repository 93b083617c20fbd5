/*
 * Listener for the history request: parses the reply into sessions and passes each, converted to
 * an offline-message entity, to OfflineMsgRequester; failures only log the error code.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

import java.util.List;

import base.common.logger.TopLog;
import sendcallback.BaseSendListener;

public class HisMsgHandler extends BaseSendListener {

    public HisMsgHandler() {
        super("DEFAULT_NET_TAG");
    }


	@Override
	protected void failWithCode(int code) {
		TopLog.logMessage("HisMsgHandler errorCode:" + code);
	}

    @Override
    public void onSuccess(byte[] data) {
        try {
			PbOffline.S2CHistroyMsgRsp rsp = PbOffline.S2CHistroyMsgRsp.parseFrom(data);
			List<PbOffline.S2COfflineMsgRsp> msgRspList = rsp.getHisSessionList();
			final int size = msgRspList.size();
			TopLog.logDebug("MDChatBaseActivity HisMsgHandler onSuccess size:" + size + "   " + Thread.currentThread().getName());
			// Walks sessions from last to first, so the final session in the reply is handled
			// first.
			for (int i = size - 1; i >= 0; i--) {
                OfflineMsgRequester.handleOfflineMsg(Pb2Javabean.toOfflineMsgEntity(msgRspList.get(i), true), true);
			}
		} catch (Throwable throwable) {
			TopLog.logThrowable(throwable);
        }
    }
}
