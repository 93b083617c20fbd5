/*
 * Runnable that moves a player's piece from its current cell to a target cell. It works out the
 * forward step count, stores it on the layout and starts the move through moveChess. For animated
 * moves it also schedules the start-bonus popup after a delay scaled by the cells left before the
 * board's end.
 */
package com.telnono.gamemonopoly;

import app.game2.BoardData;

import com.telnono.gamemonopoly.utils.GameLog;

class PlayerMoveJob implements Runnable {

    final MoGameLayout layout;

    final int chessIndex;

    final int targetIndex;

    final boolean forceEnterJail;

    final boolean animated;

    PlayerMoveJob(MoGameLayout layout, int chessIndex, int targetIndex, boolean forceEnterJail, boolean animated) {
    
        this.layout = layout;
        this.chessIndex = chessIndex;
        this.targetIndex = targetIndex;
        this.forceEnterJail = forceEnterJail;
        this.animated = animated;
    }

    @Override
    public void run() {
        int curIndex = this.layout.chesses[this.chessIndex].getCurIndex();

        GameLog.debug("dealPlayerMove: Job start >>>>>>>>>>>>>>>>>> curIndex" + curIndex);
        // Steps always count forward, so a target at or behind the current cell wraps past the
        // end: with boardSize 20, moving from 18 to 3 gives 20 - 18 + 3 = 5 steps, and a target
        // equal to the current cell gives a full lap of 20.
        if (this.targetIndex > curIndex) {
            this.layout.moveSteps = this.targetIndex - curIndex;
        }
        else {
            // wrap around past the last cell of the board
            this.layout.moveSteps = BoardData.boardSize - curIndex + this.targetIndex;
        }

        GameLog.debug("dealPlayerMove: Job start <<<<<<<<<<<<<< gap" + this.layout.moveSteps);
        // The jail-entry flag is set only when a forced-jail move really targets the jail cell;
        // the raw forced flag is passed alongside it.
        boolean enterJail = this.forceEnterJail && this.targetIndex == BoardData.jailIndex;
        this.layout.moveChess(this.chessIndex, this.targetIndex, this.layout.moveSteps,
                enterJail, this.forceEnterJail);

        if (this.animated) {

            // Allows 400 ms per cell left before the board's end, halves that for forced-jail
            // moves and floors the result at 1500 ms: 5 cells left gives 2000 ms, while a forced
            // move gives 1000, which is raised to 1500.
            int bonusDelay = (int) ((BoardData.boardSize - curIndex) * (500 - 100)
                    * (this.forceEnterJail ? 0.5F : 1F));

            if (bonusDelay < 1500) {
                bonusDelay = 1500;
            }

            this.layout.postDelayed(new StartBonusRunnable(this), bonusDelay);
        }

        GameLog.debug("dealPlayerMove: Job finish <<<<<<<<<<<<<<<<");
    }
}
