/*
 * Lists medal-level entries of several kinds in one recycler view. getItemViewType reads each
 * entry's viewType, onCreateViewHolder maps that number to a holder class and layout, and
 * onBindViewHolder passes the entry and the shared click listener to whichever holder was made.
 * profileMode is fixed at construction and affects only medal rows.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.EmptyMedalLevelViewHolder;
import com.game.ui.viewholder.GameMedalLevelLevelViewHolder;
import com.game.ui.viewholder.GameMedalLevelMedalViewHolder;
import com.game.ui.viewholder.GameMedalLevelTitleHolder;
import com.game.ui.viewholder.MedalLevelViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.vo.user.GameMedalLevel;

import logging2.GameLog;

public class MedalLevelAdapter extends MDBaseRecyclerAdapter<MedalLevelViewHolder, GameMedalLevel> {

    private View.OnClickListener clickListener;

    private boolean profileMode;

    public MedalLevelAdapter(Context context, View.OnClickListener listener, boolean profileMode) {
        super(context);
        this.clickListener = listener;
        this.profileMode = profileMode;
    }

    @Override
    public void onBindViewHolder(MedalLevelViewHolder holder, int position) {
        holder.bindMedalLevel(getItem(position), clickListener);
    }

    @Override
    public MedalLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 makes a medal row, 3, 4 and 6 make title rows with different layouts, 5 makes an
        // empty placeholder, and 2 or any other value, including the fallback 0, makes a level
        // row.
        if(viewType == 2) {
            return new GameMedalLevelLevelViewHolder(this.inflateLayout(R.layout.game_item_medal_level_level, parent));
        }else if(viewType == 1){
            // profileMode picks the profile variant of the medal layout and is also passed to the
            // holder.
            return new GameMedalLevelMedalViewHolder(this.inflateLayout(
                    profileMode ? R.layout.game_item_activity_medal_profile : R.layout.game_item_activity_medal,parent), profileMode);
        }else if(viewType == 3){
            return new GameMedalLevelTitleHolder(this.inflateLayout(R.layout.game_item_medal_level_title1, parent));
        }else if(viewType == 4){
            return new GameMedalLevelTitleHolder(this.inflateLayout(R.layout.game_item_medal_level_title2, parent));
        }else if(viewType == 5){
            return new EmptyMedalLevelViewHolder(this.inflateLayout(R.layout.game_item_medal_level_mdeal_empty, parent));
        }else if(viewType == 6){
            return new GameMedalLevelTitleHolder(this.inflateLayout(R.layout.game_item_medal_level_title3, parent));
        }else {
            return new GameMedalLevelLevelViewHolder(this.inflateLayout(R.layout.game_item_medal_level_level, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int res = 0;
        // If reading the entry or its field throws, for example on a null entry, the error is
        // logged and 0 is returned, which onCreateViewHolder turns into a level row.
        try{
            GameMedalLevel game = getItem(position);
            res = game.viewType;
        }catch (Throwable e){
            GameLog.logThrowable(e);
        }

        return res;
    }
}
