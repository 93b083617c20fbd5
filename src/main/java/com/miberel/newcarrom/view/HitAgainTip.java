/*
 * Static tip view: both constructors inflate hit_again_tip_layout into this frame, and nothing is
 * changed afterwards.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miberel.newcarrom.R;

/**
 * 再次走棋提示
 */
public class HitAgainTip extends FrameLayout {
  private View rootView;

  public HitAgainTip(Context context) {
    super(context);
    initView(context);
  }

  public HitAgainTip(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    // Attached at once, so the returned root is this frame.
    rootView = LayoutInflater.from(context).inflate(R.layout.hit_again_tip_layout,this);
  }
}
