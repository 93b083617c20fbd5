/*
 * Shows GameActivityMedal items in one recycler list that mixes medal rows with two kinds of title
 * rows. getItemViewType reads each item's type field, onCreateViewHolder picks a layout from that
 * number, and onBindViewHolder binds every kind the same way with the shared click listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.ActivityMedalViewHolder;
import com.game.ui.viewholder.GameActivityMedalHolder;
import com.game.ui.viewholder.GameActivityMedalTitleHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.vo.user.GameActivityMedal;
import logging2.GameLog;

public class GameActivityMedalAdapter extends MDBaseRecyclerAdapter<ActivityMedalViewHolder, GameActivityMedal> {

    /**
     * Given at construction and handed to every row on each bind, both medal and title rows.
     */
    private View.OnClickListener clickListener;

    public GameActivityMedalAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to 0, the plain medal row, if reading the item throws; the failure is logged.
        int type = 0;
        try {
            type = ((GameActivityMedal) getItem(position)).type;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return type;
    }

    @Override
    public ActivityMedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gives a medal row and 1 the first title layout. Any other number, for example 2
        // or 7, gives the second title layout with the same title holder class.
        if (viewType == 0) {
            return new GameActivityMedalHolder(inflateLayout(R.layout.game_item_activity_medal, parent));
        } else if (viewType == 1) {
            return new GameActivityMedalTitleHolder(inflateLayout(R.layout.game_item_activity_medal_title1, parent));
        } else {
            return new GameActivityMedalTitleHolder(inflateLayout(R.layout.game_item_activity_medal_title2, parent));
        }
    }

    @Override
    public void onBindViewHolder(ActivityMedalViewHolder holder, int position) {
        holder.bindMedal(getItem(position), clickListener);
    }
}
