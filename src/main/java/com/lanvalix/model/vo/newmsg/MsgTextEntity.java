/*
 * Models a text chat message. The body lives in the message content, while extras live in a JSON
 * extension string: a system title, translation state, a sensitivity flag, a stranger tip,
 * relation status, mentioned users and action tips. The MessagePO constructor decodes that string,
 * with mentioned users stored as a list of Base64-encoded PbMessage.AtUserInfo protobufs, and
 * toExtensionJson rebuilds it under the same keys. isAtMe scans the mentions for the current user
 * and caches a label that getAtMeName returns.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgTextEntity extends MsgExtensionData {

    public String content;

    public String sysMsgTitle;

    /**
     * Users mentioned in the message, decoded one by one from the atUinListNew entries. Null when
     * that key is missing or empty.
     */
    public List<PbMessage.AtUserInfo> atUinListList;

    /**
     * Fallback text type code. It is set to 1 when the read type is STRANGER_TIPS, and written as
     * textType only when msgTextType is null.
     */
    public int subType;

    public List<SysTextActionTip> sysTextActionTips;

    public MsgTranslateInfo translateInfo;

    public MsgTextType msgTextType;

    //文本被星号化，包含敏感字或者勾子
    public boolean isSensitiveText = false;

    //陌生人拦截tip
    public String strangerTipContent;

    /**
     * Cached mention label filled as a side effect of isAtMe. It stays null when no mention
     * targets the current user.
     */
    private String atMeName;


    public MsgTextEntity() {
    }

    public MsgTextEntity(String content) {
        this.content = content;
    }

    public MsgTextEntity(MessagePO messagePO) {

        super(messagePO);

        content = messagePO.getContent();

        // With blank extension data only content is set, and every other field declared here keeps
        // its default.
        if (CheckUtils.isBlank(messagePO.getExtensionData())) {
            return;
        }

        JsonReader2 jData = new JsonReader2(messagePO.getExtensionData());

        sysMsgTitle = jData.getText("title");

        isSensitiveText = jData.getBoolean("isSensitiveText");

        // parseFromJson always returns an object, so translateInfo is non-null after any non-blank
        // extension, even without transId or transShow keys.
        translateInfo = MsgTranslateInfo.parseFromJson(jData);

        msgTextType = MsgTextType.valueOf(jData.getInt("textType"));

        // Example: a textType of 1 reads as STRANGER_TIPS and sets subType to 1. Any other code
        // reads as UnKnown and leaves subType at 0.
        if (MsgTextType.STRANGER_TIPS == msgTextType) {
            subType = 1;
        }

        // A missing relation key falls back to kRelationBuddy's number before conversion to the
        // enum.
        relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(jData.getIntOrDefault("relation", PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()));

        strangerTipContent = jData.getString("strangerTip");

        List<String> serialsList = jData.getStringList("atUinListNew");
        if (!CheckUtils.isEmptyCollection(serialsList)) {
            atUinListList = new ArrayList<>(serialsList.size());
            // Each entry is decoded separately, so a bad entry is logged and skipped while the
            // others are kept.
            for (String item : serialsList) {
                try {
                    PbMessage.AtUserInfo pbAtUserInfo = PbMessage.AtUserInfo.parseFrom(ByteString.copyFrom(Base64.decode(item, Base64.DEFAULT)));
                    atUinListList.add(pbAtUserInfo);
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }
            }
        }

        // A failure partway through keeps the tips already added. The error is logged and
        // construction continues.
        try {
            JsonReader2 sysTextActionJson = jData.getChild("actionTips");
            if (CheckUtils.isNotNull(sysTextActionJson) && sysTextActionJson.isArray() && !sysTextActionJson.isEmpty()) {
                sysTextActionTips = new ArrayList<SysTextActionTip>();
                for (int index = 0; index < sysTextActionJson.size(); index++) {
                    SysTextActionTip sysTextActionTip = new SysTextActionTip();
                    sysTextActionTip.actionTip = sysTextActionJson.get(index).getString("actionTip");
                    sysTextActionTip.actionUrl = sysTextActionJson.get(index).getString("actionUrl");
                    sysTextActionTips.add(sysTextActionTip);
                }
            }

        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }

    }

    /**
     * Runs a scan only while the cached label is blank. With no matching mention, every call scans
     * again and returns the still-empty label.
     */
    public String getAtMeName() {
        if (CheckUtils.isBlank(atMeName)) {
            isAtMe();
        }
        return atMeName;
    }

    /**
     * Returns true when any mention's uid belongs to the current user. When several match, the
     * nickname of the last match ends up in atMeName.
     */
    public boolean isAtMe() {
        boolean atMe = false;
        if (!CheckUtils.isEmptyCollection(atUinListList)) {
            for (PbMessage.AtUserInfo atUserInfo : atUinListList) {
                long atUserId = atUserInfo.getUid();
                if (MeService.isMe(atUserId)) {
                    try {
                        // 名称前后用控制字符 17 / 18 包裹
                        atMeName = String.format("%c@%s%c", 17, atUserInfo.getNickname(), 18);
                        atMe = true;
                    } catch (Throwable t) {
                        TopLog.logThrowable(t);
                    }
                }
            }
        }
        return atMe;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public enum MsgTextType {
        /**
         * tips
         */
        STRANGER_TIPS(1),

        /**
         * unKnown
         */
        UnKnown(0);
        private final int code;

        MsgTextType(int code) {
            this.code = code;
        }

        public int value() {
            return this.code;
        }

        /**
         * Maps a wire code to its constant. Unlisted codes give UnKnown rather than null.
         */
        public static MsgTextType valueOf(int code) {
            for (MsgTextType item : MsgTextType.values()) {
                if (code == item.code) {
                    return item;
                }
            }
            return UnKnown;
        }

    }

    /**
     * Writes the extras that are set. A null relationType is replaced on this object itself by
     * kRelationBuddy before writing, so serializing changes that field.
     */
    @Override
    public String toExtensionJson() {

        JsonBuilder jsonBuilder = new JsonBuilder();

        if (!CheckUtils.isNull(translateInfo)) {
            translateInfo.toJson(jsonBuilder);
        }
        if (!CheckUtils.isBlank(sysMsgTitle)) {
            jsonBuilder.putString("title", sysMsgTitle);
        }
        if (!CheckUtils.isNull(msgTextType)) {
            jsonBuilder.putInt("textType", msgTextType.value());
        }

        if (CheckUtils.isNull(relationType)) {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        }

        jsonBuilder.putBoolean("isSensitiveText", isSensitiveText);

        jsonBuilder.putInt("relation", relationType.getNumber());

        // textType comes from msgTextType when it is set, otherwise from subType. Example:
        // msgTextType null with subType 1 writes textType 1, which reads back as STRANGER_TIPS
        // with subType 1.
        if (CheckUtils.isNull(msgTextType)) {
            jsonBuilder.putInt("textType", subType);
        }

        if (!CheckUtils.isBlank(strangerTipContent)) {
            jsonBuilder.putString("strangerTip", strangerTipContent);
        }

        // Each mention is re-encoded as a Base64 protobuf, mirroring the reader. An entry that
        // fails to encode is logged and left out.
        if (!CheckUtils.isEmptyCollection(atUinListList)) {
            List<String> serialList = new ArrayList<>();
            for (PbMessage.AtUserInfo item : atUinListList) {
                try {
                    serialList.add(Base64.encodeToString(item.toByteString().toByteArray(), Base64.DEFAULT));
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }
            }
            jsonBuilder.putStringList("atUinListNew", serialList);
        }

        // Each action tip becomes a small JSON object with actionTip and actionUrl, written as the
        // actionTips array that the constructor reads.
        if (CheckUtils.isNotEmptyCollection(sysTextActionTips)) {
            List<JsonBuilder> sysTextActionTipsJsons = new ArrayList<JsonBuilder>();
            for (SysTextActionTip sysTextActionTip : sysTextActionTips) {
                JsonBuilder json = new JsonBuilder();
                json.putString("actionTip", sysTextActionTip.actionTip).putString("actionUrl", sysTextActionTip.actionUrl).build();
                sysTextActionTipsJsons.add(json);
            }
            jsonBuilder.putJsonList("actionTips", sysTextActionTipsJsons);
        }

        return jsonBuilder.build().toString();
    }


    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                ", sysMsgTitle='" + sysMsgTitle + '\'' +
                ", atUinListList=" + atUinListList +
                ", subType=" + subType +
                ", translateInfo=" + translateInfo +
                ", msgTextType=" + msgTextType +
                ", strangerTipContent='" + strangerTipContent + '\'' +
                ", isSensitiveText=" + isSensitiveText +
                ", atMeName='" + atMeName + '\'' +
                '}';
    }
}
