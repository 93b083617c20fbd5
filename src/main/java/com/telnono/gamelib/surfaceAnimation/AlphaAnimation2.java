/*
 * Alpha-typed AnimationS; the copy constructor duplicates every field of another instance.
 */
package com.telnono.gamelib.surfaceAnimation;

public class AlphaAnimation2 extends AnimationS
{
	public AlphaAnimation2() {
		super(Type.Alpha);
	}

	public AlphaAnimation2(AlphaAnimation2 animation) {
		super(animation);
	}
}
