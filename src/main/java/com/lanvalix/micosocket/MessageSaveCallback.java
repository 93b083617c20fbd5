/*
 * Stores each offline message it receives by passing it and the flag to MsgRecordHelper.saveMsg.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

import msgrecord.MsgRecordHelper;

/**
 * 数据落地
 */
public class MessageSaveCallback implements OfflineMsgListener {

	@Override
	public void onOfflineMsg(MsgEntity msgEntity, boolean traslate2size) {
		MsgRecordHelper.saveMsg(msgEntity, traslate2size);
	}
}
