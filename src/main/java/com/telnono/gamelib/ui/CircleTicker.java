/*
 * Custom view that draws a filled pie wedge from the top of its oval, and the wedge's sweep
 * shrinks as progress rises toward max; callers push progress, and each push redraws the arc.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.utils.DensityUtils;

public class CircleTicker extends View {
	private Paint paint;
	private RectF oval;
	private float progress;
	private int color, size;
	private float max;
	private Context context;

	public CircleTicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CircleTicker(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		paint = new Paint();
		size = DensityUtils.dip2px(this.context, 20);
		color = Color.parseColor("#7F000000");
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		oval = new RectF(0, 0, size, size);
		progress = 0;
		max = 20;
	}

	public float getMax() {
		return max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The sweep is negative, so it runs counter-clockwise from the top: progress 5 of max 20
		// gives -270 degrees, and progress equal to max gives an empty arc.
		canvas.drawArc(oval, -90, (1 - progress / max) * -360, true, paint);
	}

	public synchronized void setFillOval(RectF oval) {
		this.oval = oval;
		this.invalidate();
	}

	public synchronized void setMax(float max) {
		// This does not call invalidate, so a new max shows only on the next redraw.
		this.max = max;
	}

	public synchronized void setProgress(float progress) {
		this.progress = progress;
		this.invalidate();
	}

}
