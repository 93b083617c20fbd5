/*
 * Each row's item is itself a List of GameGrade rather than a single grade, so one
 * item_game_grade_layout row binds a whole group of grades through the holder's bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameLevelViewHolder;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

/**
 * <pre>
 * 等级适配器
 *
 * </pre>
 */
public class GameGradeAdapter extends MDBaseRecyclerAdapter<GameLevelViewHolder, List<GameGrade>> {
    public GameGradeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GameLevelViewHolder holder, int position) {
        // The holder receives the whole list at this position, so how many grades appear in one
        // row depends on how the caller grouped the data.
        holder.bind(getItem(position));
    }

    @Override
    public GameLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameLevelViewHolder(inflateLayout(R.layout.item_game_grade_layout, parent));
    }
}
