/*
 * Models one sprite that falls down a view while drifting sideways, configured through the nested
 * Builder. build() hands the settings to the constructor, which places the sprite at a random spot
 * above the view and rolls its speed, size and wind angle. On each frame the caller runs
 * drawObject, which first moves the sprite (sideways by the wind angle, downward by the time since
 * the previous move) and then draws its bitmap. The sprite raises isEnd once it leaves the view.
 * isContains serves hit tests, and recycle frees the bitmap.
 */
package com.game.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import java.util.Random;

/**
 * 用于自由绘制的飘动的物体
 * 
 */
public class FallFlowerObject {
	
	private static final float HALF_PI = (float) Math.PI / 2.0F;
	
	private static final int defaultSpeed = 10;
	private static final int defaultWindLevel = 5;
	private static final int defaultWindSpeed = 80;
	public  Builder builder;
	public  Bitmap bitmap;
	public  float presentX;
	public  float presentY;
	public  float presentSpeed;
	public  int   initSpeed;
	public  int    initWindLevel;
	public  boolean isRepeat = false;
	public  boolean isClick = false;
	public  boolean isEnd   = false;
	
	private boolean  isSpeedRandom;
	private boolean  isSizeRandom;
	private boolean  isWindRandom;
	private boolean  isWindChange;
	
	private int      initX;
	private int      initY;
	private int      flag = 0; // 0普通家的图片  1 向日葵
	
	private int      parentWidth;
	private int      parentHeight;
	
	private float    objectWidth;
	private float    objectHeight;
	
	private float    angle;
	private float 	 width;
	private float 	 height;
	private Random   random;
	
	/**
	 * @param builder 物体的配置
	 * @param parentWidth 父控件的宽
	 * @param parentHeight 父控件的高
	 */
	public FallFlowerObject(Builder builder, int parentWidth, int parentHeight) {
		random = new Random();
		this.parentWidth = parentWidth;
		this.parentHeight = parentHeight;
		// x is drawn from [0, parentWidth - original bitmap width) using the unscaled bitmap; when
		// the bitmap is as wide as the parent or wider, nextInt(1) always gives 0.
		if(parentWidth - Builder.getBitmap(builder).getWidth() > 0) {
			initX    = random.nextInt(parentWidth - Builder.getBitmap(builder).getWidth());
		} else {
			initX    = random.nextInt(1);
		}
		flag     = Builder.getFlag(builder);
		// The start row lies above the view, e.g. a height of 800 gives y in [-800, -1], so
		// sprites enter at staggered times.
		if(parentHeight > 0) {
			initY   = random.nextInt(parentHeight) - parentHeight;
		} else {
			initY   = random.nextInt(200) - parentHeight;
		}
		presentX = initX;
		presentY = initY;
		this.builder = builder;
		isSpeedRandom = Builder.isSpeedRandom(builder);
		isSizeRandom  = Builder.isSizeRandom(builder);
		isWindRandom  = Builder.isWindRandom(builder);
		isWindChange  = Builder.isWindChange(builder);
		// Starts the clock that the first moveY measures from.
		time1 = System.currentTimeMillis();
		initSpeed = Builder.getInitSpeed(builder);
		initWindLevel = builder.initWindLevel;
		// Speed, size and wind are each rolled once here; size sets objectWidth/objectHeight,
		// which the hit and end checks read.
		randomSpeed();
		randomSize();
		randomWind();
	}
	
	/** 按比例缩放图片
	 * @param origin 原图
	 * @param setWidth 新图的宽
	 * @param setHeight 新图的高
	 * @return 新的bitmap
	 */
	public static Bitmap changeBitmapSize(Bitmap origin, int setWidth,
			int setHeight) {
		int width = origin.getWidth();
		int height = origin.getHeight();
		Matrix matrix = new Matrix();
		// Separate x and y factors, so the aspect ratio can change: 100x50 scaled to 40x40 uses
		// 0.4 and 0.8.
		float scaleWidth = (float) setWidth / width;
		float scaleHeight = (float) setHeight / height;
		// 按比例缩放图片
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}
	
	/** 图片转bitmap
	 * @param drawable 图片
	 * @return bitmap
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {

		int w = drawable.getIntrinsicWidth();

		int h = drawable.getIntrinsicHeight();

		// Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, which has no
		// alpha channel.
		Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888

		: Bitmap.Config.RGB_565;

		Bitmap bitmap = Bitmap.createBitmap(w, h, config);

		Canvas canvas = new Canvas(bitmap);

		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());

		drawable.draw(canvas);

		return bitmap;

	}
	
	/**
	 * 移动x轴
	 */
	private void moveX() {
		// A step is sin(angle) * 80 px per frame, e.g. angle 0.1 gives about 8 px. It is skipped
		// for that frame if it would push the sprite past the left edge or the screen's right
		// edge.
		if(presentX + Math.sin(angle) * defaultWindSpeed > ResourceUtils.getScreenWidth() - objectWidth){
			
		}else if(presentX + Math.sin(angle) * defaultWindSpeed < 0){
			
		}else {
			presentX += Math.sin(angle) * defaultWindSpeed;
		}
		// The angle drifts by up to ±0.0025 rad per frame and is not clamped here.
		if(isWindChange) {
			angle += (float)(random.nextBoolean() ? -1 : 1 ) * Math.random() * 0.0025;
		}
	}

