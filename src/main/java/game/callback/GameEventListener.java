package game.callback;

import Game.NewRoundNotify;
import Game.PlayerState;
import Game.PropInfo;
import Game.PropUseInfo;
import Game.TableState2;

import android.graphics.Rect;

import app.model.Coord;

import java.util.List;

import listener.GameListener;

/**
 * The candy board's events as M3OGL receives them. Match3Controller reports through GameListener;
 * each of its reports reaches the method of this form that handles it: a message to send
 * (onRequestData), the target slot states (onRoundState), the skill's shade (onTipShadeChanged),
 * the acting player (onTurnStart) and the end of a touch (onHideHint).
 */
public interface GameEventListener extends GameListener {
    void onCoords(List<Coord> coords);

    void onEnabledChanged(boolean enabled);

    void onGameFinished();

    void onBoardReset();

    void onRays(long timeDelay, int targetUid, int attackerUid, List<RayPoint> rays, int hp, int vSystemIndex, Coord coord);

    void onHitTargetChanged(int uid);

    void onTouchPoint(float x, float y);

    void onRequestData(int msgId, byte[] data);

    void onRoundState(boolean sel, int type, int first, int room, int bro, int cnt, int last);

    void onPlayersUpdated(List<PlayerState> playerStates, int i, int j);

    void onRayPoints(long timestamp, List<RayPoint> turns);

    void onScrollEvents(List<AbstractScrollStrategy> scrollEvents);

    void onNewRound(NewRoundNotify notify);

    void onEffectBounds(float x, float y, float w, float h, boolean skill, Rect bound);

    void onScoreInit(int max, int initValue, int scoreMult, long targetUid);

    void onHideProp();

    void onPropUsed(PropInfo prop);

    void onHideHint();

    void onTableState(TableState2 state2);

    void onChooseAvatar(PropUseInfo useInfo);

    void onTurnStart(PropUseInfo useInfo);

    void onTipShadeChanged(boolean shaded);

    void onPlayerQuit(int playerNum);

    void onCancelCountdown();

    @Override
    default void sendMessage(int command, byte[] payload) {
        onRequestData(command, payload);
    }

    @Override
    default void updateSlotStates(boolean battleReady, int slot0, int slot1, int slot2, int slot3, int slot4, int slot5) {
        onRoundState(battleReady, slot0, slot1, slot2, slot3, slot4, slot5);
    }

    @Override
    default void setSkillEnabled(boolean enabled) {
        onTipShadeChanged(enabled);
    }

    @Override
    default void onPropUseInfo(PropUseInfo propUseInfo) {
        onTurnStart(propUseInfo);
    }

    @Override
    default void onTouchUp() {
        onHideHint();
    }
}
