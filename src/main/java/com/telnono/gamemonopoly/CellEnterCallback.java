/*
 * Cell callback used after a move animation: when the pieces have arrived, it positions them at
 * the destination cell and only then calls advanceTask on the layout, reaching both through the
 * owning listener.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;

import java.util.List;

class CellEnterCallback implements BaseCell.ChessCallback {

    final MoveAnimationEndListener listener;

    CellEnterCallback(MoveAnimationEndListener listener) {
    
        this.listener = listener;
    }

    @Override
    public void onChessesArrived(List<Chess> chesses, boolean animation) {

        
        this.listener.layout.dealChessDesPosition(this.listener.cellIndex, chesses, animation);
        this.listener.layout.advanceTask(22005);
    }
}
