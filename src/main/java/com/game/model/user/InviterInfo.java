package com.game.model.user;

/**
 * A friend in the game invite list: the friend, whether their app version supports the game, whether I may invite them, and whether the list was opened from a private room.
 */
public class InviterInfo {

    public GameBuddyInfo gameBuddyInfo;
    public boolean isVersionSupport;

    /** may be invited (their privacy setting) */
    public boolean isHaveJurisdiction;
    public boolean isFromPrivateRoom;

    @Override
    public String toString() {
        return "InviterInfo{" +
                "gameBuddyInfo=" + gameBuddyInfo +
                ", isVersionSupport=" + isVersionSupport +
                ", isHaveJurisdiction=" + isHaveJurisdiction +
                ", isFromPrivateRoom=" + isFromPrivateRoom +
                '}';
    }
}
