/*
 * AnimationS fixed to Type.ScaleXY, keeping every other base default.
 */
package com.telnono.gamelib.surfaceAnimation;

public class ScaleXYAnimation extends AnimationS
{
	public ScaleXYAnimation() {
		super(Type.ScaleXY);
	}
}
