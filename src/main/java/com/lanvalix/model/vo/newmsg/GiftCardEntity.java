/*
 * Represents a gift-sending message and maps it to and from a Base64-encoded protobuf
 * IMNtySendGift. When writing, giftType 1 selects an IMInteractiveGiftInfo payload with icon and
 * id, and any other value selects an IMGiftInfo with image, id, zip path, resource type and zip
 * MD5. When reading, only attribute 0 or 1 fills the gift fields. Both constructors also turn the
 * gray tip and receiver info into msgGrayTipsEntity, and toExtensionJson reads that object back to
 * rebuild those parts. pbContent keeps the latest Base64 form.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbMessage;

public class GiftCardEntity extends MsgExtensionData {
	public String giftImgFid; // 礼物图片fid
	/**
	 * Boxed Longs, unboxed with longValue in toExtensionJson; while either is null, building
	 * throws and the previous pbContent is returned.
	 */
	public Long fromUid;
	public Long toUid;
	public long giftId; 
	public String resourceZipPath;
	public GiftResourceType resourceType; 
	public String resourceZipPathMD5;
	public long giftNum; //使用礼物数量
	public int giftType;  //0普通礼物  1互动礼物
	private String pbContent;
	public MsgGrayTipsEntity msgGrayTipsEntity;

	public GiftCardEntity() {
	}

	/**
	 * Copies the gray tip and receiver fields into a new MsgGrayTipsEntity and takes the sender
	 * uid from the caller. The text bytes are read as UTF-8, and the jump link type is stored by
	 * its enum number. If any getter throws, the method returns null rather than a partly filled
	 * object.
	 */
	private MsgGrayTipsEntity toMsgGrayTipsEntity(PbMessage.IMNtyGrayTip grayTip,long fromUid,PbGameCommon.GameUserInfo toUser){
		MsgGrayTipsEntity grayTipsEntity;
		try {
			grayTipsEntity = new MsgGrayTipsEntity();
			grayTipsEntity.sendUid = fromUid;
			grayTipsEntity.toUid = toUser.getUid();
			grayTipsEntity.toUserName = toUser.getNickname();
			grayTipsEntity.toAvatar = toUser.getAvatar();
			grayTipsEntity.text = grayTip.getText().toStringUtf8();
			grayTipsEntity.jumpLinkType = grayTip.getJumpLinkType().getNumber();
			grayTipsEntity.jumpLink = grayTip.getJumpLink();
			grayTipsEntity.picFid = grayTip.getIcon();
		}catch (Throwable e){
			return null;
		}
		return grayTipsEntity;
	}

	@Override
	public String toExtensionJson() {
		try {
			// The receiver info and gray tip are rebuilt from msgGrayTipsEntity, so it must be set
			// before this call; otherwise the catch logs the error and the method returns whatever
			// pbContent already held.
			PbGameCommon.GameUserInfo sendtoUserInfo = PbGameCommon.GameUserInfo.newBuilder()
					.setAvatar(msgGrayTipsEntity.toAvatar)
					.setNickname(msgGrayTipsEntity.toUserName)
					.setUid(msgGrayTipsEntity.toUid)
					.build();
			PbMessage.IMNtyGrayTip grayTip = PbMessage.IMNtyGrayTip.newBuilder()
					.setText(ByteString.copyFromUtf8(msgGrayTipsEntity.text))
					.setJumpLinkType(PbMessage.IMJumpLinkType.valueOf(msgGrayTipsEntity.jumpLinkType))
					.setJumpLink(msgGrayTipsEntity.jumpLink)
					.setIcon(msgGrayTipsEntity.picFid)
					.build();

			// For example, giftType 1 writes only icon and id as gift data, while 0 or any other
			// value goes to the else branch with the full resource fields.
			if (giftType == 1){
				PbMessage.IMInteractiveGiftInfo interactiveGiftInfo = PbMessage.IMInteractiveGiftInfo.newBuilder()
						.setIcon(giftImgFid)
						.setGiftid(giftId)
						.build();
				PbMessage.IMNtySendGift giftInfo = PbMessage.IMNtySendGift.newBuilder()
						.setCount(giftNum)
						.setInteractiveGiftInfo(interactiveGiftInfo)
						.setGiftAttribute(giftType)
						.setSendUser(fromUid.longValue())
						.setToUser(toUid.longValue())
						.setToUserInfo(sendtoUserInfo)
						.setGrayTip(grayTip)
						.build();

				pbContent = Base64.encodeToString(giftInfo.toByteString().toByteArray(), Base64.DEFAULT);
			}else {
				PbMessage.IMGiftInfo cardInfo = PbMessage.IMGiftInfo.newBuilder()
						.setImage(giftImgFid)
						.setGiftId((int)giftId)
						.setZip(resourceZipPath)
						.setResourceType(resourceType.getValue())
						.setZipMd5(resourceZipPathMD5)
						.build();
				PbMessage.IMNtySendGift giftInfo = PbMessage.IMNtySendGift.newBuilder()
						.setCount(giftNum)
						.setGiftInfo(cardInfo)
						.setGiftAttribute(giftType)
						.setSendUser(fromUid.longValue())
						.setToUser(toUid.longValue())
						.setToUserInfo(sendtoUserInfo)
						.setGrayTip(grayTip)
						.build();

				pbContent = Base64.encodeToString(giftInfo.toByteString().toByteArray(), Base64.DEFAULT);
			}
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
		return pbContent;
	}

	public GiftCardEntity(ByteString byteString) {
		if (CheckUtils.isNull(byteString))
			return;
		try {

			// Keeps the Base64 form of the incoming bytes, so toExtensionJson can return it if
			// rebuilding fails.
			this.pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
			PbMessage.IMNtySendGift giftInfo = PbMessage.IMNtySendGift.parseFrom(byteString);

			giftType = giftInfo.getGiftAttribute();
			// Gift fields are filled only for attribute 0 or 1; any other value leaves them at
			// their defaults, while sender, receiver, count and gray tip are still read.
			if (giftInfo.getGiftAttribute() == 0 && giftInfo.getGiftInfo() != null) {
				this.giftImgFid = giftInfo.getGiftInfo().getImage();
				this.giftId = giftInfo.getGiftInfo().getGiftId();
				this.resourceZipPath = giftInfo.getGiftInfo().getZip();
				this.resourceType = GiftResourceType.valueOfType(giftInfo.getGiftInfo().getResourceType());
				this.resourceZipPathMD5 =  giftInfo.getGiftInfo().getZipMd5();
			}else if (giftInfo.getGiftAttribute() == 1 && giftInfo.getInteractiveGiftInfo() != null) {
				this.giftImgFid = giftInfo.getInteractiveGiftInfo().getIcon();
				this.giftId = giftInfo.getInteractiveGiftInfo().getGiftid();
			}

			this.fromUid = giftInfo.getSendUser();
			this.toUid = giftInfo.getToUser();
			this.giftNum = giftInfo.getCount();
			// fromUid is passed only after the assignment above, so it is set by the time
			// toMsgGrayTipsEntity unboxes it; reordering these lines would make it null here.
			msgGrayTipsEntity = toMsgGrayTipsEntity(giftInfo.getGrayTip(), fromUid, giftInfo.getToUserInfo());
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}

	public GiftCardEntity(MessagePO po) {
		super(po);
		try {
			pbContent = po.getExtensionData();
			// Decodes the text that toExtensionJson writes; a null or malformed string lands in
			// the catch, with the fields wholly or partly unset.
			byte[] decodedContent = Base64.decode(pbContent, Base64.DEFAULT);
			ByteString sbyteString = ByteString.copyFrom(decodedContent);
			PbMessage.IMNtySendGift cardInfo = PbMessage.IMNtySendGift.parseFrom(sbyteString);

			giftType = cardInfo.getGiftAttribute();
			if (cardInfo.getGiftAttribute() == 0 && cardInfo.getGiftInfo() != null) {
				this.giftImgFid = cardInfo.getGiftInfo().getImage();
				this.giftId = cardInfo.getGiftInfo().getGiftId();
				this.resourceZipPath = cardInfo.getGiftInfo().getZip();
				this.resourceType = GiftResourceType.valueOfType(cardInfo.getGiftInfo().getResourceType());
				this.resourceZipPathMD5 =  cardInfo.getGiftInfo().getZipMd5();
			}else if (cardInfo.getGiftAttribute() == 1 && cardInfo.getInteractiveGiftInfo() != null) {
				this.giftImgFid = cardInfo.getInteractiveGiftInfo().getIcon();
				this.giftId = cardInfo.getInteractiveGiftInfo().getGiftid();
			}

			this.giftNum = cardInfo.getCount();
			this.fromUid = cardInfo.getSendUser();
			this.toUid = cardInfo.getToUser();
			// As in the ByteString constructor, this relies on fromUid being assigned on the line
			// above.
			msgGrayTipsEntity = toMsgGrayTipsEntity(cardInfo.getGrayTip(), fromUid, cardInfo.getToUserInfo());
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
}
