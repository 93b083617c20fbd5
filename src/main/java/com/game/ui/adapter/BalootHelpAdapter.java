/*
 * Shows a list of Integer values, one item_baloot_help row per value, and hands each value to the
 * holder's bindHelpImage.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.BalootHelpViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class BalootHelpAdapter extends MDBaseRecyclerAdapter<BalootHelpViewHolder, Integer> {

    public BalootHelpAdapter(Context context) {
        super(context);
    }

    @Override
    public BalootHelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalootHelpViewHolder(inflateLayout(R.layout.item_baloot_help, parent));
    }

    /**
     * There is no listener and only one view type, so every position uses the single row layout
     * made in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(BalootHelpViewHolder holder, int position) {
        holder.bindHelpImage(getItem(position));
    }
}
