package app.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag lifecycle callbacks: start, each move from one position to another, then end.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.b0_2 viewHolder, int pos);

    void onItemDragMoving(RecyclerView.b0_2 source, int from, RecyclerView.b0_2 target, int to);

    void onItemDragEnd(RecyclerView.b0_2 viewHolder, int pos);
}
