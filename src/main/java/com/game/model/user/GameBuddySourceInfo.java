/*
 * Plain form of the protobuf buddy source record, holding the source enum and an extra string;
 * toPb builds the protobuf message back from it.
 */
package com.game.model.user;

import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class GameBuddySourceInfo implements Serializable {
    public PbGameBuddy.GameBuddySource gameBuddySource;
    public String sourceExtra;

    /**
     * A null argument or null fields still produce a message: a null source is left unset and a
     * null extra becomes an empty string, because protobuf builder setters reject null. For
     * example, a null argument builds the default empty message.
     */
    public static PbGameBuddy.GameBuddySourceInfo toPb(GameBuddySourceInfo buddySourceInfo) {
        PbGameBuddy.GameBuddySourceInfo.Builder info = PbGameBuddy.GameBuddySourceInfo.newBuilder();
        if (CheckUtils.isNotNull(buddySourceInfo)) {
            if (CheckUtils.isNotNull(buddySourceInfo.gameBuddySource)) {
                info.setSource(buddySourceInfo.gameBuddySource);
            }
            info.setSourceExtra(CheckUtils.nullToEmptyString(buddySourceInfo.sourceExtra));
        }
        return info.build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GameBuddySourceInfo{");
        sb.append("gameBuddySource=").append(gameBuddySource);
        sb.append(", sourceExtra='").append(sourceExtra).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
