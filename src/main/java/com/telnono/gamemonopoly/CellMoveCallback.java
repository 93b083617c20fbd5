/*
 * Cell callback used by DelayedCellMove: when pieces arrive it positions them at that move's
 * target cell with the animation flag set to true, and, unlike CellEnterCallback, makes no
 * advanceTask call.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;

import java.util.List;

class CellMoveCallback implements BaseCell.ChessCallback {

    final DelayedCellMove delayedCellMove;

    CellMoveCallback(DelayedCellMove delayedCellMove) {
    
        this.delayedCellMove = delayedCellMove;
    }

    @Override
    public void onChessesArrived(List<Chess> chesses, boolean animation) {
    
        this.delayedCellMove.layout.dealChessDesPosition(this.delayedCellMove.cellIndex, chesses, true);
    }
}
