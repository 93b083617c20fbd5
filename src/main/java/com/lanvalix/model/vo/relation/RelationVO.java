package com.lanvalix.model.vo.relation;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.protobuf.PbGameBuddy;

/**
 * Friend relation with one user, as kept in RelationCache. RelationPO stores the status by its
 * number.
 */
public class RelationVO {

    private long uid;
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;

    public RelationVO() {
    }

    /**
     * A stored number that the status enum no longer knows gives a null status.
     */
    public RelationVO(RelationPO relationPO) {
        this.uid = relationPO.getUid();
        this.gameBuddyRelationStatus = PbGameBuddy.GameBuddyRelationStatus.forNumber(relationPO.getRelation());
    }

    /**
     * A null status is stored as kRelationNone.
     */
    public RelationPO toRelationPO() {
        PbGameBuddy.GameBuddyRelationStatus status = gameBuddyRelationStatus != null
                ? gameBuddyRelationStatus : PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
        return new RelationPO(uid, status.getNumber());
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public void setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }

    @Override
    public String toString() {
        return "RelationVO{uid=" + uid + ", gameBuddyRelationStatus=" + gameBuddyRelationStatus + "}";
    }
}
