/*
 * Shows TopShowInfo entries in a single detail row layout. An optional item listener, set through
 * setItemListener, is passed to each holder on bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowInfo;
import com.game.ui.viewholder.TopShowDetailViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class TopShowDetailAdapter extends MDBaseRecyclerAdapter<TopShowDetailViewHolder, TopShowInfo> {

    private RecyclerItemClickListener itemListener;

    public TopShowDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public TopShowDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopShowDetailViewHolder(inflateLayout(R.layout.item_top_show_detail, parent));
    }

    @Override
    public void onBindViewHolder(TopShowDetailViewHolder holder, int position) {
        // itemListener stays null until setItemListener is called, and rows already bound keep
        // whatever value they received.
        holder.bind(getItem(position), itemListener);
    }

    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
