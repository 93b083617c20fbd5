/*
 * AnimationS fixed to Type.Translate, keeping every other base default.
 */
package com.telnono.gamelib.surfaceAnimation;

public class TranslateAnimation2 extends AnimationS
{
	public TranslateAnimation2() {
		super(Type.Translate);
	}
}
