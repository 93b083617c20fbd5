/*
 * Circular countdown indicator drawn as a translucent filled wedge inside a gradient-colored ring,
 * both starting at the top and shrinking as progress rises toward max. Callers set max (10 by
 * default) and then push progress values; setProgress and setFillOval trigger a redraw, while a
 * new max shows only at the next draw.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.utils.DensityUtils;

public class CountDownProgress extends View {

	private Context context;
	private Paint fillPaint;
	private Paint strokePaint;
	private RectF strokeRect;
	private RectF fillRect;
	private float max;
	private float progress;
	private int colorA, colorB, colorC, colorD;
	private int[] gradientColors = new int[4];
	private int fillColor;
	private int strokeWidth;
	private int ovalSize;
	private int outerSize;
	private int margin;

	public CountDownProgress(Context context) {
		super(context);
		init(context);
	}

	public CountDownProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		fillPaint = new Paint();

		// Sizes are converted from dp once: the fill oval is 48dp inset by 5dp, and the ring runs
		// from 3dp to 54dp.
		ovalSize = DensityUtils.dp2px(this.context, 48.0f);
		outerSize = DensityUtils.dp2px(this.context, 54.0f);
		strokeWidth = DensityUtils.dp2px(this.context, 4.0f);
		margin = DensityUtils.dp2px(this.context, 5.0f);

		fillColor = Color.parseColor("#6040FFA1");
		colorA = Color.parseColor("#FF7AFFB2");
		colorB = Color.parseColor("#FFE6FFD8");
		colorC = Color.parseColor("#FFBEFFC9");
		colorD = Color.parseColor("#FF40FF94");
		gradientColors[0] = colorA;
		gradientColors[1] = colorB;
		gradientColors[2] = colorC;
		gradientColors[3] = colorD;

		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setAntiAlias(true);
		fillRect = new RectF(margin, margin, margin + ovalSize, margin + ovalSize);

		strokeRect = new RectF(DensityUtils.dp2px(this.context, 3.0f), DensityUtils.dp2px(this.context, 3.0f), outerSize, outerSize);
		progress = 0;
		max = 10;

		strokePaint = new Paint();
		// Centered on the ring's center with null positions, so the four colors are spaced evenly
		// around the circle.
		Shader mShader = new SweepGradient(outerSize / 2.0f, outerSize / 2.0f, gradientColors, null);
		strokePaint.setShader(mShader);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setAntiAlias(true);
	}

	public float getMax() {
		return max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 倒计时扇形扫过的角度
		float degree = (1 - progress / max) * -360;
		// useCenter true draws a pie wedge for the fill; false draws only the open arc for the
		// ring.
		canvas.drawArc(fillRect, -90, degree, true, fillPaint);
		canvas.drawArc(strokeRect, -90, degree, false, strokePaint);
	}

	public synchronized void setFillOval(RectF rect) {
		fillRect = rect;
		invalidate();
	}

	public synchronized void setMax(float max) {
		// No invalidate here, so the new max appears only at the next redraw, for example after
		// setProgress.
		this.max = max;
	}

	public synchronized void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}
}
