package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * A row of the user search result. type 0 is a found user; 1 and 2 are the headers put before the
 * id matches and the phone matches. isRequest is set once I have sent that user a friend request.
 */
public class SearchUser {

    public int type;
    public boolean isRequest;
    private UserInfo userInfo;
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public void setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }
}
