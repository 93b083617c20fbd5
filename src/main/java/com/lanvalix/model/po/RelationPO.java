package com.lanvalix.model.po;

/**
 * Friend relation with another user, keyed by uid. relation holds the number of PbGameBuddy.GameBuddyRelationStatus. Table relation, written by RelationPODao.
 */
public class RelationPO {

    private Long uid;
    private int relation;

    public RelationPO() {
    }

    public RelationPO(Long uid, int relation) {
        this.uid = uid;
        this.relation = relation;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
