/*
 * Holds an activity card's text, image fid, button text, link and sender click flag, and converts
 * them to and from a Base64 string of a protobuf EquipmentInfo message. The MessagePO constructor
 * decodes that string from the extension data, the ByteString constructor parses raw bytes and
 * keeps their Base64 form, and toExtensionJson builds the message from the current fields and
 * encodes it again. pbContent keeps the latest Base64 form from whichever path ran last.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

public class ActivityCardEntity extends MsgExtensionData {
	
	public String contentStr; // 活动文本
	public String imgFid; // 活动图片fid
	public String btnStr; // 活动按钮文本
	public String link; // 活动跳转链接
	public boolean senderIsClick;
	
	/**
	 * Latest Base64 text read or produced; toExtensionJson returns it unchanged when building the
	 * message throws.
	 */
	private String pbContent;
	
	@Override
	public String toExtensionJson() {
		try {
			PbMessage.EquipmentInfo cardInfo = PbMessage.EquipmentInfo.newBuilder()
					.setLink(link)
					.setText(contentStr)
					.setBtnText(btnStr)
                    .setImageFid(imgFid)
                    .setSenderIsClick(senderIsClick)
                    .build();

			// Base64.DEFAULT inserts line breaks into long output, and the MessagePO constructor
			// decodes with the same flag, so the two stay compatible.
			pbContent = Base64.encodeToString(cardInfo.toByteString().toByteArray(), Base64.DEFAULT);

		}  catch (Throwable e) {
			TopLog.logThrowable(e);
		}
		// If a setter throws, for example on a null field, the error is logged and the old
		// pbContent is returned, which is null on a freshly built entity.
		return pbContent;
	}

	public ActivityCardEntity() {}
	
	public ActivityCardEntity(MessagePO po) {
		super(po);
		try {
			
			pbContent = po.getExtensionData();
			// A null or malformed extension string ends in the catch, so the card fields stay null
			// and senderIsClick stays false.
			byte[] decodedContent = Base64.decode(pbContent, Base64.DEFAULT);
			ByteString byteString = ByteString.copyFrom(decodedContent);
			PbMessage.EquipmentInfo cardInfo = PbMessage.EquipmentInfo.parseFrom(byteString);

            this.imgFid = cardInfo.getImageFid();
            this.contentStr = cardInfo.getText();
            this.btnStr = cardInfo.getBtnText();
            this.link = cardInfo.getLink();
            this.senderIsClick = cardInfo.getSenderIsClick();
			
		}catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
	
	public ActivityCardEntity(ByteString byteString) {
		// With a null ByteString the entity stays empty and pbContent stays null.
		if (CheckUtils.isNull(byteString))
			return;
		
		try {
			pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
			PbMessage.EquipmentInfo cardInfo = PbMessage.EquipmentInfo.parseFrom(byteString);

            this.imgFid = cardInfo.getImageFid();
            this.contentStr = cardInfo.getText();
            this.btnStr = cardInfo.getBtnText();
            this.link = cardInfo.getLink();
            this.senderIsClick = cardInfo.getSenderIsClick();
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
	
}
