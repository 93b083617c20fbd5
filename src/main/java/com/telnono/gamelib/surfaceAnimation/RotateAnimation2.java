/*
 * AnimationS fixed to Type.Rotate, keeping every other base default.
 */
package com.telnono.gamelib.surfaceAnimation;

public class RotateAnimation2 extends AnimationS
{
	public RotateAnimation2() {
		super(Type.Rotate);
	}
}
