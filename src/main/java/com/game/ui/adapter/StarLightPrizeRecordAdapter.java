/*
 * Lists StarLightGiftRecord entries in the item_star_light_prize_record layout, giving each holder
 * only its record through bindRecord, with no listeners.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.StarLightGiftRecord;
import com.game.ui.viewholder.StarLightPrizeRecordViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class StarLightPrizeRecordAdapter extends MDBaseRecyclerAdapter<StarLightPrizeRecordViewHolder, StarLightGiftRecord> {
    public StarLightPrizeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(StarLightPrizeRecordViewHolder holder, int position) {
        holder.bindRecord(getItem(position));
    }

    @Override
    public StarLightPrizeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarLightPrizeRecordViewHolder(inflateLayout(R.layout.item_star_light_prize_record, parent));
    }
}
