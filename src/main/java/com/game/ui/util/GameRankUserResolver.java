/*
 * Attaches user info to rank entries and looks up a single user by uid. Each lookup tries
 * GameUserInfoCache first and only falls back to the seat user stored in a room layout when the
 * cache has nothing. Ranks for which neither source has a user are dropped from the result.
 */
package com.game.ui.util;

import base.common.utils.CheckUtils;
import com.game.model.room.GameRank;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.PrivateChatRoomUserLayout;

import java.util.ArrayList;
import java.util.List;

public class GameRankUserResolver {

    /**
     * Returns a new list holding only the ranks whose user was found, in input order; a null or
     * empty rank list or a null layout gives an empty list.
     */
    public static List<GameRank> resolveRankUsers(List<GameRank> rankUserList, GameRoomUserBaseLayout gameRoomUserLayout) {
        List<GameRank> showRankList = new ArrayList<>();

        if (CheckUtils.isNotEmpty(rankUserList) && CheckUtils.isNotNull(gameRoomUserLayout)) {
            for (GameRank gRank : rankUserList) {
                GameUserInfo gameUser = GameUserInfoCache.getUserInfo(gRank.uid);
                if (CheckUtils.isNotNull(gameUser)) {
                    // The user is written onto the rank object passed in, so the caller's list
                    // entries are changed as well as copied into the result.
                    gRank.gameUserInfo = gameUser;
                    showRankList.add(gRank);
                } else {
                    //从麦位上去取用户数据
                    GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(gRank.uid);
                    if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                        gRank.gameUserInfo = gameSeatInfo.gameUserInfo;
                        showRankList.add(gRank);
                    }
                }
            }
        }
        return showRankList;
    }

    /**
     * Returns null when neither the cache nor a seat has the user; the layout must be non-null
     * whenever the cache misses, since it is called without a check.
     */
    public static GameUserInfo getUserInfo(long uid, GameRoomUserBaseLayout gameRoomUserLayout) {
        GameUserInfo result = GameUserInfoCache.getUserInfo(uid);
        if (CheckUtils.isNull(result)) {
            //从麦位上去取用户数据
            GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(uid);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                result = gameSeatInfo.gameUserInfo;
            }
        }
        return result;
    }

    /**
     * Same cache-then-seat lookup as getUserInfo, but against a private chat room layout, which
     * likewise must be non-null on a cache miss.
     */
    public static GameUserInfo getPrivateChatUserInfo(long uid, PrivateChatRoomUserLayout gameRoomUserLayout) {
        GameUserInfo result = GameUserInfoCache.getUserInfo(uid);
        if (CheckUtils.isNull(result)) {
            //从麦位上去取用户数据
            GameSeatInfo gameSeatInfo = gameRoomUserLayout.findSeatUser(uid);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                result = gameSeatInfo.gameUserInfo;
            }
        }
        return result;
    }
}
