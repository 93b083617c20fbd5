/*
 * Shows avatars from an Adapter in a row of mViewCount overlapping slots and, while attached with
 * more items than slots, scrolls them in a loop. resolveDataSetChanged creates up to mViewCount +
 * 1 children, with the extra one at scale 0. Each animation step shrinks the first child, slides
 * the others one slot toward the start and grows the extra one. onAnimationEnd then pools the
 * first child, appends the next adapter item and restarts the animator. Children come only from
 * the adapter, because addView is ignored outside edit mode.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import base.common.utils.ResourceUtils;

import java.util.LinkedList;

/**
 * 头像轮播组件
 *
 * 使用方法同列表使用方法类似
 */
public class AvatarCarouselView extends ViewGroup implements Animatable {
    private static class Factory {
        /**
         * Null views are ignored. With invisiable false, only VISIBLE views are scaled; true also
         * scales hidden ones, as done for newly added children.
         */
        static void setViewScale(View view, float scale, boolean invisiable) {
            if (!(view == null || (!invisiable && view.getVisibility() != View.VISIBLE))) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }

        /**
         * Centering the pivot makes each avatar shrink and grow around its middle rather than its
         * top-left corner.
         */
        static void setViewPivots(View view) {
            if (!(view == null || view.getVisibility() != View.VISIBLE)) {
                int width = view.getWidth();
                int height = view.getHeight();
                view.setPivotX(((float) width) / 2.0f);
                view.setPivotY(((float) height) / 2.0f);
            }
        }

