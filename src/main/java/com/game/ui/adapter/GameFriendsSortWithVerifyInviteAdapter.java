/*
 * Lists InviteCheckExtendFriend items, where type 1 marks a first-character divider row and any
 * other type marks a friend row with the invite-verification layout. Holders are built without
 * listeners; the click listener is handed over on each bind together with the item.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.ui.viewholder.GameFriendsSortWithVerifyInviteViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameFriendsSortWithVerifyInviteAdapter extends MDBaseRecyclerAdapter<GameFriendsSortWithVerifyInviteViewHolder, InviteCheckExtendFriend> {
    private View.OnClickListener clickListener;

    public GameFriendsSortWithVerifyInviteAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsSortWithVerifyInviteViewHolder holder, int position) {
        // Divider rows also receive the listener here, since binding does not tell the two view
        // types apart.
        holder.bind(getItem(position), clickListener);
    }

    @Override
    public GameFriendsSortWithVerifyInviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GameFriendsSortWithVerifyInviteViewHolder(inflateLayout(R.layout.game_item_friend_sort_first_char, parent));
        }
        return new GameFriendsSortWithVerifyInviteViewHolder(inflateLayout(R.layout.game_item_friend_with_verify_invite, parent));
    }

    @Override
    public int getItemViewType(int position) {
        InviteCheckExtendFriend currentItem = getItem(position);
        // Returned as the view type, so this field decides which layout onCreateViewHolder
        // inflates for the position.
        return currentItem.type;
    }
}
