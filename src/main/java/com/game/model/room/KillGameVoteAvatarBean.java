/*
 * Serializable pair of a user's seat position and GameUserInfo, used for the avatar entries in
 * KillGameVoteDialogResultBean.
 */
package com.game.model.room;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class KillGameVoteAvatarBean implements Serializable {

    public int userPosition;

    public GameUserInfo gameUserInfo;

    @Override
    public String toString() {
        return "KillGameVoteAvatarBean{" +
                "userPosition=" + userPosition +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
