/*
 * AnimationS fixed to Type.TranslateX, keeping every other base default.
 */
package com.telnono.gamelib.surfaceAnimation;

public class TranslateXAnimation extends AnimationS
{
	public TranslateXAnimation() {
		super(Type.TranslateX);
	}
}
