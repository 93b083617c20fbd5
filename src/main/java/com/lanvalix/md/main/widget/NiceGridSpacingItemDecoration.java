/*
 * Uses the same row and column offset rules as GridSpacingItemDecoration but hooks into
 * NiceRecyclerView's decoration, which supplies the child position. No bottom gap is ever added,
 * so vertical space comes only from top offsets. There is no setter for item spacing; only the
 * three-argument constructor sets it.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.md.base.ui.ActivityUiHelper;

import widget.nice.rv.NiceRecyclerView;

/**
 * 网格间距：控制第一排与后续排的间隙，以及左右两侧与列间的间隙
 */
public class NiceGridSpacingItemDecoration extends NiceRecyclerView.NiceItemDecoration {

    private final int spanCount;
    private int firstRowSpacing;
    private int rowSpacing;
    /**
     * Stays 0 with the two-argument constructor because no setter exists.
     */
    private int itemSpacing;
    private int sideSpacing;
    private final boolean isRtl;

    public NiceGridSpacingItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.isRtl = ActivityUiHelper.isRtl(context);
    }

    public NiceGridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.isRtl = ActivityUiHelper.isRtl(context);
        this.firstRowSpacing = spacing;
        this.rowSpacing = spacing;
        this.itemSpacing = spacing;
        this.sideSpacing = spacing;
    }

    /**
     * childPosition comes from the NiceRecyclerView base, not from the view.
     */
    @Override
    protected void applyItemOffsets(Rect outRect, NiceRecyclerView parent, View view, int childPosition, RecyclerView.State state) {
        //列数无效时不设置间距
        if (spanCount <= 0) {
            return;
        }

        int spanIndex = childPosition % spanCount;

        int top = childPosition < spanCount ? firstRowSpacing : rowSpacing;
        int left;
        int right;

        if (spanCount != 1) {
            // With spanCount 3, itemSpacing 24 and sideSpacing 12, a middle column gets 36 / 3 =
            // 12 on each side and an edge column (48 - 12) / 3 = 12 inside, so the gaps between
            // columns are 24.
            left = (itemSpacing + sideSpacing) / 3;
            right = left;
            //左侧的一列
            if (spanIndex == 0) {
                left = sideSpacing;
                right = spanCount == 2 ? itemSpacing / 2 : (itemSpacing * 2 - sideSpacing) / 3;
            } else if (spanIndex == spanCount - 1) {
                right = sideSpacing;
                left = spanCount == 2 ? itemSpacing / 2 : (itemSpacing * 2 - sideSpacing) / 3;
            }
        } else {
            left = sideSpacing;
            right = sideSpacing;
        }

        // The bottom is always 0; the top of the next row forms the gap between rows.
        outRect.set(left, top, right, 0);
        // Swapping left and right mirrors the side spacing for right-to-left layouts.
        if (isRtl) {
            int finalRight = outRect.right;
            outRect.right = outRect.left;
            outRect.left = finalRight;
        }
    }

    public NiceGridSpacingItemDecoration setSideSpacing(int sideSpacing) {
        this.sideSpacing = sideSpacing;
        return this;
    }

    public NiceGridSpacingItemDecoration setFirstRowSpacing(int firstRowSpacing) {
        this.firstRowSpacing = firstRowSpacing;
        return this;
    }

    public NiceGridSpacingItemDecoration setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        return this;
    }
}
