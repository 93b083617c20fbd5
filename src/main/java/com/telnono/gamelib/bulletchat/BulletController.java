/*
 * Animates bullet chat views across their container. addBullet measures each view and sets its top
 * margin from a row counter that cycles through three rows. It then adds the view and starts a
 * six-second horizontal slide from one edge to just past the other. When the slide ends, the view
 * is removed and its animator dropped from the running list. After release the container is null,
 * so further adds do nothing.
 */
package com.telnono.gamelib.bulletchat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs bullet chat items across a BulletView: each added view is placed on the next row and slides
 * from one side to the other, then is removed.
 */
public class BulletController {

    private static final long DURATION_MS = 6000;
    private static final int ROWS = 3;

    private BulletView container;
    private BulletDir direction = BulletDir.RIGHT_LEFT;
    private int nextRow;
    private final List<Animator> running = new ArrayList<>();

    BulletController(BulletView container) {
        this.container = container;
    }

    public void setDirection(BulletDir direction) {
        this.direction = direction;
    }

    public void addBullet(final View bullet) {
        if (container == null || bullet == null) {
            return;
        }
        bullet.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int itemHeight = bullet.getMeasuredHeight();
        int itemWidth = bullet.getMeasuredWidth();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are spaced by this item's own height; for example, an item 40 px high placed while
        // nextRow is 2 gets a top margin of 80.
        lp.topMargin = nextRow * itemHeight;
        nextRow = (nextRow + 1) % ROWS;
        container.addView(bullet, lp);
        int width = container.getWidth();
        // For right-to-left, the item starts at the container's right edge and ends once its full
        // width is off the left; for example, container 1000 and item 200 slide from 1000 to -200.
        float from = direction == BulletDir.RIGHT_LEFT ? width : -itemWidth;
        float to = direction == BulletDir.RIGHT_LEFT ? -itemWidth : width;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(bullet, View.TRANSLATION_X, from, to);
        animator.setDuration(DURATION_MS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                if (container != null) {
                    container.removeView(bullet);
                }
            }
        });
        running.add(animator);
        animator.start();
    }

    /** Stops every running item and clears the view. */
    public void release() {
        // Loops over a copy because cancel runs onAnimationEnd, which removes the animator from
        // running.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        if (container != null) {
            container.removeAllViews();
        }
        // Once this is null, addBullet returns early and later end callbacks skip view removal.
        container = null;
    }
}