	long time1;
	/**
	 * 移动y轴
	 */
	private void moveY() {
		// Elapsed milliseconds are scaled by 37.5, so 75 ms at speed 10 moves 20 px; updating
		// time1 makes each call measure only its own interval.
		long time0 = System.currentTimeMillis() - time1;
		time1 = System.currentTimeMillis();
		presentY += presentSpeed * (float) (time0 / 37.5);
	}
	
	/**
	 * 随机大小
	 */
	private void randomSize() {
		if(isSizeRandom) {
			// radio takes the values 0.1 to 1.0; those below 0.6 become 1, so the scale is 0.6 to
			// 0.9 or full size, with full size most likely.
			float radio = 0.1f * (random.nextInt(10) + 1);
			if(radio < 0.6) {
				radio = 1;
			}
			// The scaled sprite is always square at 80 dp times radio, whatever the source's
			// shape.
			width = ResourceUtils.dipToPx(80.0F) * radio;		     //设置宽度
			height = ResourceUtils.dipToPx(80.0F) * radio;		     //设置高度
			bitmap = changeBitmapSize(Builder.getBitmap(builder), (int)width, (int)height);
		} else {
			bitmap = Builder.getBitmap(builder);
		}
		objectWidth = bitmap.getWidth();
		objectHeight = bitmap.getHeight();
	}
	
	/**
	 * 随机速度
	 */
	private void randomSpeed() {
		if(isSpeedRandom ) {
			// Multiplies by 1.1, 1.2 or 1.3, e.g. speed 10 becomes 11, 12 or 13.
			float radio = (float) (1 + 0.1 * (random.nextInt(3) + 1));
			presentSpeed = initSpeed * radio;
		} else {
			presentSpeed = initSpeed;
		}
	}
	
	/**
	 * 随机风向，风力
	 */
	private void randomWind() {
		if(isWindRandom) {
			// Random wind has magnitude in [0, level/50) with a random sign; the default level 5
			// stays below 0.1 rad.
			angle = (float)((random.nextBoolean() ? -1 : 1) * Math.random() * initWindLevel / 50.0);
		} else {
			angle = (float)initWindLevel/ 50;
		}
		// Clamping to ±π/2 caps the sideways step at the full 80 px; levels above about 78 reach
		// the clamp.
		if(angle > HALF_PI) {
			angle = HALF_PI;
		} else if(angle < - HALF_PI) {
			angle = - HALF_PI;
		}
	}
	
	/**
	 * 重置
	 */
	private void reset() {
		// Places the sprite one height above the top edge and rerolls speed and wind; x and size
		// are kept.
		presentY = -objectHeight;
		randomSpeed();
		randomWind();
	}
	