        /**
         * offsetX counts from the left and is mirrored for RTL: width 300, offset 10 and child 60
         * give a left of 230. The child is always centered vertically.
         */
        static void layoutChild(View child, int offsetX, int width, int height, boolean rtl) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (rtl) {
                offsetX = (width - offsetX) - childWidth;
            }
            child.layout(offsetX, (height - childHeight) / 2, childWidth + offsetX, (height + childHeight) / 2);
        }
    }

    /**
     * Runs one scroll step: the start and end callbacks prepare and finish the step, and the
     * update callback moves children on every frame.
     */
    private class AnimatorHelper extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Set once the fraction passes 0.35, so the incoming avatar stays at scale 0 for the first
         * 35% of the step and then grows.
         */
        private boolean mLastChildAnimFlag;

        private AnimatorHelper() {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            this.mLastChildAnimFlag = false;
            Factory.setViewPivots(AvatarCarouselView.this.getChildAt(0));
            // Index mViewCount is the extra child that grows in during this step; it may be
            // absent, which the helper tolerates.
            Factory.setViewPivots(AvatarCarouselView.this.getChildAt(AvatarCarouselView.this.mViewCount));
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            boolean rtl = ViewCompat.getLayoutDirection(AvatarCarouselView.this) == 1;
            int width = AvatarCarouselView.this.getWidth();
            int childCount = AvatarCarouselView.this.getChildCount();
            Factory.setViewScale(AvatarCarouselView.this.getChildAt(0), 1.0f - fraction, false);
            View lastChild = null;
            for (int i = 1; i < childCount; i++) {
                View view = AvatarCarouselView.this.getChildAt(i);
                int width1 = view.getWidth();
                // pos is the resting slot of child i. offset moves the child by up to one slot
                // (width minus overlap) toward the start, negated in LTR and left positive once
                // pos has been mirrored for RTL.
                int pos = AvatarCarouselView.this.getPaddingLeft() + (i * width1) - (AvatarCarouselView.this.mOverlapSpace * i);
                if (rtl) {
                    pos = (width - pos) - width1;
                }
                if (i == AvatarCarouselView.this.mViewCount) {
                    lastChild = view;
                } else if (view.getVisibility() == View.VISIBLE) {
                    int offset = Math.round(((float) (width1 - AvatarCarouselView.this.mOverlapSpace)) * fraction);
                    if (!rtl) {
                        offset = -offset;
                    }
                    // offsetLeftAndRight shifts by a delta, so subtracting the current left turns
                    // pos + offset into an absolute position on every frame.
                    ViewCompat.offsetLeftAndRight(view, (pos + offset) - view.getLeft());
                }
            }
            if (fraction > 0.35f && !this.mLastChildAnimFlag) {
                this.mLastChildAnimFlag = true;
            }
            if (this.mLastChildAnimFlag) {
                // Maps fractions 0.35 to 1 onto scales 0 to 1; for example, fraction 0.675 gives
                // 0.5.
                Factory.setViewScale(lastChild, (fraction - 0.35f) / 0.65f, false);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The first child, now scaled to 0, leaves the row and is offered to the pool.
            View view = AvatarCarouselView.this.getChildAt(0);
            if (view != null) {
                AvatarCarouselView.this.recycleView(view);
                AvatarCarouselView.this.removeViewInLayout(view);
            }
            if (AvatarCarouselView.this.mAdapter != null) {
                // mTempIndex is the adapter position of the last appended child. It wraps from
                // mItemCount - 1 to 0, so the items loop.
                if (AvatarCarouselView.this.mTempIndex < AvatarCarouselView.this.mItemCount - 1) {
                    AvatarCarouselView.this.mTempIndex = AvatarCarouselView.this.mTempIndex + 1;
                } else {
                    AvatarCarouselView.this.mTempIndex = 0;
                }
                // pollFirst yields null when the pool is empty, so the adapter then receives no
                // view to reuse. The new child joins at scale 0.
                View childView = AvatarCarouselView.this.mAdapter.getView(AvatarCarouselView.this, AvatarCarouselView.this.mTempIndex, AvatarCarouselView.this.mPool.pollFirst());
                Factory.setViewScale(childView, 0.0f, true);
                AvatarCarouselView.this.addViewInLayout(childView, -1, childView.getLayoutParams(), true);
            }
            // The new layout snaps the remaining children back to slot positions now that the
            // first child is gone.
            AvatarCarouselView.this.requestLayout();
            this.mLastChildAnimFlag = false;
            // Restarting reuses the animator and its start delay. If the animator has been
            // cleared, the running flag is reset and start() re-checks whether scrolling may
            // begin.
            if (AvatarCarouselView.this.mAnimator != null) {
                AvatarCarouselView.this.mAnimator.start();
            } else {
                AvatarCarouselView.this.mIsRunning = false;
                AvatarCarouselView.this.start();
            }
        }
    }

    /**
     * getView receives the carousel, an adapter position and either a pooled view or null.
     */
    public static abstract class Adapter {
        AvatarCarouselView mView;

        public abstract int getItemCount();

        public abstract View getView(ViewGroup viewGroup, int i, View view);

        /**
         * Has no effect until setAdapter links this adapter; after that it rebuilds every child
         * from the current data.
         */
        public final void notifyDataSetChanged() {
            if (this.mView != null) {
                this.mView.resolveDataSetChanged();
            }
        }
    }

    private Adapter mAdapter;
    private ValueAnimator mAnimator;
    private final AnimatorHelper mAnimatorHelper = new AnimatorHelper();
    private boolean mIsRunning;
    private int mItemCount;
    private final LinkedList<View> mPool = new LinkedList<>();
    private int mTempIndex;
    /**
     * Number of visible slots; one child beyond this is kept for the avatar that scrolls in.
     */
    private int mViewCount = 5;
    private int mOverlapSpace = ResourceUtils.dpToPx(2.0F);

    public AvatarCarouselView(Context context) {
        super(context);
    }

    public AvatarCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = ViewGroup.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = 0;
        boolean hasSpecHeight = MeasureSpec.getMode(heightMeasureSpec) == 1073741824;
        if (hasSpecHeight) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int childWidth;
        if (this.mViewCount > 0) {
            int childCount = getChildCount();
            // Neighbours overlap by mOverlapSpace, so each child gets (inner width + (n - 1) *
            // overlap) / n. For example, inner 300, n 5 and overlap 5 give 320 / 5 = 64.
            childWidth = ((width - getPaddingLeft()) - getPaddingRight()) + ((this.mViewCount - 1) * this.mOverlapSpace);
            int childWidth2 = childWidth / this.mViewCount;
            int spec = MeasureSpec.makeMeasureSpec(childWidth2, 1073741824);
            if (!hasSpecHeight) {
                height = childWidth2;
            }
            // The same square spec is applied to every child that is not GONE, including the extra
            // one.
            for (childWidth2 = 0; childWidth2 < childCount; childWidth2++) {
                View child = getChildAt(childWidth2);
                if (child.getVisibility() != View.GONE) {
                    child.measure(spec, spec);
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the scroll loop when the view leaves the window; start() refuses to run until the
        // view is attached again.
        stop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int childCount = getChildCount();
        if (childCount > 0 && this.mViewCount > 0) {
            int paddingLeft = getPaddingLeft();
            int childWidth = (((width - paddingLeft) - getPaddingRight()) + ((this.mViewCount - 1) * this.mOverlapSpace)) / this.mViewCount;
            boolean rtl = ViewCompat.getLayoutDirection(this) == 1;
            int offsetX = getPaddingLeft();
            // A partial row is centered: three children of width 64 with overlap 5 span 182, so
            // offsetX = (width - 182) / 2.
            if (childCount < this.mViewCount) {
                offsetX = (width - ((childCount * childWidth) - ((childCount - 1) * this.mOverlapSpace))) / 2;
            }
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    Factory.layoutChild(child, offsetX, width, height, rtl);
                }
                // Advancing stops after slot mViewCount - 1, so the extra child sits on top of the
                // last visible slot.
                if (i < this.mViewCount - 1) {
                    offsetX += (childWidth - Math.max(0, this.mOverlapSpace));
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children are added only through addViewInLayout from the adapter; ordinary addView
        // calls, including those from inflated XML, are dropped except in the layout editor.
        if (isInEditMode()) {
            super.addView(child, index, params);
        }
    }

    private void resolveAdapter(Adapter adapter, boolean set) {
        if (adapter != null) {
            // Links or unlinks the adapter so that its notifyDataSetChanged reaches this view.
            adapter.mView = set ? this : null;
        }
    }

    private void resolveDataSetChanged() {
        recycleAllViews();
        // -1 means no item has been appended yet. After filling, it holds the last adapter
        // position shown.
        this.mTempIndex = -1;
        this.mItemCount = 0;
        if (this.mAdapter != null) {
            this.mItemCount = Math.max(0, this.mAdapter.getItemCount());
        }
        if (!(this.mAdapter == null || this.mItemCount <= 0)) {
            int i = 0;
            int count = this.mViewCount + 1;
            // Adds at most mViewCount + 1 children. For example, 8 items and 5 slots add items 0
            // to 5 with item 5 at scale 0, leaving mTempIndex at 5.
            while (i < count && i < this.mItemCount) {
                this.mTempIndex = i;
                View child = this.mAdapter.getView(this, i, this.mPool.pollFirst());
                Factory.setViewScale(child, i == this.mViewCount ? 0.0f : 1.0f, true);
                addViewInLayout(child, -1, child.getLayoutParams(), true);
                i++;
            }
        }
        requestLayout();
    }

    /**
     * Moves current children into the pool until it holds mViewCount + 1 views, then detaches
     * every child. A pool that is already full skips both steps.
     */
    private void recycleAllViews() {
        if (this.mViewCount > 0) {
            // pool already full: keep the current children
            if (this.mPool.size() >= this.mViewCount + 1) {
                return;
            }
            int childCount = getChildCount();
            for (int i = 0; i < childCount && this.mPool.size() < this.mViewCount + 1; i++) {
                this.mPool.add(getChildAt(i));
            }
        }
        removeAllViewsInLayout();
    }

    private void recycleView(View view) {
        // Views beyond the pool limit are not kept and are only removed from the row.
        if (this.mViewCount > 0 && this.mPool.size() < this.mViewCount + 1) {
            this.mPool.add(view);
        }
    }

    private void startAnimator() {
        // Only the animated fraction is read, so the 0 to 100 range does not matter. The timing is
        // a 400 ms delay followed by 400 ms of linear motion.
        this.mAnimator = ValueAnimator.ofInt(new int[]{0, 100});
        this.mAnimator.setInterpolator(new LinearInterpolator());
        this.mAnimator.setDuration(400);
        this.mAnimator.setStartDelay(400);
        this.mAnimator.addListener(this.mAnimatorHelper);
        this.mAnimator.addUpdateListener(this.mAnimatorHelper);
        this.mAnimator.start();
    }

    public void setAdapter(Adapter adapter) {
        // Stopping first keeps the old animator from moving children that are about to be
        // replaced. The old adapter is unlinked before the new one is linked.
        stop();
        resolveAdapter(this.mAdapter, false);
        resolveAdapter(adapter, true);
        this.mAdapter = adapter;
        resolveDataSetChanged();
    }

    @Override
    public boolean isRunning() {
        return this.mIsRunning;
    }

    @Override
    public void start() {
        // Scrolling needs the view to be attached, an adapter and more items than slots; for
        // example, 5 items in 5 slots stay still.
        if (ViewCompat.isAttachedToWindow(this) && !this.mIsRunning && this.mAdapter != null && this.mItemCount > this.mViewCount) {
            // If the adapter count has changed without notifyDataSetChanged, starting is refused
            // until the children are rebuilt.
            if (this.mItemCount == this.mAdapter.getItemCount()) {
                this.mIsRunning = true;
                startAnimator();
            }
        }
    }

    @Override
    public void stop() {
        // Listeners are removed before cancel, so onAnimationEnd does not fire and restart the
        // loop. The animator is then dropped.
        if (this.mIsRunning) {
            this.mIsRunning = false;
            if (this.mAnimator != null) {
                this.mAnimator.removeAllUpdateListeners();
                this.mAnimator.removeAllListeners();
                this.mAnimator.cancel();
                this.mAnimator = null;
            }
        }
    }
}
