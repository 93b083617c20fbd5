package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeResultBean;
import com.game.ui.viewholder.StarLightPrizeResultListViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Star light prize results (StarActivityPrizeListResultDialog). total is the reveal delay in ms
 * (300 per prize of level 3 or higher); each cell gets it with its position, see
 * StarLightPrizeResultListViewHolder.bindResult.
 */
public class StarLightPrizeResultAdapter extends MDBaseRecyclerAdapter<StarLightPrizeResultListViewHolder, StarLightPrizeResultBean> {

    private final int total;

    public StarLightPrizeResultAdapter(Context context, int total) {
        super(context);
        this.total = total;
    }

    @Override
    public void onBindViewHolder(StarLightPrizeResultListViewHolder holder, int position) {
        holder.bindResult(getItem(position), position, total);
    }

    @Override
    public StarLightPrizeResultListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeResultListViewHolder(inflateLayout(R.layout.item_star_light_prize_result, parent));
    }
}
