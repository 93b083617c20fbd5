package core;

import android.graphics.Rect;

import Game.NewRoundNotify;
import Game.Player;
import Game.PropInfo;
import Game.PropUseInfo;
import Game.TableState2;

import app.model.Coord;

import java.util.List;

/**
 * Events of the candy (match-3) game state that its view shows: rounds and turns, the swap
 * guide, room and player updates, attacks and effects, and messages to send to the game server.
 */
public interface MatchEventListener {
    void onSwapGuideHidden();

    void onRoundInfo(boolean sendCountdown, int roundInc, int actorUid, int hitUid, int damage, int turn, int turnActorHpBegin);

    void onReady();

    void onSendData(int typeId, byte[] data);

    void onNewRound(NewRoundNotify notify);

    void onSelfTurn();

    void onSelectTargetState(boolean sendCountdown);

    void onActorActed();

    void onSwapGuide(float x, float y, float endX, float endY, boolean horizontal, Rect rect);

    void onRoomInfo(TableState2 room);

    void onElectronicEffects(List<Coord> pos);

    void onActorTargeted(int actorUid);

    void onCastDamage(int caster, int beCast, int castDamage, long delay);

    void onExtraTip(float x, float y);

    void onActorChanged(PropUseInfo curAct);

    void onChooseTarget(PropUseInfo propUseInfo);

    void onClearBoard();

    void onRayAttack(long delayMs, int atkUid, int targetPos, List<EffectPoint> rays, int hp, int rayType, Coord lightningTriggerPos);

    void onPlayersUpdated(List<Player> players, int hitUid, int actorUid);

    void onPlayerLeft(int uid);

    void onOtherTurnTip(boolean isAnother);

    void onPropUsed(PropInfo propInfoNew);

    void onLightningTipsChanged(List<AbstractScrollStrategy> lights);

    void onCrazyEffects(long delayMs, List<EffectPoint> points);
}