	/**
	 * 绘制
	 * @param canvas 需要绘制的画布
	 */
	public void drawObject(Canvas canvas) {
		// Movement happens before drawing, so each draw also advances the animation.
		moveObject();
		try {
			if(flag == 0) {
				if(bitmap != null && !bitmap.isRecycled()){
					canvas.drawBitmap(bitmap, presentX, presentY, null);
				}
			} else {
				if(bitmap != null && !bitmap.isRecycled()){
					canvas.drawBitmap(bitmap, presentX, presentY, null);
				} else if(flag > 0){
					bitmap = drawableToBitmap(ResourceUtils.getDrawable2(getResId(flag)));
					canvas.drawBitmap(bitmap, presentX, presentY, null);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断点击的位置是否在物体内
	 * @param x 事件发生的x
	 * @param y 事件发生的y
	 * @return 若在物体内则返回true，否则返回false
	 */
	public boolean isContains(float x, float y) {
		// The hit box is the sprite grown by 20 px on every side: at x 100 with width 40, x values
		// from 80 to 160 (exclusive) count.
		return  presentX - 20 < x && presentX + 20 +objectWidth > x && 
				presentY - 20 < y && presentY + 20 + objectHeight > y;

	}
	
	/**
	 * 整体移动物体
	 */
	public void moveObject() {
		moveX();
		moveY();
		// The sprite ends when it passes the bottom or moves more than its own width beyond either
		// side; nothing here resets it.
		if(presentY > parentHeight || presentX < -objectWidth || presentX > parentWidth + objectWidth) {
			isEnd = true;
		}
	}

	/**
	 * 释放bitmap
	 */
	public void recycle() {
		if(bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			// Nulling the field keeps later draws from touching the recycled bitmap; with flag 0
			// such draws then do nothing.
			bitmap = null;
		}
	}
	
	
	/**
	 * Collects the settings; the static accessors below are how the outer constructors read its
	 * private fields.
	 */
	public static final class Builder {
		
		private boolean  isSpeedRandom;
		private boolean  isSizeRandom;
		private boolean  isWindRandom;
		private boolean  isWindChange;
		/**
		 * Defaults of speed 10 and wind level 5 apply unless setSpeed or setWind is called.
		 */
		private int      initSpeed = defaultSpeed;
		private int      initWindLevel = defaultWindLevel;
		private Bitmap   bitmap;
		private int flag; // 0普通家的图片  1 向日葵
		/**
		 * This class never reads strewId; it is only stored for callers.
		 */
		public  long 	strewId;

		public Builder(Bitmap bitmap, int flag) {
			this.bitmap = bitmap;
			isSpeedRandom = false;
			isSizeRandom = false;
			isWindRandom  = false;
			isWindChange  = false;
			this.flag = flag;
		}
		
		/**
		 * 创建花、叶落的对象
		 * @param parentWidth 父控件的宽
		 * @param parentHeight 父控件的高
		 * @return  new FallFlowerObject
		 */
		public FallFlowerObject build(int parentWidth, int parentHeight) {
			return new FallFlowerObject(this, parentWidth, parentHeight);
		}
		
		/**
		 * 是否大小随机
		 * @param isSizeRandom 是否大小随机
		 */
		public Builder setSizeRandom(boolean isSizeRandom) {
			this.isSizeRandom = isSizeRandom;
			return this;
		}
		
		/**
		 * 设置速度是否随机
		 * @param initSpeed 初始速度
		 * @param isSpeedRandom 是否速度随机
		 */
		public Builder setSpeed(int initSpeed, boolean isSpeedRandom) {
			this.initSpeed = initSpeed;
			this.isSpeedRandom = isSpeedRandom;
			return this;
		}
		
		
		/**
		 * 设置起始的速度
		 */
		public Builder setSpeed(int initSpeed) {
			this.initSpeed = initSpeed;
			return this;
		}
		
		/**
		 * 唯一id，便于区分动画所属
		 * @param strewId id
		 */
		public Builder setStrewId(long strewId){
			this.strewId = strewId;
			return this;
		}
		
		/**
		 * 设置风力
		 * @param initWindLevel 初始风力
		 * @param isWindRandom  是否风力随机
		 * @param isWindChange 风向是否持续变化
		 */
		public Builder setWind(int initWindLevel, boolean isWindRandom, boolean isWindChange) {
			this.initWindLevel = initWindLevel;
			this.isWindRandom = isWindRandom;
			this.isWindChange = isWindChange;
			return this;
		}
		
		static Bitmap getBitmap(Builder builder) {
			return builder.bitmap;
		}
		static int getInitSpeed(Builder builder) {
			return builder.initSpeed;
		}
		static boolean isSpeedRandom(Builder builder) {
			return builder.isSpeedRandom;
		}
		static boolean isSizeRandom(Builder builder) {
			return builder.isSizeRandom;
		}
		static boolean isWindRandom(Builder builder) {
			return builder.isWindRandom;
		}
		static boolean isWindChange(Builder builder) {
			return builder.isWindChange;
		}
		static int getFlag(Builder builder) {
			return builder.flag;
		}
	}
	
	/**
	 * 构造函数 供内部使用
	 */
	private FallFlowerObject(Builder builder, int flag) {
		this.builder  = builder;
		this.initSpeed = Builder.getInitSpeed(builder);
		this.bitmap   = Builder.getBitmap(builder);
		this.flag = flag;
		this.isSpeedRandom = Builder.isSpeedRandom(builder);
		this.isSizeRandom = Builder.isSizeRandom(builder);
		this.isWindRandom  = Builder.isWindRandom(builder);
		this.isWindChange = Builder.isWindChange(builder);
		
	}
	
	/**
	 * Values 2 to 9 select a specific drawable; 1 and any other value fall back to the default.
	 */
	private int getResId(int flag){
		int resId = R.drawable.sunflower;		
		switch (flag) {
		case 2:
			resId = R.drawable.red_ladybug;
			break;
		case 3:
			resId = R.drawable.yellow_ladybug;
			break;
		case 4:
			resId = R.drawable.dragonfly;
			break;
		case 5:
			resId = R.drawable.small_honeybee;
			break;
		case 6:
			resId = R.drawable.sun;
			break;
		case 7:
			resId = R.drawable.red_butterfly;
			break;
		case 8:
			resId = R.drawable.green_butterfly;
			break;
		case 9:
			resId = R.drawable.blue_butterfly;
			break;
		default:
			break;
		}
		return resId;
	}
}
