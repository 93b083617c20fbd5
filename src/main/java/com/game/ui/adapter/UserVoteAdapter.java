package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.msg.model.KillGameVoteEntity;
import com.game.ui.viewholder.UserVoteViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

/**
 * Shows KillGameVoteEntity votes with two row layouts. The view type is read from the votes list
 * given to the constructor, not from the cached items, so that list must match the cached items in
 * order and length.
 */
public class UserVoteAdapter extends MDBaseRecyclerAdapter<UserVoteViewHolder, KillGameVoteEntity> {

    private List<KillGameVoteEntity> votes;

    public UserVoteAdapter(Context context, List<KillGameVoteEntity> votes) {
        super(context);
        this.votes = votes;
    }

    @Override
    public UserVoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //弃权用户
        if (viewType == 0) {
            return new UserVoteViewHolder(inflateLayout(R.layout.item_no_user_vote, parent));
        } else {
            return new UserVoteViewHolder(inflateLayout(R.layout.item_user_vote, parent));
        }

    }

    @Override
    public void onBindViewHolder(UserVoteViewHolder holder, int position) {
        holder.bindVote(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes the constructor's votes list by adapter position. A position past its end
        // throws, and a beVotedUser of 0 selects type 0.
        if (votes.get(position).beVotedUser == 0) {
            return 0;
        }
        return 1;
    }
}
