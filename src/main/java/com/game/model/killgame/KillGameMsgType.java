package com.game.model.killgame;

/**
 * Kind of a kill game notice (KillGameNtyEntity), which decides the class of its gameMsgEntity.
 */
public enum KillGameMsgType {
    GameState,
    GameScene,
    GameMsgLive,
    AllocRoleBeginNty,
    PlayerIdentity,
    PlayerVoice,
    PlayerOnlineNty,
    KillerTurn_Begin,
    KillerTurn_Vote,
    KillerTurn_End,
    PoliceTurn_Begin,
    PoliceTurn_Vote,
    PoliceTurn_End,
    NightResult,
    CommentTurn,
    TrialTurn_Begin,
    TrialTurn_Vote,
    TrialTurn_End,
    GameEnd
}
