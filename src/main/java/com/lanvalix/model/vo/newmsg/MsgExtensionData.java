package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

/**
 * Type-specific part of a chat message (MsgEntity.extensionData). Each subclass reads itself from
 * the stored MessagePO and writes itself back as the JSON of the extension data column.
 */
public abstract class MsgExtensionData implements Serializable {

    /**
     * Friend relation with the other side when the message was made. Null until set.
     */
    public PbGameBuddy.GameBuddyRelationStatus relationType;

    public MsgExtensionData() {
    }

    /**
     * Subclasses parse their own fields from the PO; nothing is shared here.
     */
    public MsgExtensionData(MessagePO messagePO) {
    }

    public void updateUserRelationShip(PbGameBuddy.GameBuddyRelationStatus relationType) {
        this.relationType = relationType;
    }

    /**
     * JSON stored in the extension data column.
     */
    public abstract String toExtensionJson();
}
