/*
 * Lists GameTask rows and keeps track of which tasks are selected by their integer id, in a list
 * separate from the row data. On each bind, a row is shown as selected when its task id is in that
 * list. Adding or removing an id redraws the whole list.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.ui.viewholder.GameTaskViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameTaskAdapter extends MDBaseRecyclerAdapter<GameTaskViewHolder, GameTask> {

    private View.OnClickListener clickListener;

    /**
     * Duplicates are not prevented. Adding the same id twice and removing it once leaves the task
     * still selected.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public GameTaskAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public GameTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTaskViewHolder(inflateLayout(R.layout.game_item_task, parent), clickListener);
    }

    @Override
    public void onBindViewHolder(GameTaskViewHolder holder, int position) {
        GameTask info = getItem(position);
        holder.bind(getItem(position), selectedIds.contains(info.gameTaskId.value));
    }


    public void addSelected(GameTaskId taskId) {
        selectedIds.add(taskId.value);
        notifyDataSetChanged();
    }

    public void removeSelected(GameTaskId taskId) {
        // Integer.valueOf makes this call remove(Object), which deletes by value. A plain int
        // argument would pick remove(int) and delete by index instead.
        selectedIds.remove(Integer.valueOf(taskId.value));
        notifyDataSetChanged();
    }

    public boolean isSelected(GameTaskId taskId) {
        return selectedIds.contains(taskId.value);
    }

}
