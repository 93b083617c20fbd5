/*
 * Keeps the game-buddy relation with each peer in RelationCache. Lookups fall back to
 * kRelationNone when no cached entry or status exists, so callers never get null. isFriend is true
 * only for kRelationBuddy.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.relation.RelationVO;

public class RelationService {

    /**
     * Empties the whole relation cache, so every later lookup returns kRelationNone until statuses
     * are saved again.
     */
    public static void clear() {
        RelationCache.INSTANCE.clear();
    }

    public static PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus(final long peerId) {

        PbGameBuddy.GameBuddyRelationStatus relation = null;
        RelationVO relationVO = RelationCache.INSTANCE.getRelationVO(peerId);
        if (!CheckUtils.isNull(relationVO)) {
            relation = relationVO.getGameBuddyRelationStatus();
        }
        if (CheckUtils.isNull(relation)) {
            relation = PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
        }

        return relation;
    }

    public static boolean isFriend(final long peerId) {
        PbGameBuddy.GameBuddyRelationStatus relation = getGameBuddyRelationStatus(peerId);
        if (relation == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new RelationVO holding only the uid and status and saves it. The flag only controls
     * the debug log.
     */
    public static void setGameBuddyRelationStatus(final long peerId, final PbGameBuddy
        .GameBuddyRelationStatus relationStatus, boolean flag) {

        if (flag) {
            TopLog.logDebug("setRelation:" + peerId + "," + relationStatus);
        }
        RelationVO relationVO = new RelationVO();
        relationVO.setUid(peerId);
        relationVO.setGameBuddyRelationStatus(relationStatus);

        RelationCache.INSTANCE.saveRelationVO(relationVO);
    }
}
