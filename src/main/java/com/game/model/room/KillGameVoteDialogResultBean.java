/*
 * Serializable vote outcome: whether the voted user is out, that user's avatar bean, and a list of
 * avatar beans for the other users.
 */
package com.game.model.room;

import java.io.Serializable;
import java.util.List;

public class KillGameVoteDialogResultBean implements Serializable {

    public boolean isOut;

    public KillGameVoteAvatarBean beVotedUser;

    public List<KillGameVoteAvatarBean> voteAndNoVoteUserList;


    @Override
    public String toString() {
        // The printed label is KillGameVoteEntity, not the class name, so search logs for that
        // tag.
        return "KillGameVoteEntity{" +
                "isOut=" + isOut +
                ", beVotedUser=" + beVotedUser +
                ", voteAndNoVoteUserList=" + voteAndNoVoteUserList +
                '}';
    }
}
