package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.msg.model.KillGameVoteEntity;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;

/**
 * One line of a kill-game vote result: the seat voted for and the seats that voted for it, or
 * (beVotedUser 0, the item_no_user_vote row) the seats that gave up their vote. The item layouts
 * hold no views of their own, so the line's TextView is added here.
 */
public class UserVoteViewHolder extends BaseViewHolder2 {
    private final TextView voteTv;

    public UserVoteViewHolder(View itemView) {
        super(itemView);
        voteTv = new TextView(itemView.getContext());
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(voteTv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void bindVote(KillGameVoteEntity vote) {
        if (vote == null) {
            TextViewUtils.setText(voteTv, "");
            return;
        }
        StringBuilder voters = new StringBuilder();
        for (Integer seat : vote.voteAndNoVoteUserList) {
            if (voters.length() > 0) {
                voters.append(", ");
            }
            voters.append(seat);
        }
        if (vote.beVotedUser > 0) {
            TextViewUtils.setText(voteTv, ResourceUtils.getFormattedString(R.string.string_ranking, vote.beVotedUser + "")
                    + " \u2190 " + voters);
        } else {
            TextViewUtils.setText(voteTv, "\u2715 " + voters);
        }
    }
}
