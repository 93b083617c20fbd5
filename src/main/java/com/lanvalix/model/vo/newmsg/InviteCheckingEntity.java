/*
 * Carries an invite-check message's operated flag and converts it to and from a Base64-encoded
 * protobuf InviteChecking. Only hasOpt is stored in the message; hasShowAnim lives only in memory
 * and starts false on every construction.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

public class InviteCheckingEntity extends MsgExtensionData {

	public boolean hasShowAnim;
	public boolean hasOpt; // 是否有操作

	/**
	 * Latest Base64 form; returned unchanged if encoding throws.
	 */
	private String pbContent;

	@Override
	public String toExtensionJson() {
		try {

			PbMessage.InviteChecking checking = PbMessage.InviteChecking.newBuilder()
					.setHasOpt(hasOpt)
					.build();

			pbContent = Base64.encodeToString(checking.toByteString().toByteArray(), Base64.DEFAULT);

		}  catch (Throwable e) {
			TopLog.logThrowable(e);
		}
		return pbContent;
	}

	public InviteCheckingEntity() {}

	public InviteCheckingEntity(MessagePO po) {
		super(po);
		try {

			pbContent = po.getExtensionData();
			// A null or malformed extension string is logged in the catch and leaves hasOpt false.
			byte[] decodedContent = Base64.decode(pbContent, Base64.DEFAULT);
			ByteString byteString = ByteString.copyFrom(decodedContent);
			PbMessage.InviteChecking checking = PbMessage.InviteChecking.parseFrom(byteString);

			hasOpt = checking.getHasOpt();

		}catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
	public InviteCheckingEntity(ByteString byteString) {
		// A null ByteString leaves hasOpt false and pbContent null.
		if (CheckUtils.isNull(byteString))
			return;

		try {
			pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
			PbMessage.InviteChecking checking = PbMessage.InviteChecking.parseFrom(byteString);

			hasOpt = checking.getHasOpt();

		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
}
