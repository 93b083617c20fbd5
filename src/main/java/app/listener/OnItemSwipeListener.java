package app.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe lifecycle callbacks: start, swiped out, cleared, plus per-frame drawing while moving by dX
 * and dY.
 */
public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.b0_2 viewHolder, int pos);

    void onItemSwiped(RecyclerView.b0_2 viewHolder, int pos);

    void onItemSwipeClear(RecyclerView.b0_2 viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.b0_2 viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
