/*
 * Serializable seat-change notice that records who sat down or stood up, at which seat, along with
 * the countdown, viewer count, game id, message type and the user list. setChatTopic stores the
 * topic index and, for values that are not negative, also looks up chatTopicStr in the
 * game_room_topic string array resource. chatTopicStr is therefore filled only when that setter is
 * used.
 */
package com.game.msg.model;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;
import java.util.List;

public class GameMsgSeatOnOffNty implements Serializable {

    public long uid;
    public int seatNum;
    public boolean isSeat;
    public GameSeatInfo gameSeatInfo;
    public int countDown;
    public int viewerNum;
    public int gameId;
    public boolean isLeaveRoom;
    public GameRoomMsgNtyType gameRoomMsgNtyType;

    private int chatTopic;
    public String chatTopicStr;//game_room_topic 数组中对应的话题文本

    public List<GameUserInfo> gameUserInfoList;

    public void setChatTopic(int chatTopic) {
        this.chatTopic = chatTopic;

        // A negative index stores chatTopic but leaves chatTopicStr as it was.
        if (chatTopic >= 0) {
            String[] chatTopicStrings = ResourceUtils.getStringArray2(R.array.game_room_topic);

            // An empty array skips the lookup, which also keeps the modulo below from dividing by
            // zero.
            if (!CheckUtils.isEmptyArray(chatTopicStrings)) {
                // The modulo wraps indexes that run past the end: with 5 topics, index 7 picks
                // entry 2 and index 4 picks entry 4.
                this.chatTopicStr = chatTopicStrings[chatTopic % chatTopicStrings.length];
            }
        }
    }

    @Override
    public String toString() {
        return "GameMsgSeatOnOffNty{" +
                "uid=" + uid +
                ", seatNum=" + seatNum +
                ", isSeat=" + isSeat +
                ", gameSeatInfo=" + gameSeatInfo +
                ", countDown=" + countDown +
                ", viewerNum=" + viewerNum +
                ", gameId=" + gameId +
                ", isLeaveRoom=" + isLeaveRoom +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                ", chatTopic=" + chatTopic +
                ", chatTopicStr='" + chatTopicStr + '\'' +
                ", gameUserInfoList='" + gameUserInfoList + '\'' +
                '}';
    }
}
