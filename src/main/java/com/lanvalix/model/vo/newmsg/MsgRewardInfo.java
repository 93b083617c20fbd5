/*
 * A reward claim notice decoded from a protobuf ReceiveInfo: type, bid, goods id, quantity, goods
 * image, link, text, button text, and whether it has been claimed. One constructor takes the raw
 * ByteString and the other takes the Base64 text stored in a MessagePO. Both keep the Base64 form
 * in pbContent and extract the same fields. toExtensionJson rebuilds the payload from the fields
 * and overwrites pbContent, so a change such as setting hasGotIt reaches storage only through that
 * call.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

public class MsgRewardInfo extends MsgExtensionData {


    public int type;

    public long bid;

    /**
     * 物品id
     */
    public int goodsId;

    /**
     * 个数
     */
    public int quantity;
    public String goodsImage;
    /**
     * 业务链接
     */
    public String link;

    public String text;

    /**
     * 按钮文案
     */
    public String btnText;

    private String pbContent;

    /**
     * Read from and written back to the protobuf, so flipping it and re-serialising records the
     * claim.
     */
    public boolean hasGotIt;


    /**
     * A null input leaves every field at its default and pbContent null.
     */
    public MsgRewardInfo(ByteString input) {
        if (CheckUtils.isNull(input)) {
            return;
        }

        try {

            // The Base64 copy is saved before parsing, so the raw bytes survive even when
            // parseFrom throws.
            String temp = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT);
            pbContent = temp;


            PbMessage.ReceiveInfo receiveInfo = PbMessage.ReceiveInfo.parseFrom(input);
            type = receiveInfo.getType();
            bid = receiveInfo.getBid();
            goodsId = receiveInfo.getGoodId();
            quantity = receiveInfo.getQuantity();
            goodsImage = receiveInfo.getGoodImage();
            btnText = receiveInfo.getButtonText();
            hasGotIt = receiveInfo.getHasGotIt();
            link = receiveInfo.getLink();
            // The text arrives nested in a Text message whose content is UTF-8 bytes, and it is
            // decoded here.
            PbMessage.Text pbText = receiveInfo.getText();
            if (CheckUtils.isNotNull(pbText)) {
                text = pbText.getContent().toStringUtf8();
            }
        } catch (Throwable e) {

            TopLog.logThrowable(e);
        }
    }


    @Override
    public String toExtensionJson() {
        try {
            // text, goodsImage and link are turned from null into empty strings because protobuf
            // builders reject null. btnText is passed as is, so a null btnText throws; the error
            // is logged and the previous pbContent is returned.
            PbMessage.Text pbText = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(text)))
                    .build();
            PbMessage.ReceiveInfo entity = PbMessage.ReceiveInfo.newBuilder()
                    .setType(type)
                    .setBid(bid)
                    .setGoodId(goodsId)
                    .setQuantity(quantity)
                    .setGoodImage(CheckUtils.nullToEmptyString(goodsImage))
                    .setLink(CheckUtils.nullToEmptyString(link))
                    .setText(pbText)
                    .setButtonText(btnText)
                    .setHasGotIt(hasGotIt)
                    .build();
            // The new Base64 replaces pbContent only after the build succeeds.
            ByteString byteString = entity.toByteString();
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {

            TopLog.logThrowable(e);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgRewardInfo{" +
                "type=" + type +
                ", bid=" + bid +
                ", goodsId=" + goodsId +
                ", quantity=" + quantity +
                ", goodsImage='" + goodsImage + '\'' +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", pbContent='" + pbContent + '\'' +
                '}';
    }

    /**
     * Extracts the same fields as the ByteString constructor, but from the stored Base64 text. A
     * decode or parse failure is logged, and fields assigned before it keep their values.
     */
    public MsgRewardInfo(MessagePO messagePO) {
        super(messagePO);
        String extensionData = messagePO.getExtensionData();
        pbContent = extensionData;
        try {
            // Uses the same DEFAULT flag that toExtensionJson uses when encoding.
            byte[] bytePd = Base64.decode(extensionData, Base64.DEFAULT);
            PbMessage.ReceiveInfo receiveInfo = PbMessage.ReceiveInfo.parseFrom(ByteString.copyFrom(bytePd));
            type = receiveInfo.getType();
            bid = receiveInfo.getBid();
            goodsId = receiveInfo.getGoodId();
            quantity = receiveInfo.getQuantity();
            goodsImage = receiveInfo.getGoodImage();
            btnText = receiveInfo.getButtonText();
            hasGotIt = receiveInfo.getHasGotIt();
            link = receiveInfo.getLink();
            PbMessage.Text pbText = receiveInfo.getText();
            if (CheckUtils.isNotNull(pbText)) {
                text = pbText.getContent().toStringUtf8();
            }
        } catch (Throwable e) {

            TopLog.logThrowable(e);
        }
    }
}
