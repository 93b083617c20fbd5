/*
 * Identifies a game room for the current user with the user uin, room id, stream id and the app
 * package id captured at construction. buildGameRoomIdentity fills uin from MeService and sets the
 * given room id, leaving streamId null. isSameRoom compares only room ids, so identities with a
 * different uin or stream still match, and a null argument gives false.
 */
package com.game.model.room;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;

import java.io.Serializable;

public class GameRoomIdentity implements Serializable{
    public long uin;
    public long roomId;
    public String streamId;
    private long pkgId;

    public GameRoomIdentity(){
        // The package id is read on every construction and has no setter, so it always reflects
        // the creating app.
        pkgId = AppInfoUtils.INSTANCE.getPackageId();
    }

    public static GameRoomIdentity buildGameRoomIdentity(long roomId){
        GameRoomIdentity identity = new GameRoomIdentity();
        identity.uin = MeService.getMeUid();
        identity.roomId = roomId;
        return identity;
    }

    public boolean isSameRoom(GameRoomIdentity gameRoomIdentity){
        return CheckUtils.isNotNull(gameRoomIdentity) && gameRoomIdentity.roomId == roomId;
    }

    @Override
    public String toString() {
        return "GameRoomIdentity{" +
                "roomId=" + roomId +
                ", streamId='" + streamId + '\'' +
                ", pkgId=" + pkgId +
                '}';
    }
}
