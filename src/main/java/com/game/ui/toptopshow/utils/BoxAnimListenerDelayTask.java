/*
 * Runs 400 ms after the summary animation of showAllCardResults starts. It makes the summary view
 * visible, loads the draw-again animation into the continue-lottery image and starts the manager's
 * repeating shake on the continue-lottery text.
 */
package com.game.ui.toptopshow.utils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import widget.ui.view.utils.ViewVisibleUtils;

class BoxAnimListenerDelayTask implements Runnable {
    final BoxAnimListener listener;

    BoxAnimListenerDelayTask(BoxAnimListener boxAnimListener) {
        this.listener = boxAnimListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        ViewVisibleUtils.setVisibleGone(this.listener.allResultView, true);
        BitmapImageLoader.loadResourceUri(R.drawable.draw_again_anim, this.listener.continueLotteryImg);
        BoxAnimListener boxAnimListener = this.listener;
        boxAnimListener.manager.startRotateAnimation(boxAnimListener.continueLotteryText);
    }
}
