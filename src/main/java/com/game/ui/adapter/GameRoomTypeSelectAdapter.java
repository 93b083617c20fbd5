/*
 * Lists GameInfo entries for choosing a room type, with at most one entry marked selected.
 * selectGame moves the isSelected flag from the previous choice to the new one and refreshes both
 * rows through updateData. showMoveGuide picks one of two row layouts when holders are created,
 * and the type given at construction is passed to every holder.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.viewholder.GameRoomTypeSelectViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import base.common.utils.CheckUtils;

public class GameRoomTypeSelectAdapter extends MDBaseRecyclerAdapter<GameRoomTypeSelectViewHolder, GameInfo> {

    private RecyclerItemClickListener itemListener;
    private int type;
    /**
     * Null until the first selectGame call; after that it always refers to the entry whose flag
     * was last set to true.
     */
    public GameInfo selectedGame;
    /**
     * Read only in onCreateViewHolder, so changing it affects holders created afterwards; holders
     * that already exist keep the layout they were built with.
     */
    public boolean showMoveGuide = false;

    public GameRoomTypeSelectAdapter(Context context, RecyclerItemClickListener itemListener ,int type) {
        super(context);
        this.itemListener = itemListener;
        this.type = type;
    }

    @Override
    public GameRoomTypeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (showMoveGuide) {
            return new GameRoomTypeSelectViewHolder(inflateLayout(R.layout.item_game_room_tyle_select_move_guide_layout, parent), type);
        } else {
            return new GameRoomTypeSelectViewHolder(inflateLayout(R.layout.item_game_room_tyle_select_layout, parent), type);
        }
    }

    @Override
    public void onBindViewHolder(GameRoomTypeSelectViewHolder holder, int position) {
        holder.bind(getItem(position), itemListener);
    }

    /**
     * gameInfo must be non-null because it is dereferenced. Reselecting the current entry clears
     * its flag, sets it again and updates the row twice.
     */
    public void selectGame(GameInfo gameInfo) {
        if (CheckUtils.isNotNull(selectedGame)) {
            selectedGame.isSelected = false;
            updateData(selectedGame);
        }
        gameInfo.isSelected = true;
        selectedGame = gameInfo;
        updateData(gameInfo);
    }
}
