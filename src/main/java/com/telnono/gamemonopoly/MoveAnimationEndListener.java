/*
 * Listener attached to a piece's move animation. When the animation ends it hides the dice
 * animation layer, sets the forced-jail flag on the piece and has the destination cell take it in.
 * CellEnterCallback then lays out the pieces and advances the layout's task.
 */
package com.telnono.gamemonopoly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import base.common.logger.LogFacade;

import com.telnono.gamemonopoly.view.BaseCell;

class MoveAnimationEndListener extends AnimatorListenerAdapter {

    final MoGameLayout layout;

    final int chessIndex;

    final int cellIndex;

    final boolean forceEnterJail;

    MoveAnimationEndListener(MoGameLayout layout, int chessIndex, int cellIndex, boolean forceEnterJail) {
    
        this.layout = layout;
        this.chessIndex = chessIndex;
        this.cellIndex = cellIndex;
        this.forceEnterJail = forceEnterJail;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LogFacade.debug("xq_dhasldnalsdnasd", "id: " + this.chessIndex + ",动画结束");

        // The dice layer is hidden only once the move has finished, not while the piece is still
        // travelling.
        this.layout.diceAnimLayout.setVisibility(View.GONE);

        // 移动结束
        BaseCell cell = this.layout.cellViews.get(this.cellIndex);
        this.layout.chesses[this.chessIndex].setForceEnterJail(this.forceEnterJail);
        cell.enterCell(this.layout.chesses[this.chessIndex], new CellEnterCallback(this));
    }
}
