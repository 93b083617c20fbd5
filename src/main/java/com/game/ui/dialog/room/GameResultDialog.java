/*
 * Picks and shows a full-screen end-of-game result dialog for a list of ranks. It plays a result
 * sound while the dialog is up and reports the close over the socket. createResultDialog chooses
 * the concrete dialog from the game type and the rank count. showDialog starts the sound, and
 * initView wires the back key and a five-second auto-close. Both of these close through dismiss,
 * which sends the close event and then releases the sound.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.room.GameRank;
import com.game.util.SoundPlayer;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.BaseFullscreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import java.util.List;

import logging2.GameLog;

public abstract class GameResultDialog extends BaseFullscreenDialogFragment {

    /**
     * Created in showDialog, then released and cleared in dismiss; soundId is the handle that
     * loadResource returned, and stopAndRelease needs it.
     */
    private SoundPlayer soundPlayer;
    private int soundId;

    /**
     * Returns null for an empty rank list. Ralsatra and Baloot always get their own dialogs,
     * whatever the rank count. Every dialog returned is non-cancelable.
     */
    public static GameResultDialog createResultDialog(List<GameRank> gameRanks, GameType gameType) {
        if (CheckUtils.isEmptyCollection(gameRanks)) {
            return null;
        }

        final int rankSize = gameRanks.size();

        GameResultDialog gameResultDialog = null;
        if (GameType.isRalsatra(gameType.value)) {
            gameResultDialog = RalsatraGameResultVictoryDialogFragment.newInstance(gameRanks);
        } else if (GameType.isBaloot(gameType.value)) {
            gameResultDialog = BalootGameResultVictoryDialogFragment.newInstance(gameRanks);
        } else if (rankSize == 1) {
            gameResultDialog = GameResultVictoryDialogFragment.newInstance(gameRanks.get(0).gameUserInfo);
        } else if (rankSize == 2) {// 2人游戏

            GameRank gameRank1 = gameRanks.get(0);
            GameRank gameRank2 = gameRanks.get(1);

            // A draw needs both score and exp to match. For example, scores 10 and 10 with exp 5
            // and 7 still show the first rank's user as the winner.
            if (gameRank1.score == gameRank2.score
                    && gameRank1.exp == gameRank2.exp) {
                // 2个人都得分数一样：平局
                gameResultDialog = GameResultDrawDialogFragment.newInstance(gameRank1.gameUserInfo, gameRank2.gameUserInfo);
            } else {
                // 有一个玩家比另外一个高
                gameResultDialog = GameResultVictoryDialogFragment.newInstance(gameRanks.get(0).gameUserInfo);
            }

        } else if (rankSize > 2) { // 多人游戏
            // With three or more ranks, the Draw game type gets its own rank dialog; every other
            // type is passed on to the generic rank dialog.
            if (GameType.Draw == gameType) {
                gameResultDialog = GameResultRankWithDrawDialogFragment.newInstance(gameRanks);
            } else {
                gameResultDialog = GameResultRankDialogFragment.newInstance(gameRanks, gameType);
            }

        }

        if (CheckUtils.isNotNull(gameResultDialog)) {
            gameResultDialog.setCancelable(false);
        }
        return gameResultDialog;
    }

    @Override
    public void dismiss() {
        GameLog.logDebug("BaseGameResultDialogFragment dismiss");
        // The socket event is sent on every dismiss call, so the back key, the timer and direct
        // calls all report the close.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_RESULT_DISMISS);
        super.dismiss();

        // Nulling the player after release means a later dismiss call skips the sound step instead
        // of releasing it twice.
        if(CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public void initView(View view) {
        if (CheckUtils.isNotNull(view)) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // When isFastClick reports a rapid repeat, the key is not consumed and false
                    // lets default handling apply.
                    if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isFastClick()) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
            // 5秒后自动关闭
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // After 5000 ms it only closes if the fragment is still added and not
                        // hidden. Any throwable is logged rather than escaping the posted
                        // runnable.
                        if (!GameResultDialog.this.isHidden() && GameResultDialog.this.isAdded()) {
                            dismiss();
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }, 5 * 1000);
        }
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);

        // The sound is loaded only after the dialog has been shown.
        soundPlayer = new SoundPlayer();
        soundId = soundPlayer.loadResource(R.raw.game_rank_result, 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        GameLog.logDebug("BaseGameResultDialogFragment hidden");
        super.onHiddenChanged(hidden);
    }

}
