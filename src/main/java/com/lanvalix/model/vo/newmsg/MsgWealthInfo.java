/*
 * Moves a wealth club message between a ReceiveGoodsInfo, three public fields and the Base64
 * string stored in the PO. The ByteString constructor keeps the bytes as Base64 and parses them.
 * The MessagePO constructor decodes the stored Base64 and parses it. toExtensionJson rebuilds the
 * message from the fields, and despite its name it returns Base64, not JSON.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

/**
 * Wealth club message (reminder, joined, coins, invitations). It travels as a
 * PbMessage.ReceiveGoodsInfo whose bid is the club id, and is stored as Base64 of its bytes.
 */
public class MsgWealthInfo extends MsgExtensionData {

    public long wealthClubId;
    public String text;
    public boolean hasGotIt;

    /**
     * Base64 of the ReceiveGoodsInfo bytes last received, loaded or encoded.
     */
    private String pbContent;

    public MsgWealthInfo() {
    }

    public MsgWealthInfo(ByteString input) {
        // Input that CheckUtils.isNull accepts leaves all fields and pbContent at their defaults.
        if (CheckUtils.isNull(input)) {
            return;
        }
        pbContent = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT);
        parse(input);
    }

    public MsgWealthInfo(MessagePO messagePO) {
        super(messagePO);
        // pbContent takes the stored string before the blank check, so toExtensionJson returns
        // that string if its own encoding fails.
        pbContent = messagePO.getExtensionData();
        if (CheckUtils.isBlank(pbContent)) {
            return;
        }
        try {
            // A malformed Base64 string makes decode throw; the catch logs it and the fields stay
            // unset.
            parse(ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT)));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void parse(ByteString input) {
        try {
            PbMessage.ReceiveGoodsInfo info = PbMessage.ReceiveGoodsInfo.parseFrom(input);
            wealthClubId = info.getBid();
            hasGotIt = info.getHasGotIt();
            // Only bid, hasGotIt and the UTF-8 text are read here, and toExtensionJson writes only
            // these three back.
            text = info.getText().getContent().toStringUtf8();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {
        try {
            PbMessage.Text pbText = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(text)))
                    .build();
            PbMessage.ReceiveGoodsInfo info = PbMessage.ReceiveGoodsInfo.newBuilder()
                    .setBid(wealthClubId)
                    .setHasGotIt(hasGotIt)
                    .setText(pbText)
                    .build();
            pbContent = Base64.encodeToString(info.toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgWealthInfo{wealthClubId=" + wealthClubId + ", text='" + text + "', hasGotIt=" + hasGotIt + "}";
    }
}
