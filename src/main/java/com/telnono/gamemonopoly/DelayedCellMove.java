/*
 * Runnable that puts a chess piece directly onto a cell. It records the new index and the
 * forced-jail flag on the piece, then has the cell take the piece in, with CellMoveCallback laying
 * out the pieces once they arrive.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;

class DelayedCellMove implements Runnable {

    final MoGameLayout layout;

    final int cellIndex;

    final int chessIndex;

    final boolean forceEnterJail;

    DelayedCellMove(MoGameLayout layout, int cellIndex, int chessIndex, boolean forceEnterJail) {
    
        this.layout = layout;
        this.cellIndex = cellIndex;
        this.chessIndex = chessIndex;
        this.forceEnterJail = forceEnterJail;
    }

    @Override
    public void run() {
        BaseCell cell = this.layout.cellViews.get(this.cellIndex);
        this.layout.chesses[this.chessIndex].setCurIndex(this.cellIndex);
        this.layout.chesses[this.chessIndex].setForceEnterJail(this.forceEnterJail);

        // A missing cell view is skipped, but by this point the piece's index and flag have
        // already been updated.
        if (cell != null) {
            cell.enterCell(this.layout.chesses[this.chessIndex], new CellMoveCallback(this));
        }
    }
}
