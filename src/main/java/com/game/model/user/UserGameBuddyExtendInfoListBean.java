/*
 * Pairs a list of GameBuddyExtendInfo entries with an online count; toString prints both fields
 * and shows a null list as "null".
 */
package com.game.model.user;

import java.util.List;

public class UserGameBuddyExtendInfoListBean {
    public List<GameBuddyExtendInfo> list;

    public int onLineCount;

    @Override
    public String toString() {
        return "UserGameBuddyExtendInfoListBean{onLineCount=" + this.onLineCount + ", list=" + this.list + '}';
    }
}
