/*
 * FrameLayout that shows its children as faces of a box turning about the Y axis. All children
 * share one centered rect, and each frame draws four faces through a Camera, picking children by
 * wrapping around the child list. A horizontal drag turns the box one cornerDegree per view width,
 * and on release settle animates either back to rest or on to the next face. index names the front
 * child, and angle holds the leftover turn, which setAngle keeps smaller than cornerDegree in
 * size.
 */
package com.telnono.gamelib.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.telnono.gamelib.R;
import com.telnono.gamelib.utils.NumberUtils;

public class Rotate3DLayout extends FrameLayout {
	private float widthRatio = 1;
	private float heightRatio = 1;
	private float cornerDegree = 40;
	private String animProperty = "rotate3dAnim";

	public Rotate3DLayout(Context context) {
		super(context);
		init();
	}

	private Camera camera;
	private Matrix matrix;
	private float angle;
	private float downX;
	private boolean dragging;
	private int touchSlop;
	private int itemWidth;
	private int itemHeight;
	private int centerX;
	private int centerY;
	private int index;
	private int halfItemWidth;
	/**
	 * This is the index at the start of a drag or settle animation, and setAngle counts whole
	 * faces from it.
	 */
	private int startIndex;
	/** 向左滑动还是向右滑动侧 */
	private boolean rightward;
	private float startAngle;

	private void settle() {
		float absa;
		// 已经稳定
		if (NumberUtils.nearlyEqual(angle, 0f)) {
			return;
		}
		// 已经抵达边缘
		else if (NumberUtils.nearlyEqual(absa = Math.abs(angle), cornerDegree)) {
			return;
		}

		ObjectAnimator anim;
		// angle already holds only the leftover turn, so the animation must count faces from the
		// current index.
		startIndex = index;
		// 未抵达边缘，向静止状态靠拢
		if (absa * 2 < cornerDegree) {
			anim = ObjectAnimator.ofFloat(Rotate3DLayout.this, animProperty, angle, 0f);
		}
		// 向边缘滚动
		else {
			anim = ObjectAnimator.ofFloat(Rotate3DLayout.this, animProperty, angle,
					angle > 0 ? cornerDegree : -cornerDegree);
		}
		startAnimator(anim);
	}

