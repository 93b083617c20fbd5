/*
 * HP bar drawn on a Canvas rather than from images. onDraw strokes a rounded outline, then fills a
 * rounded bar whose width is currentCount/maxCount of the view, using a red, yellow or green
 * vertical gradient. setCurrentCount only lowers HP and then invalidates. setIsSelf switches to a
 * thicker yellow outline inset by half its stroke. Height defaults to 15 dp when the parent does
 * not fix it.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.utils.DensityUtils;

/**
 * 血条
 * 
 */

public class HpProgressView extends View {
	private Context context;
	private Paint paint;
	private LinearGradient gradient;
	private static final int COLOR_PALE_GREEN = Color.rgb(188, 255, 61);
	private static final int COLOR_RED_ORANGE = Color.rgb(255, 42, 0);
	private static final int COLOR_GREEN = Color.rgb(101, 239, 0);
	private static final int COLOR_YELLOW = Color.rgb(255, 226, 0);
	private static final int COLOR_LIME = Color.rgb(163, 255, 0);
	private static final int COLOR_YELLOW_GREEN = Color.rgb(249, 255, 61);
	private float currentCount;
	private float maxCount;
	private static final int COLOR_RED = Color.rgb(255 - 6, 40 - 1, 0);
	private static final int COLOR_ORANGE = Color.rgb(255, 113, 0);
	private static final int COLOR_AMBER = Color.rgb(255, 216, 17);
	private int width, height;
	private boolean isSelf = false;

	public HpProgressView(Context context) {
		super(context);
		init(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The 4 dp corner radius is shared by the outline and the fill.
		int corner = DensityUtils.dpToPx(context, 4);

		paint.setStyle(Style.STROKE);
		if (isSelf) {
			paint.setColor(Color.rgb(249, 201, 27)); // 黄色
			paint.setStrokeWidth(DensityUtils.dpToPx(context, 1.5f));
		} else {
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));
		}

		paint.setShader(null);

		RectF rectF0;
		float strokeWidth = DensityUtils.dpToPx(context, 0.75f);
		// For self, the outline is inset by 0.75 dp, half of its 1.5 dp stroke, so the stroke
		// stays inside the view bounds.
		if (isSelf) {
			rectF0 = new RectF(strokeWidth, strokeWidth, width - strokeWidth,
					height - strokeWidth);
		} else {
			rectF0 = new RectF(0, 0, width, height);
		}
		canvas.drawRoundRect(rectF0, corner, corner, paint);

		paint.setStyle(Style.FILL);

		// Fraction of the bar to fill; with the default 50 of 50 it is 1.
		float width2 = (currentCount / maxCount);
		RectF rectF = null;
		if (isSelf) {
			rectF = new RectF(strokeWidth, strokeWidth, (width - strokeWidth)
					* width2, height - strokeWidth);
		} else {
			rectF = new RectF(1, 1, (width - 1) * width2, height - 1);
		}

		// Color bands: up to 1/3 is red, above 1/3 up to 2/3 is yellow, and anything higher is
		// green. Exactly zero paints transparent, so no sliver shows.
		if (width2 <= 1 / 3f) {
			if (width2 != 0) {
				// The gradient runs vertically between y 10 and 20 px and clamps, so rows above 10
				// take the first color and rows below 20 take the last.
				paint.setShader(gradient = new LinearGradient(0, 10, 0, 20,
						new int[] { COLOR_RED, COLOR_ORANGE, COLOR_RED_ORANGE },
						null, TileMode.CLAMP));
				paint.setColor(COLOR_RED);
			} else {
				paint.setColor(Color.TRANSPARENT);
			}
		} else if (width2 > 1 / 3f && width2 <= 2 / 3f) {
			paint.setShader(gradient = new LinearGradient(0, 10, 0, 20,
					new int[] { COLOR_YELLOW, COLOR_YELLOW_GREEN, COLOR_AMBER },
					null, TileMode.CLAMP));
			paint.setColor(COLOR_YELLOW);
		} else {
			paint.setShader(gradient = new LinearGradient(0, 10, 0, 20,
					new int[] { COLOR_LIME, COLOR_PALE_GREEN, COLOR_GREEN },
					null, TileMode.CLAMP));
			paint.setColor(COLOR_LIME);
		}
		canvas.drawRoundRect(rectF, corner, corner, paint);
		// When the fill ends away from both rounded corners, a plain rect over its last
		// corner-width pixels squares off the right end. Example: width 201, ratio 0.5 and corner
		// 8 give a right edge of 100, which lies inside 8 to 192, so the strip from 92 to 100 is
		// filled square.
		if ((width - 1) * width2 < width - 1 - corner
				&& (width - 1) * width2 > corner) {

			if (isSelf) {
				canvas.drawRect(rectF.right - corner, strokeWidth,
						width2 * (width - 1), height - strokeWidth, paint);
			} else {
				canvas.drawRect(rectF.right - corner, 1, width2 * (width - 1),
						height - 1, paint);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// An UNSPECIFIED width yields 0, so the parent must give a bounded or exact width.
		if (widthMode == MeasureSpec.EXACTLY
				|| widthMode == MeasureSpec.AT_MOST) {
			width = widthSize;
		} else {
			width = 0;
		}

		// Only an exact height is honored; otherwise the height is 15 dp.
		if (heightMode == MeasureSpec.AT_MOST
				|| heightMode == MeasureSpec.UNSPECIFIED) {
			height = dpToPx(15);
		} else {
			height = heightSize;
		}

		setMeasuredDimension(width, height);
	}

	public HpProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Rounds half away from zero: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px, and -15 gives
	 * -23.
	 */
	private int dpToPx(int value) {
		float mDensity = this.getContext().getResources().getDisplayMetrics().density;
		if (value >= 0) {
			return (int) (value * mDensity + 0.5f);
		} else {
			return (int) (value * mDensity - 0.5f);
		}
	}

	public float getCurrentCount() {
		return currentCount;
	}

	public float getMaxCount() {
		return maxCount;
	}

	private void init(Context context) {
		this.context = context;
		currentCount = 50;
		maxCount = 50;
		paint = new Paint();
		paint.setShader(gradient);
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
	}

	public void setCurrentCount(float currentCount) {

		// HP can only fall here; a value higher than the current one is ignored.
		if (currentCount > this.currentCount)
			return;

		this.currentCount = currentCount > maxCount ? maxCount : currentCount;
		invalidate();
	}

	public void setIsSelf() {
		isSelf = true;
	}

	public void setMaxCount(float maxCount) {
		// A full bar stays full: at 50 of 50, setMaxCount(80) gives 80 of 80, while 30 of 50
		// becomes 30 of 80. No redraw is requested.
		if (this.currentCount >= this.maxCount)
			this.currentCount = maxCount;
		this.maxCount = maxCount;
	}

	public HpProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
}
