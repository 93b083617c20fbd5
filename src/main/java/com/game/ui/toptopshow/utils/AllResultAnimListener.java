/*
 * Listener for the summary animation that TopShowCardManager.showAllCardResultsWithListeners
 * starts. When the set starts, it posts AllResultAnimListenerDelayTask on the shopping view to run
 * 400 ms later. If that view is null, nothing is posted and the summary is never revealed here.
 * When the set ends, it overwrites the cached lottery result JSON with an empty string. The fields
 * only carry the manager and views over to that task.
 */
package com.game.ui.toptopshow.utils;

import android.animation.Animator;
import android.view.View;

import base.common.utils.CheckUtils;

import com.lanvalix.image.widget.MicoImageView;

import app.game.pref.GameActivityCache;

import widget.ui.textview.MicoTextView;
import widget.ui.view.AnimatorListenerHelper;

class AllResultAnimListener extends AnimatorListenerHelper {
    final TopShowCardManager manager;
    final View shoppingView;
    final View allResultView;
    final MicoImageView continueLotteryImg;
    final MicoTextView continueLotteryText;

    AllResultAnimListener(TopShowCardManager topShowCardManager, View view, View view2, MicoImageView micoImageView, MicoTextView micoTextView) {
        this.manager = topShowCardManager;
        this.shoppingView = view;
        this.allResultView = view2;
        this.continueLotteryImg = micoImageView;
        this.continueLotteryText = micoTextView;
    }

    @Override // widget.ui.view.AnimatorListenerHelper
    public void onAnimationStart(Animator animation) {
        View view = this.shoppingView;
        if (CheckUtils.isNotNull(view)) {
            view.postDelayed(new AllResultAnimListenerDelayTask(this), 400);
        }
    }

    @Override // widget.ui.view.AnimatorListenerHelper
    public void onAnimationEnd(Animator animation) {
        GameActivityCache.saveLotteryResultJson("");
    }
}