	private void startAnimator(ObjectAnimator anim) {
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (Float) animation.getAnimatedValue();
				setAngle(value);
			}
		});
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(120);
		anim.start();
	}

	private int getChildIndexFor(int side) {
		int idx;
		// Side 3 uses index itself, sides 1 and 2 use the children one step either way, and side 0
		// uses the child two steps away; rightward swaps which neighbour goes on which side.
		switch (side) {
		case 0:
			idx = rightward ? index - 2 : index + 2;
			break;
		case 1:
			idx = rightward ? index + 1 : index - 1;
			break;
		case 2:
			idx = rightward ? index - 1 : index + 1;
			break;
		case 3:
			idx = index;
			break;
		default:
			idx = 0;
			break;
		}

		// This wraps any index into range; for example, -2 with 4 children gives -2 % 4 = -2, and
		// adding 4 gives 2. With no children the % would divide by zero, which the child-count
		// check in dispatchDraw prevents.
		idx = idx % getChildCount();
		if (idx < 0) {
			idx += getChildCount();
		}

		return idx;
	}

	private void init() {
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		camera = new Camera();
		matrix = new Matrix();
		setWillNotDraw(false);
	}

	private void readAttributes(AttributeSet attrs) {
		TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.rotate3DLayout);
		widthRatio = array.getFloat(R.styleable.rotate3DLayout_widthRation, 1f);
		heightRatio = array.getFloat(R.styleable.rotate3DLayout_heightRation, 1f);
		cornerDegree = array.getFloat(R.styleable.rotate3DLayout_cornerDegree, 40f);
		array.recycle();
	}

	public Rotate3DLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		init();
	}

	private void drawSide(Canvas canvas, float translate, int type) {
		canvas.save();

		float degree = angle;
		camera.save();
		matrix.reset();

		camera.translate(translate, 0, 0);
		// The first translate-rotate-translate turns the whole box by the current angle, and
		// applyCamera then steps from there to this side's face.
		camera.rotateY(degree);
		camera.translate(translate, 0, 0);
		if (translate >= 0) {
			applyCamera(itemWidth, cornerDegree, type);
		} else {
			applyCamera(-itemWidth, -cornerDegree, type);
		}

		camera.getMatrix(matrix);
		camera.restore();
		// Camera transforms about the origin, so the matrix is shifted to pivot the turn on the
		// view's center.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
		canvas.concat(matrix);
		View child = getChildAt(getChildIndexFor(type));
		if (child != null) {
			drawChild(canvas, child, 0);
		}
		canvas.restore();
	}

	private void updateFromTouch(MotionEvent ev) {
		float delta = ev.getX() - downX;
		// A drag across the full view width turns by one cornerDegree: width 1000 and a 250 px
		// drag from startAngle 0 give 10 degrees.
		float nextAngle = startAngle + delta / getWidth() * cornerDegree;
		rightward = nextAngle > 0;
		setAngle(nextAngle);
	}

	private void setAngle(float angle) {
		// Example with cornerDegree 40 and startIndex 2: 95 gives index 0 and angle 15, and -50
		// gives index 3 and angle -10, because the int cast truncates toward zero and Java's %
		// keeps the dividend's sign.
		index = (startIndex - (int) ((angle) / cornerDegree));
		this.angle = angle % cornerDegree;
		invalidate();
	}

	private void applyCamera(float delta, float degreeDelta, int type) {
		// Each face is reached by moving half a width, turning one cornerDegree and moving another
		// half; side 0 does this twice and side 3 stays put, and any type outside 0..3 throws.
		float readDelta = delta / 2;
		switch (type) {
		case 0:
			camera.translate(-readDelta, 0, 0);
			camera.rotateY(-degreeDelta);
			camera.translate(-readDelta, 0, 0);
			camera.translate(-readDelta, 0, 0);
			camera.rotateY(-degreeDelta);
			camera.translate(-readDelta, 0, 0);
			break;
		case 1:
			camera.translate(readDelta, 0, 0);
			camera.rotateY(degreeDelta);
			camera.translate(readDelta, 0, 0);
			break;
		case 2:
			camera.translate(-readDelta, 0, 0);
			camera.rotateY(-degreeDelta);
			camera.translate(-readDelta, 0, 0);
			break;
		case 3:
			camera.rotateY(0);
			break;
		default: {
			throw new IllegalArgumentException("setCameraChange error type : " + type);
		}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (getChildCount() == 0) {
			return;
		}
		// translate grows with angle but stays smaller in size than half an item width.
		float translate = angle / cornerDegree * halfItemWidth;
		drawSide(canvas, translate, 0);
		drawSide(canvas, translate, 1);
		drawSide(canvas, translate, 3);
		drawSide(canvas, translate, 2);
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return super.onInterceptTouchEvent(ev);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			startIndex = index;
			startAngle = angle;
			break;
		case MotionEvent.ACTION_MOVE:
			float diff = Math.abs(ev.getX() - downX);
			if (diff > touchSlop) {
				// Past touchSlop the gesture is taken from the children, and later moves go to
				// onTouchEvent.
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			return dragging;
		case MotionEvent.ACTION_UP:
			return dragging;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Example: width 1000 and widthRatio 0.6 give a 200 px margin on each side, itemWidth 600
		// and halfItemWidth 300.
		int halfW = (int) ((right - left) * (1f - widthRatio) * .5f);
		int halfH = (int) ((bottom - top) * (1f - heightRatio) * .5f);
		itemWidth = (int) ((right - left) * widthRatio);
		itemHeight = (int) ((bottom - top) * heightRatio);
		halfItemWidth = itemWidth / 2;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(halfW, halfH, (right - left) - halfW, (bottom - top) - halfH);
			// Clickable children consume touches, so drags reach this view through
			// onInterceptTouchEvent.
			child.setClickable(true);
			ViewGroup.LayoutParams p = child.getLayoutParams();
			p.width = itemWidth;
			p.height = itemHeight;
			child.setLayoutParams(p);
		}

		centerX = getWidth() / 2;
		centerY = getHeight() / 2;
	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (getChildCount() == 0) {
			return super.onTouchEvent(ev);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = true;
			updateFromTouch(ev);
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			settle();
			break;
		default:
			break;
		}
		return true;
	}
}
