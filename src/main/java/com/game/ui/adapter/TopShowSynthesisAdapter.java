/*
 * Lists TopShowSynthesis items in which title rows and synthesis rows are mixed. Each item's
 * viewType field picks the holder class. Both classes extend TopShowViewHolder, so binding passes
 * the shared click listener the same way for every row.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowSynthesis;
import com.game.ui.viewholder.EmptyTopShowViewHolder;
import com.game.ui.viewholder.TopShowSynthesisViewHolder;
import com.game.ui.viewholder.TopShowViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class TopShowSynthesisAdapter extends MDBaseRecyclerAdapter<TopShowViewHolder, TopShowSynthesis> {

    private View.OnClickListener clickListener;

    public TopShowSynthesisAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(TopShowViewHolder holder, int position) {
        holder.bind(getItem(position), clickListener);
    }

    @Override
    public TopShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 builds the title-row holder; any other value builds a synthesis row.
        if (viewType == 1) {
            return new EmptyTopShowViewHolder(inflateLayout(R.layout.item_top_show_magic_title, parent));
        } else {
            return new TopShowSynthesisViewHolder(inflateLayout(R.layout.item_top_show_synthesis_layout, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Taken directly from the item, so it must be 1 only for title items.
        return getItem(position).viewType;
    }

}
