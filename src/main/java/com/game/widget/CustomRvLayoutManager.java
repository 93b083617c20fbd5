/*
 * Lays out RecyclerView items as a stack of cards centred on top of each other, with no scrolling
 * of its own. Views are added from the back of the stack to the front, so item 0 is added last and
 * drawn on top. Cards behind it are scaled down by DEFAULT_SCALE per step. Only the front card
 * gets a touch listener, which starts an ItemTouchHelper drag on ACTION_DOWN.
 */
package com.game.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// 自定义实现的RecyclerView.LayoutManager
public class CustomRvLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Used by the touch listener: the RecyclerView maps the touched view to its ViewHolder, and
     * the helper starts the drag. Both are needed for a drag to start.
     */
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;

    // 最大显示可见的Item个数
    public static int maxShownChildCount = 1;

    // 每个Item的缩放倍率
    public static final float DEFAULT_SCALE = 0.1F;

    public CustomRvLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets each card keep its measured size, which onLayoutChildren then centres
        // in the available space.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 重写布局子视图的方法
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout pass rebuilds the stack from nothing, re-adding and re-scaling each card.
        removeAllViews();
        // 回收屏幕上的view，回收到“Scrap"缓存中实现复用
        detachAndScrapAttachedViews(recycler);

        //　获取总的子View个数
        int itemCount = getItemCount();
            // With more items than maxShownChildCount, positions maxShownChildCount down to 0 are
            // laid out, which is maxShownChildCount plus one cards. With the default of 1 and 5
            // items, position 1 is added and then position 0.
            if (itemCount > CustomRvLayoutManager.maxShownChildCount) {
                // 从前面开始一次减小View的缩放倍率
                for (int i = CustomRvLayoutManager.maxShownChildCount; i >= 0; i--) {
                    //　从缓存中获取View
                    View view = recycler.getViewForPosition(i);
                    // A later-added child is drawn above the earlier ones, so looping from the
                    // back card to position 0 leaves item 0 on top.
                    addView(view);
                    // Must run before the decorated sizes are read, because the centring offsets
                    // below depend on them.
                    measureChildWithMargins(view, 0, 0);
                    // 宽度是除去左右padding之外的可用空间
                    int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                    // 高度是除去topPadding和bottomPadding之外的可用空间
                    int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                    // 让每个Item居中（在水平和垂直方向居中）
                    layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2, widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
                    // 　对前面的View进行缩放，让前一个View比后一个View拥有更大的缩放倍率
                    if (i == CustomRvLayoutManager.maxShownChildCount) {
                        // The deepest card uses the scale of the step in front of it. With
                        // maxShownChildCount 3, the scales are 0.8 at i=3, 0.8 at i=2 and 0.9 at
                        // i=1; with the default of 1, the back card stays at 1.0.
                        view.setScaleX(1 - (i - 1) * DEFAULT_SCALE);
                        view.setScaleY(1 - (i - 1) * DEFAULT_SCALE);
                    } else if (i > 0) {
                        // Each step back shrinks the card by DEFAULT_SCALE, so i=2 gives 1 - 2 *
                        // 0.1 = 0.8.
                        view.setScaleX(1 - i * DEFAULT_SCALE);
                        view.setScaleY(1 - i * DEFAULT_SCALE);
                    } else {
                        // 对第一个Item添加OnTouchListener
                        view.setOnTouchListener(mOnTouchListener);
                    }
                }
            }else {
                // 从前面开始一次减小View的缩放倍率
                for (int i = itemCount - 1; i >= 0; i--) {
                    //　从缓存中获取View
                    View view = recycler.getViewForPosition(i);
                    // When every item fits, all of them are stacked, starting at itemCount - 1; 3
                    // items give scales of 0.8, 0.9 and then item 0 on top with the touch
                    // listener.
                    addView(view);
                    measureChildWithMargins(view, 0, 0);
                    // 宽度是除去左右padding之外的可用空间
                    int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                    // 高度是除去topPadding和bottomPadding之外的可用空间
                    int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                    // 让每个Item居中（在水平和垂直方向居中）
                    layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2, widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
                    // 　对前面的View进行缩放，让前一个View比后一个View拥有更大的缩放倍率
                    if (i > 0) {
                        view.setScaleX(1 - i * DEFAULT_SCALE);
                        view.setScaleY(1 - i * DEFAULT_SCALE);
                    } else {
                        // 对第一个Item添加OnTouchListener
                        view.setOnTouchListener(mOnTouchListener);
                    }
                }
            }
    }

    /**
     * Attached only to the card at position 0, the front of the stack.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 获取第一个子Item的RecyclerView.ViewHolder
            RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
            // getActionMasked strips pointer-index bits, so the drag also starts when the down
            // event is not the first pointer's.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                // 如果当前的Action是ACTION_DOWN：
                // 交由mItemTouchHelper处理
                mItemTouchHelper.startDrag(childViewHolder);
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // receives it.
            return false;
        }
    };
}
