// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.RollingStrategy;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Stand-in for RollingText's RollingTextView (com.github.YvesCheung RollingText is not served on
 * Maven Central): a one-line text whose characters roll from the old text to the new one, each
 * column along the path its strategy plans through the added char orders.
 */
public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Set<Character>> charOrders = new ArrayList<>();
    private RollingStrategy charStrategy = Strategy.NormalAnimation();
    private long animationDuration = 750L;
    private Interpolator interpolator = new LinearInterpolator();
    private CharSequence text = "";
    private final List<RollingChar> columns = new ArrayList<>();
    private float progress = 1f;
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(0xFF000000);
    }

    public RollingStrategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(RollingStrategy strategy) {
        charStrategy = strategy;
    }

    public void addCharOrder(CharSequence order) {
        Set<Character> set = new LinkedHashSet<>();
        for (int i = 0; i < order.length(); i++) {
            set.add(order.charAt(i));
        }
        charOrders.add(set);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence newText) {
        setText(newText, !text.toString().isEmpty());
    }

    public void setText(CharSequence newText, boolean animate) {
        CharSequence target = newText == null ? "" : newText;
        CharSequence source = text;
        text = target;
        if (animator != null) {
            animator.cancel();
        }
        int size = Math.max(source.length(), target.length());
        columns.clear();
        charStrategy.prepare(source, target, charOrders);
        List<List<Character>> paths = new ArrayList<>();
        List<Direction> directions = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Pair<List<Character>, Direction> plan = charStrategy.planScroll(source, target, i, charOrders);
            paths.add(animate ? plan.getFirst() : lastOf(plan.getFirst()));
            directions.add(plan.getSecond());
        }
        for (int i = 0; i < size; i++) {
            columns.add(new RollingChar(paths.get(i), directions.get(i)));
        }
        charStrategy.reset();
        requestLayout();
        if (!animate || animationDuration <= 0) {
            progress = 1f;
            invalidate();
            return;
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static List<Character> lastOf(List<Character> path) {
        List<Character> out = new ArrayList<>();
        if (!path.isEmpty()) {
            out.add(path.get(path.size() - 1));
        }
        return out;
    }

    private float charWidth() {
        return paint.measureText("0");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + columns.size() * charWidth());
        int h = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + fm.descent - fm.ascent);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float cellHeight = fm.descent - fm.ascent;
        float cellWidth = charWidth();
        float contentWidth = columns.size() * cellWidth;
        float x = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2);
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cellHeight) / 2 - fm.ascent;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        RollingState state = new RollingState(progress, cellWidth, cellHeight);
        for (RollingChar column : columns) {
            column.draw(canvas, paint, state, x, baseline);
            x += cellWidth;
        }
        canvas.restore();
    }
}
