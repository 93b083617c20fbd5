/*
 * Shows KillGameVoteDialogResultBean items as vote-result avatars in a single row layout, with
 * each row bound from its item.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.viewholder.UserResultVoteViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class UserResultVoteAdapter extends MDBaseRecyclerAdapter<UserResultVoteViewHolder, KillGameVoteDialogResultBean> {

    public UserResultVoteAdapter(Context context) {
        super(context);
    }

    @Override
    public UserResultVoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserResultVoteViewHolder(inflateLayout(R.layout.item_result_user_vote_avatar, parent));
    }

    @Override
    public void onBindViewHolder(UserResultVoteViewHolder holder, int position) {
        holder.bindVoteResult(getItem(position));
    }

}
