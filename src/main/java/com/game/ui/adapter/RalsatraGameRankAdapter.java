/*
 * Builds every row from item_ralsatra_vectory through a single view type and attaches no listener,
 * so the rows only display data.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.GameRank;
import com.game.ui.viewholder.RalsatraGameRankViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Recycler adapter for ralsatra game ranking rows, one per GameRank.
 */
public class RalsatraGameRankAdapter extends MDBaseRecyclerAdapter<RalsatraGameRankViewHolder, GameRank> {

    public RalsatraGameRankAdapter(Context context) {
        super(context);
    }

    @Override
    public RalsatraGameRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RalsatraGameRankViewHolder(inflateLayout(R.layout.item_ralsatra_vectory, parent));
    }

    @Override
    public void onBindViewHolder(RalsatraGameRankViewHolder holder, int position) {
        // The reused holder is refilled from the GameRank at this position by bindRank.
        holder.bindRank(getItem(position));
    }
}
