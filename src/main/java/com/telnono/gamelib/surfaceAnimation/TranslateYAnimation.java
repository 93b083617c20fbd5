/*
 * AnimationS fixed to Type.TranslateY, keeping every other base default.
 */
package com.telnono.gamelib.surfaceAnimation;

public class TranslateYAnimation extends AnimationS
{
	public TranslateYAnimation() {
		super(Type.TranslateY);
	}
}
