/*
 * A RecyclerView that can build its layout manager from XML attributes and removes the item
 * animator unless animation is enabled. Each constructor caches the display density and then calls
 * initLayoutManager. Because of that order, an isItemAnimatorEnabled override runs before subclass
 * fields are initialized.
 */
package com.game.voiceroom.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvalix.R;

public class LibxRecyclerView extends RecyclerView {
    private final float density;

    public LibxRecyclerView(Context context) {
        super(context);
        this.density = this.getResources().getDisplayMetrics().density;
        this.initLayoutManager(context, null);
    }

    public LibxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = this.getResources().getDisplayMetrics().density;
        this.initLayoutManager(context, attrs);
    }

    public LibxRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.density = this.getResources().getDisplayMetrics().density;
        this.initLayoutManager(context, attrs);
    }

    /**
     * Rounds to the nearest pixel: at density 2.5, dp(10) gives 25 and dp(1.3) gives round(3.25) =
     * 3.
     */
    protected final int dp(float dp) {
        return Math.round(dp * this.density);
    }

    protected final float getDensity() {
        return this.density;
    }

    protected boolean isItemAnimatorEnabled() {
        return false;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    protected void initLayoutManager(Context context, AttributeSet attrs) {
        boolean animationEnabled = this.isItemAnimatorEnabled();
        RecyclerView.LayoutManager manager = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibxRecyclerView);
            // Type 0 is linear, 1 is grid and 2 is staggered; an absent type yields -1 and, like
            // any other value, leaves the layout manager unset.
            int layoutManager = typedArray.getInt(2, -1);
            int orientation;
            int spanCount;
            boolean reverseLayout;
            if (layoutManager != -1) {
                orientation = typedArray.getInt(3, 0);
                spanCount = typedArray.getInt(1, 1);
                reverseLayout = typedArray.getBoolean(4, false);
                // The animation attribute is read only when a type is given; otherwise the
                // isItemAnimatorEnabled() default stands.
                animationEnabled = typedArray.getBoolean(0, animationEnabled);
            } else {
                reverseLayout = false;
                orientation = 0;
                spanCount = 1;
            }

            typedArray.recycle();
            if (layoutManager != -1) {
                // Attribute value 1 maps to horizontal and any other value to vertical.
                orientation = orientation == 1 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
                if (layoutManager == 0) {
                    manager = new LinearLayoutManager(context, orientation, reverseLayout);
                } else if (layoutManager == 1) {
                    // Span count is clamped to at least 1, so an attribute of 0 gives a single
                    // span.
                    manager = new GridLayoutManager(context, Math.max(1, spanCount), orientation, reverseLayout);
                } else if (layoutManager == 2) {
                    // The staggered manager takes no reverse flag, so reverseLayout is ignored
                    // here.
                    manager = new StaggeredGridLayoutManager(Math.max(1, spanCount), orientation);
                }
            }
        }

        if (!animationEnabled) {
            this.setItemAnimator((RecyclerView.ItemAnimator)null);
        }

        // Without a type attribute no manager is set here, and one must be set in code before
        // items can lay out.
        if (manager != null) {
            this.setLayoutManager(manager);
        }

    }
}
