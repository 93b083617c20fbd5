package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片滑动布局：叠放 Adapter 的卡片，顶部的卡片可左右拖动或由 selectLeft / selectRight 飞出。
 * <p>
 * The view keeps its own top position in the adapter; exited cards stay in the adapter's data, so
 * items appended later (followed by notifyDataSetChanged) are shown after the remaining cards.
 * Only the top card takes touches. A drag released past a quarter of the width, in a direction the
 * listener allows, flies the card out; otherwise it springs back.
 */
public class SwipeFlingView extends FrameLayout {

    /** Cards stacked at once, the top one included. */
    private static final int MAX_VISIBLE = 4;
    /** Each card below the top is drawn this much smaller and this many dp lower. */
    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_STEP_DP = 8f;
    /** A fully dragged card is rotated by this many degrees. */
    private static final float MAX_ROTATION = 15f;
    private static final long FLY_DURATION = 300L;
    private static final long RESET_DURATION = 250L;

    private Adapter adapter;
    private OnSwipeFlingListener listener;
    private int topPosition;
    private boolean animationRunning;
    private boolean layoutPending;
    private View topCard;
    private final List<View> scrapViews = new ArrayList<>();

    private final int touchSlop;
    private float downX;
    private float downY;
    private float cardStartX;
    private float cardStartY;
    private boolean dragging;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && topPosition > adapter.getCount()) {
                topPosition = adapter.getCount();
            }
            if (!animationRunning) {
                layoutCards();
            } else {
                layoutPending = true;
            }
        }

        @Override
        public void onInvalidated() {
            topPosition = 0;
            if (!animationRunning) {
                layoutCards();
            } else {
                layoutPending = true;
            }
        }
    };

    public SwipeFlingView(Context context) {
        this(context, null);
    }

    public SwipeFlingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFlingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        topPosition = 0;
        scrapViews.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        layoutCards();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setOnSwipeFlingListener(OnSwipeFlingListener listener) {
        this.listener = listener;
    }

    /**
     * True while a card flies out or springs back; select calls made meanwhile are ignored.
     */
    public boolean isAnimationRunning() {
        return animationRunning;
    }

    /** The adapter position of the top card. */
    public int getCurPosition() {
        return topPosition;
    }

    /** Flies the top card out to the left, as if it had been swiped. */
    public void selectLeft(boolean triggeredByTouchMove) {
        flyOut(true, triggeredByTouchMove);
    }

    /** Flies the top card out to the right, as if it had been swiped. */
    public void selectRight(boolean triggeredByTouchMove) {
        flyOut(false, triggeredByTouchMove);
    }

    private void layoutCards() {
        layoutPending = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setOnTouchListener(null);
            resetCard(child);
            if (!scrapViews.contains(child)) {
                scrapViews.add(child);
            }
        }
        removeAllViewsInLayout();
        topCard = null;
        if (adapter == null) {
            requestLayout();
            invalidate();
            return;
        }
        int count = adapter.getCount();
        int last = Math.min(count, topPosition + MAX_VISIBLE) - 1;
        float density = getResources().getDisplayMetrics().density;
        int scrapIndex = 0;
        // Bottom card first, so the top card is added last and drawn above the others.
        for (int position = last; position >= topPosition; position--) {
            View convertView = scrapIndex < scrapViews.size() ? scrapViews.get(scrapIndex++) : null;
            View card = adapter.getView(position, convertView, this);
            ViewGroup.LayoutParams lp = card.getLayoutParams();
            LayoutParams params;
            if (lp instanceof LayoutParams) {
                params = (LayoutParams) lp;
            } else if (lp != null) {
                params = new LayoutParams(lp);
            } else {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            if (params.gravity == -1) {
                params.gravity = android.view.Gravity.CENTER;
            }
            addViewInLayout(card, -1, params, true);
            int depth = position - topPosition;
            card.setScaleX(1f - depth * SCALE_STEP);
            card.setScaleY(1f - depth * SCALE_STEP);
            card.setTranslationY(depth * OFFSET_STEP_DP * density);
            if (depth == 0) {
                topCard = card;
                card.setOnTouchListener(cardTouchListener);
            }
        }
        scrapViews.clear();
        requestLayout();
        invalidate();
    }

    private static void resetCard(View card) {
        card.animate().cancel();
        card.setTranslationX(0f);
        card.setTranslationY(0f);
        card.setRotation(0f);
        card.setScaleX(1f);
        card.setScaleY(1f);
    }

    private final OnTouchListener cardTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View card, MotionEvent event) {
            if (animationRunning || card != topCard) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    cardStartX = card.getTranslationX();
                    cardStartY = card.getTranslationY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                        if (listener != null) {
                            listener.onStartDragCard();
                        }
                    }
                    if (dragging) {
                        card.setTranslationX(cardStartX + dx);
                        card.setTranslationY(cardStartY + dy);
                        float progress = scrollProgress(card);
                        card.setRotation(progress * MAX_ROTATION);
                        if (listener != null) {
                            listener.onScroll(card, progress);
                        }
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    if (!dragging) {
                        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                            card.performClick();
                        }
                        return true;
                    }
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (listener != null) {
                        listener.onEndDragCard();
                    }
                    float dx = card.getTranslationX() - cardStartX;
                    float threshold = getWidth() / 4f;
                    if (dx < -threshold && (listener == null || listener.canLeftCardExit())) {
                        flyOut(true, true);
                    } else if (dx > threshold && (listener == null || listener.canRightCardExit())) {
                        flyOut(false, true);
                    } else {
                        springBack(card);
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
    };

    /**
     * Horizontal drag as a share of the view width, from -1 (left) to 1 (right).
     */
    private float scrollProgress(View card) {
        int width = getWidth();
        if (width <= 0) {
            return 0f;
        }
        float progress = (card.getTranslationX() - cardStartX) / width;
        return Math.max(-1f, Math.min(1f, progress));
    }

    private void springBack(final View card) {
        if (listener != null) {
            listener.onPreCardExit(true);
        }
        animationRunning = true;
        card.animate()
                .translationX(cardStartX)
                .translationY(cardStartY)
                .rotation(0f)
                .setDuration(RESET_DURATION)
                .setInterpolator(new OvershootInterpolator(1.2f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        animationRunning = false;
                        if (listener != null) {
                            listener.onScroll(card, 0f);
                        }
                        if (layoutPending) {
                            layoutCards();
                        }
                    }
                })
                .start();
    }

    private void flyOut(final boolean toLeft, final boolean triggeredByTouchMove) {
        final View card = topCard;
        if (animationRunning || card == null || adapter == null || topPosition >= adapter.getCount()) {
            return;
        }
        // Only a like (a right exit) is announced; a skip flies out unannounced.
        if (listener != null && !toLeft) {
            listener.onPreCardExit(false);
        }
        animationRunning = true;
        final int position = topPosition;
        float distance = getWidth() + card.getWidth();
        if (distance <= 0) {
            distance = getResources().getDisplayMetrics().widthPixels * 2f;
        }
        card.animate()
                .translationX(toLeft ? -distance : distance)
                .rotation(toLeft ? -MAX_ROTATION : MAX_ROTATION)
                .setDuration(FLY_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        onCardExited(card, position, toLeft, triggeredByTouchMove);
                    }
                })
                .start();
    }

    private void onCardExited(View card, int position, boolean toLeft, boolean triggeredByTouchMove) {
        Object item = adapter.getItem(position);
        topPosition = position + 1;
        animationRunning = false;
        if (listener != null) {
            if (toLeft) {
                listener.onLeftCardExit(card, item, triggeredByTouchMove);
            } else {
                listener.onRightCardExit(card, item, triggeredByTouchMove);
            }
        }
        layoutCards();
        if (listener != null) {
            listener.onTopCardViewFinish();
            int remaining = adapter.getCount() - topPosition;
            if (remaining <= 0) {
                listener.onAdapterEmpty();
            } else {
                listener.onAdapterAboutToEmpty(remaining);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        animationRunning = false;
    }

    /**
     * Callbacks of the card stack. Exit callbacks get the card view, the adapter item it showed and
     * whether the exit came from a drag (false for selectLeft / selectRight calls that pass false).
     */
    public interface OnSwipeFlingListener {
        /** A drag of the top card began. */
        void onStartDragCard();

        /** Asked when a drag is released to the left; false makes the card spring back. */
        boolean canLeftCardExit();

        /** Asked when a drag is released to the right; false makes the card spring back. */
        boolean canRightCardExit();

        /**
         * Called before the top card animates: exitCanceled is true when it springs back, false
         * when it flies out to the right (a like); a left exit does not call it.
         */
        void onPreCardExit(boolean exitCanceled);

        void onLeftCardExit(View view, Object dataObject, boolean triggeredByTouchMove);

        void onRightCardExit(View view, Object dataObject, boolean triggeredByTouchMove);

        /** Kept for stacks with an upward super-like; this view never flies cards upward. */
        void onSuperLike(View view, Object dataObject, boolean triggeredByTouchMove);

        /** The stack was laid out again after a card exited. */
        void onTopCardViewFinish();

        /** Cards left after an exit, when some remain. */
        void onAdapterAboutToEmpty(int itemsInAdapter);

        /** The last card exited. */
        void onAdapterEmpty();

        /** Drag progress of the top card, from -1 (left) to 1 (right). */
        void onScroll(View selectedView, float scrollProgressPercent);

        /** The drag of the top card was released. */
        void onEndDragCard();
    }
}
