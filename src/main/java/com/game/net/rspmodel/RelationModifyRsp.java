/*
 * Response model for a buddy relation change, returning the friend limit, the relation status as a
 * protobuf enum and a friend-apply count.
 */
package com.game.net.rspmodel;

import com.lanvalix.model.protobuf.PbGameBuddy;

import response.BaseGameRsp;

import java.io.Serializable;

public class RelationModifyRsp extends BaseGameRsp implements Serializable {

    public int friendNumLimit;//好友上限
    public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;//好友关系
    public int friendApplyNum;//好友申请次数
    @Override
    public String toString() {
        // friendApplyNum is left out of the printed form.
        return "RelationModifyRsp{" +
                "friendNumLimit=" + friendNumLimit +
                ", gameBuddyRelationStatus=" + gameBuddyRelationStatus +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
