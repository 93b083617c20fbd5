/*
 * Response model for the caller's state inside a game room: room and user status, seat lists,
 * countdown, viewer count, privacy and ownership, and ludo coin-mode details.
 * gamePrivateRoomRightType is taken directly from the PbGameRoomMgr protobuf enum rather than from
 * a Java bean. ludoCoinModePreGameResult nests a LudoCoinModePreGameResult from this package.
 * Primitive fields read 0 or false and object fields null when unset.
 */
package com.game.net.rspmodel;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.model.room.GameUserStatus;
import com.lanvalix.model.protobuf.PbGameRoomMgr;

import response.BaseGameRsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InGameRoomRsp extends BaseGameRsp implements Serializable {

    public int roomStatus;//房间状态
    public GameUserStatus gameUserStatus;//用户对应的状态
    public GameStatus gameStatus;//当前游戏房间状态
    public List<GameSeatInfo> gameSeatInfoList;//座位信息
    public List<GameSeatInfo> gameSurrenderList;//投降的座位信息
    public int countDown;//倒计时
    public String session;
    public int viewerNum;//观众人数
    public long inOtherRoomId;
    public boolean isPrivate;//是否处在私有房
    public long createUin;//创建该房间的用户id
    public PbGameRoomMgr.GamePrivateRoomRightType gamePrivateRoomRightType;//私有房间权限
    public boolean isGcc;//是否是gcc房间
    public int lovetType;
    public long ownerUid;//房主UID
    public String ownerName;//房主名称
    public String ownerAvatar;//房主头像
    /**
     * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be assigned.
     */
    public ArrayList<String> qrCodeList;//二维码List
    public boolean isCommunityPolice;//是否社区警察
    public String ludoCoinModeGameBg;//背景
    public int matchMode;//匹配模式
    public LudoCoinModePreGameResult ludoCoinModePreGameResult;
    public int gameId;//游戏id

    @Override
    public String toString() {
        // Prints every field declared here but not the inherited header; string fields are wrapped
        // in single quotes and a null prints as null.
        return "InGameRoomRsp{" +
                "roomStatus=" + roomStatus +
                ", gameUserStatus=" + gameUserStatus +
                ", gameStatus=" + gameStatus +
                ", gameSeatInfoList=" + gameSeatInfoList +
                ", gameSurrenderList=" + gameSurrenderList +
                ", countDown=" + countDown +
                ", session='" + session + '\'' +
                ", viewerNum=" + viewerNum +
                ", inOtherRoomId=" + inOtherRoomId +
                ", isPrivate=" + isPrivate +
                ", createUin=" + createUin +
                ", gamePrivateRoomRightType=" + gamePrivateRoomRightType +
                ", isGcc=" + isGcc +
                ", lovetType=" + lovetType +
                ", ownerUid=" + ownerUid +
                ", ownerName='" + ownerName + '\'' +
                ", ownerAvatar='" + ownerAvatar + '\'' +
                ", qrCodeList=" + qrCodeList +
                ", isCommunityPolice=" + isCommunityPolice +
                ", ludoCoinModeGameBg='" + ludoCoinModeGameBg + '\'' +
                ", ludoCoinModePreGameResult=" + ludoCoinModePreGameResult +
                ", matchMode=" + matchMode +
                ", gameId=" + gameId +
                '}';
    }
}
