package com.miberel.newcarrom.controller;

import Game.MapPosition;

import app.model.Coord;

import java.util.ArrayList;
import java.util.List;

/**
 * Events the ralsatra controller reports to its host: strikes, aim, disk movement, effects, turn,
 * phase, score and game end. The host also receives the input and control switches.
 */
public interface GameListener {
    void onStrike(boolean isMe, Coord pos, float power, float radianDegree);

    void onAim(boolean isMe, Coord coord, float radianDegree);
    void onDiskMoved(float x, float y, int diskType, boolean active);
    void onStateSync(int step, int act, int user, boolean muser, float shotdir, float power, boolean over);
    void onLayoutUpdate(int uid, ArrayList<Integer> target, List<MapPosition> allAlive);
    void onTurnChanged(int step);
    void onEffectAt(float x, float y, int type);
    void onEffectAtFlagged(float x, float y, int type, boolean flagged);
    void onDiskHit(float x, float y, int type);
    void onDiskDropped(float x, float y, int type);
    void onPocketEnter(float x, float y, int type);
    void onBoardIdle();
    void onPhaseChange(int phase);
    void onScoreChanged(int phase);

    void onGameOver();
    void onReset();
    void onScoreUpdate(int score , int position , int action);

    void setInputEnabled(boolean enabled);
    void setControlsEnabled(boolean enabled);
}
