/*
 * Second stage of the option-selection animation. When the slide to screen centre ends, it shrinks
 * the option's text and icon vertically and fades both out. It then hands off to
 * NavigateAfterHideListener, which reads this object's fragment and isChat to pick the next
 * screen. The fields are written only once, by the constructor, and the next stage reads them.
 */
package com.game.ui.friendroom;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

class OptionHideAnimListener extends AnimatorListenerAdapter {
   final SelectTypeFragment fragment;
   final int hideDuration;
   /**
    * Wait in milliseconds after the slide ends before the four hide animators start.
    */
   final int hideDelay;
   final boolean isChat;
   final View textView;
   final View iconView;

   OptionHideAnimListener(SelectTypeFragment fragment, View textView, int hideDuration, View iconView, int hideDelay, boolean isChat) {
      this.fragment = fragment;
      this.textView = textView;
      this.hideDuration = hideDuration;
      this.iconView = iconView;
      this.hideDelay = hideDelay;
      this.isChat = isChat;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      AnimatorSet hideSet = new AnimatorSet();
      ObjectAnimator textScale = ObjectAnimator.ofFloat(this.textView, "scaleY", new float[]{1.0F, 0.0F});
      textScale.setDuration((long)this.hideDuration);
      ObjectAnimator textAlpha = ObjectAnimator.ofFloat(this.textView, "alpha", new float[]{1.0F, 0.0F});
      textAlpha.setDuration((long)this.hideDuration);
      ObjectAnimator iconScale = ObjectAnimator.ofFloat(this.iconView, "scaleY", new float[]{1.0F, 0.0F});
      iconScale.setDuration((long)this.hideDuration);
      ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(this.iconView, "alpha", new float[]{1.0F, 0.0F});
      iconAlpha.setDuration((long)this.hideDuration);
      // All four animators start together once hideDelay has passed. For the chat option (210 ms
      // duration, 300 ms delay), the views start fading 300 ms after the slide ends and are gone
      // 510 ms after it.
      hideSet.play(textScale).with(textAlpha).with(iconScale).with(iconAlpha).after((long)this.hideDelay);
      hideSet.start();
      // Navigation hangs off the end of this whole set, so the next fragment appears only after
      // both views have fully shrunk and faded.
      hideSet.addListener(new NavigateAfterHideListener(this));
   }
}
