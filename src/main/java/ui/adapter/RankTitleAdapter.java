/*
 * Shows grade entries in a recycler list, using one rank title layout for every row and binding
 * each holder to the grade at its position.
 */
package ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameRankTitleHolder;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class RankTitleAdapter extends MDBaseRecyclerAdapter<GameRankTitleHolder, GameGrade> {
    public RankTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(GameRankTitleHolder holder, int position) {
        holder.bindGrade(getItem(position));
    }

    @Override
    public GameRankTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameRankTitleHolder(this.inflateLayout(R.layout.game_item_rank_title, parent));

    }
}
