/*
 * Runnable posted by PlayerMoveJob to show the start-bonus popup. It hides any open dialogs, fills
 * in the moving player's avatar and name, sets the bonus price from the game state and shows the
 * popup. It then starts the popup's price animation and finally calls hideStartBonus on the
 * layout.
 */
package com.telnono.gamemonopoly;

import android.view.View;

import com.telnono.gamemonopoly.dialog.StartBonusDialog;

class StartBonusRunnable implements Runnable {

    final PlayerMoveJob job;

    StartBonusRunnable(PlayerMoveJob job) {
    
        this.job = job;
    }

    @Override
    public void run() {

        this.job.layout.hideAllDialogs();

            // When this seat has no player, the avatar and name are left as they were; the price
            // and display steps still run.
            if (this.job.layout.players[this.job.chessIndex] != null) {
                // isShielded on the player's uid is passed as the blocked flag to both setAvatar
                // and setName.
                this.job.layout.startBonusDialog.setAvatar(this.job.layout.players[this.job.chessIndex].avatarUrl, this.job.layout.isShielded(this.job.layout.players[this.job.chessIndex].uid), this.job.layout.players[this.job.chessIndex].headFrame);
                this.job.layout.startBonusDialog
                        .setName(
                                this.job.layout.players[this.job.chessIndex].name,
                                this.job.layout.isShielded(
                                        this.job.layout.players[this.job.chessIndex].uid),
                                this.job.layout.players[this.job.chessIndex].vipLevel,
                                this.job.layout.players[this.job.chessIndex].leftNameplate,
                                this.job.layout.players[this.job.chessIndex].rightNameplate,
                                this.job.layout.players[this.job.chessIndex].topNameplate,
                                this.job.layout.players[this.job.chessIndex].bgNameplate,
                                this.job.layout.players[this.job.chessIndex].nameColor,
                                this.job.layout.players[this.job.chessIndex].nameStreamerColor,
                                this.job.layout.players[this.job.chessIndex].vipBadgeFid);
            }
            this.job.layout.startBonusDialog.setPrice(this.job.layout.gameState.startBonusPrice);
            // The popup is made visible before animatePrice so that the price animation plays on a
            // shown view.
            this.job.layout.startBonusDialog.setVisibility(View.VISIBLE);
            this.job.layout.startBonusDialog.animatePrice();
            this.job.layout.hideStartBonus();
    }
}
