/*
 * Feeds StarLightPrizeBean items from the base adapter's data into StarLightPrizeListViewHolder
 * cells. Every position uses the same item layout, because viewType is ignored.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StarLightPrizeBean;
import com.game.ui.viewholder.StarLightPrizeListViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Star light prize list (the grid of StarActivityPrizeListDialog): one StarLightPrizeBean per cell.
 */
public class PrizeAdapter extends MDBaseRecyclerAdapter<StarLightPrizeListViewHolder, StarLightPrizeBean> {
    public PrizeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(StarLightPrizeListViewHolder holder, int position) {
        // getItem reads the base adapter's data at this position, and bindPrize does all of the
        // per-cell rendering.
        holder.bindPrize(getItem(position));
    }

    @Override
    public StarLightPrizeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeListViewHolder(inflateLayout(R.layout.item_star_light_prize_list, parent));
    }
}
