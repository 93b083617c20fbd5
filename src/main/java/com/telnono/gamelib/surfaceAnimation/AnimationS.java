/*
 * Holds one animated float: start and end values, a duration in milliseconds, absolute start and
 * end timestamps, an easing code and a Type tag. Callers set the public fields directly and then
 * read a value for an elapsed time along a linear, squared or VectorMath-eased curve. The squared
 * and eased forms clamp the time ratio to 0..1 and pass it to interpolate. The status checks
 * compare System.currentTimeMillis() with startTime and endTime, so both must be wall-clock
 * milliseconds.
 */
package com.telnono.gamelib.surfaceAnimation;

import com.telnono.gamelib.utils.VectorMath;

public abstract class AnimationS {
	public float startValue = 0;
	public float endValue = 0;
	public long duration = 300;
	public long startTime = 0; // 動畫開始時間
	public long endTime = 0; // 動畫結束時間
	public int easing = 0;
	public Type type;

	public enum Type {
		TranslateX, TranslateY, Alpha, ScaleX, ScaleY, Rotate, ScaleXY, Translate
	}

    /**
     * @param time 已經過的時長
     * @return 線性插值結果，超過時長時返回結束值
     * */
	public float valueAt(long time) {
		// Example: start 0, end 100, duration 300 and time 150 give 50; any time past 300 returns
		// 100.
		return (time <= duration) ? startValue + (((float) time) * (endValue - startValue)) / duration
				: endValue;
	}

	public int getEasing() {
		return easing;
	}

    /**
     * @param time 已經過的時長
     * @return 以時長比例的平方插值的結果
     * */
	public float getQuadraticValue(long time) {
		float x = ((float) time) / duration;
		if (x > 1) {
			x = 1;
		}
		if (x < 0) {
			x = 0;
		}
		// Squaring makes the value start slowly: at time 150 of 300, x is 0.5 and the value is a
		// quarter of the way, 25 for 0..100.
		return interpolate(x * x);
	}

    /**
     * @param time 比例，限制在 0~1
     * @return 起止值之間的插值
     * */
	public float interpolate(float time) {
		if (time < 0) {
			time = 0;
		}
		
		if (time > 1) {
			time = 1;
		}
		
		return startValue + (endValue - startValue) * time;
	}

    /**
     * @param time 已經過的時長
     * @return 以緩動後的時長比例插值的結果
     * */
	public float getEasedValue(long time) {
		float x = ((float) time) / duration;
		if (x > 1) {
			x = 1;
		}
		if (x < 0) {
			x = 0;
		}

		// The clamped ratio goes through VectorMath.sineOfQuarterTurns, and interpolate clamps
		// that result to 0..1 again.
		return interpolate(VectorMath.sineOfQuarterTurns(x));
	}

	public boolean isFinished() {
		// With endTime left at 0, this is true at once.
		return System.currentTimeMillis() >= endTime;
	}

	public boolean isRunning() {
		if (!isStarted()) {
			return false;
		}
		return System.currentTimeMillis() >= startTime
				&& System.currentTimeMillis() <= endTime;

	}

	public boolean isStarted() {
		// A startTime of 0, the default, means never started.
		return startTime > 0 && System.currentTimeMillis() >= startTime;
	}

	public void setEasing(int easingValue) {
		easing = easingValue;
	}

	@Override
	public String toString() {
		return "AnimationS{" +
				"startValue=" + startValue +
				", endValue=" + endValue +
				", duration=" + duration +
				", startTime=" + startTime +
				", endTime=" + endTime +
				", type=" + type +
				'}';
	}

	public AnimationS(){
        startValue = 0;
        endValue = 0;
        duration = 300;
        startTime = 0; // 動畫開始時間
        endTime = 0; // 動畫結束時間
        easing = 0;
    }

    public AnimationS(Type type) {
        this.type = type;
        startValue = 0;
        endValue = 0;
        duration = 300;
        startTime = 0; // 動畫開始時間
        endTime = 0; // 動畫結束時間
        easing = 0;
    }

    public AnimationS(AnimationS animation) {
        this.type =  animation.type;
        this.startValue = animation.startValue;
        this.endValue = animation.endValue;
        this.duration = animation.duration;
        this.startTime = animation.startTime; // 動畫開始時間
        this.endTime = animation.endTime; // 動畫結束時間
        this.easing = animation.easing;
    }
}
