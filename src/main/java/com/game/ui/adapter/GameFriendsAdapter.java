/*
 * Lists InviterInfo entries with the game_item_friend layout. Both listeners are given to each
 * holder once, at creation, while binding supplies only the item, so a recycled holder keeps the
 * listeners it was built with.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.InviterInfo;
import com.game.ui.viewholder.GameFriendsViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameFriendsAdapter extends MDBaseRecyclerAdapter<GameFriendsViewHolder, InviterInfo> {
    private View.OnClickListener clickListener;
    /**
     * Typed as View.OnClickListener despite its name, and passed to the holder's constructor in
     * that form.
     */
    private View.OnClickListener longClickListener;

    public GameFriendsAdapter(Context context,
                              View.OnClickListener clickListener,
                              View.OnClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public GameFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameFriendsViewHolder(inflateLayout(R.layout.game_item_friend, parent), clickListener, longClickListener);
    }
}
