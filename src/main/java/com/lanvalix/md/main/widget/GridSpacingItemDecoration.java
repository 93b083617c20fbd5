/*
 * Works out each grid item's offsets from its position and its column index. The first row takes
 * firstRowSpacing on top and later rows take rowSpacing. Edge columns take sideSpacing on the
 * outside and split itemSpacing inside. A bottom gap is added only to the last row, and only when
 * an item count was supplied. The RTL flag, read once at construction, swaps left and right at the
 * end. The setters change fields in place and return this, so they take effect the next time
 * offsets are computed.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.md.base.ui.ActivityUiHelper;

/**
 * 网格间距：控制第一排与后续排的间隙、左右两侧与列间的间隙，以及最后一排的底部间隙
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private int firstRowSpacing;
    private int rowSpacing;
    private int itemSpacing;
    private int sideSpacing;
    /**
     * Captured once, so a later change of layout direction is not reflected.
     */
    private final boolean isRtl;

    /**
     * Zero disables the last-row bottom gap; it is set only together with lastRowSpacing.
     */
    private int itemCount;
    private int lastRowSpacing;

    public GridSpacingItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.isRtl = ActivityUiHelper.isRtl(context);
    }

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.isRtl = ActivityUiHelper.isRtl(context);
        this.firstRowSpacing = spacing;
        this.rowSpacing = spacing;
        this.itemSpacing = spacing;
        this.sideSpacing = spacing;
        this.lastRowSpacing = spacing;
    }

    /**
     * Overriding this changes the position used for every row and column calculation.
     */
    protected int getChildPosition(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //列数无效时不设置间距
        if (spanCount <= 0) {
            return;
        }

        int childPosition = getChildPosition(view, parent);
        int spanIndex = childPosition % spanCount;

        int top = childPosition < spanCount ? firstRowSpacing : rowSpacing;
        int left;
        int right;

        if (spanCount != 1) {
            // With spanCount 3 and every spacing 30, a middle column gets 20/20 and the edge
            // columns 30 outside and (60 - 30) / 3 = 10 inside, so the gaps between columns are
            // 30.
            left = (itemSpacing + sideSpacing) / 3;
            right = left;
            //左侧的一列
            if (spanIndex == 0) {
                left = sideSpacing;
                // For two columns each item gives half of itemSpacing to the centre: 30 gives 15 +
                // 15.
                right = spanCount == 2 ? itemSpacing / 2 : (itemSpacing * 2 - sideSpacing) / 3;
            } else if (spanIndex == spanCount - 1) {
                right = sideSpacing;
                left = spanCount == 2 ? itemSpacing / 2 : (itemSpacing * 2 - sideSpacing) / 3;
            }
        } else {
            // A single column gets sideSpacing on both sides.
            left = sideSpacing;
            right = sideSpacing;
        }

        final int bottom;
        if (lastRowSpacing > 0 && itemCount > 0) {
            // Rows are counted by ceiling division: 7 items at 3 per row gives 2 + 1 = 3 rows;
            // position 6 gives cur 7, which is row 3 and gets lastRowSpacing, while position 5 is
            // row 2 and gets 0.
            int rowCount = itemCount / spanCount + ((itemCount % spanCount > 0) ? 1 : 0);
            int cur = childPosition + 1;
            cur = cur / spanCount + ((cur % spanCount > 0) ? 1 : 0);
            bottom = (cur == rowCount ? lastRowSpacing : 0);
        } else {
            bottom = 0;
        }

        outRect.set(left, top, right, bottom);

        // Swapped after the values are set, so for RTL the edge column's sideSpacing lands on the
        // right.
        if (isRtl) {
            int finalRight = outRect.right;
            outRect.right = outRect.left;
            outRect.left = finalRight;
        }
    }

    public GridSpacingItemDecoration setSideSpacing(int sideSpacing) {
        this.sideSpacing = sideSpacing;
        return this;
    }

    public GridSpacingItemDecoration setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        return this;
    }

    public GridSpacingItemDecoration setFirstRowSpacing(int firstRowSpacing) {
        this.firstRowSpacing = firstRowSpacing;
        return this;
    }

    public GridSpacingItemDecoration setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        return this;
    }

    /**
     * The count must be updated when the data size changes, or the bottom gap lands on the wrong
     * row.
     */
    public GridSpacingItemDecoration setLastRowSpacingAndCount(int lastRowSpacing, int itemCount) {
        this.lastRowSpacing = lastRowSpacing;
        this.itemCount = itemCount;
        return this;
    }
}
