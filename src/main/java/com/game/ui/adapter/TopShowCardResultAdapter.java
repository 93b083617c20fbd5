/*
 * Lists TopShowCardResult entries in the item_top_show_card_result_layout row, passing each holder
 * only its result object.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowCardResult;
import com.game.ui.viewholder.TopShowCardResultViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class TopShowCardResultAdapter extends MDBaseRecyclerAdapter<TopShowCardResultViewHolder, TopShowCardResult> {
    public TopShowCardResultAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(TopShowCardResultViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public TopShowCardResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowCardResultViewHolder(inflateLayout(R.layout.item_top_show_card_result_layout, parent));
    }
}
