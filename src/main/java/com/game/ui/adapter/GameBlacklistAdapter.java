/*
 * Lists BlacklistItemUser entries in a recycler view, with the click listener fixed into each row
 * holder when the holder is created rather than when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.BlacklistItemUser;
import com.game.ui.viewholder.GameBlacklistViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameBlacklistAdapter extends MDBaseRecyclerAdapter<GameBlacklistViewHolder, BlacklistItemUser> {

    /**
     * Set once by the constructor and given to each new holder.
     */
    private View.OnClickListener clickListener;

    public GameBlacklistAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public GameBlacklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameBlacklistViewHolder(inflateLayout(R.layout.game_item_blacklist_user, parent), clickListener);
    }

    @Override
    public void onBindViewHolder(GameBlacklistViewHolder holder, int position) {
        // Binding passes only the user, because the listener was already attached when the holder
        // was made.
        holder.bindUser(getItem(position));
    }
}
