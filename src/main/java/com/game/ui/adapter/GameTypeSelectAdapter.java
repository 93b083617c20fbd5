/*
 * Lists GameInfo game types in one row layout. Each row gets the shared listener and a highlight
 * flag computed from its position. indexOfGame maps a GameType to its row position by comparing
 * ids.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.viewholder.GameTypeSelectViewHolder;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import base.common.utils.CheckUtils;

import java.util.List;

public class GameTypeSelectAdapter extends MDBaseRecyclerAdapter<GameTypeSelectViewHolder, GameInfo> {

    private RecyclerItemClickListener listener;
    private boolean limitToTopFour;

    public GameTypeSelectAdapter(Context context, RecyclerItemClickListener listener, boolean limitToTopFour) {
        super(context);
        this.listener = listener;
        this.limitToTopFour = limitToTopFour;
    }

    /**
     * Scans the cached items in order and returns the index of the first one whose getId equals
     * gameType.value, or -1 when there is no match or the list is empty. For example, ids 3, 7 and
     * 9 with value 7 give 1.
     */
    public int indexOfGame(GameType gameType) {
        List<GameInfo> gameInfoList = getCacheDatas();
        if (CheckUtils.isNotEmptyCollection(gameInfoList)) {
            int size = gameInfoList.size();
            for (int i = 0; i < size; i++) {
                if (gameInfoList.get(i).getId() == gameType.value) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public GameTypeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTypeSelectViewHolder(inflateLayout(R.layout.item_game_tyle_select_layout, parent));
    }

    @Override
    public void onBindViewHolder(GameTypeSelectViewHolder holder, int position) {
        // True only when limitToTopFour is set and the position is 0 through 3, which covers four
        // rows.
        holder.bind(getItem(position), listener, (limitToTopFour && (position < 4)));
    }

}
