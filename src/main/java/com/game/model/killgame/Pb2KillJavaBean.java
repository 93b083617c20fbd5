/*
 * Converts kill game protobuf bytes into plain beans through static methods that keep no state.
 * toKillNty parses the outer notify, then parses its inner nty bytes with the message type that
 * ntyid selects and copies the fields into the matching bean; toKillGameCommonRsp and
 * toKillGameMessageEntityList decode request replies and the game record. The private helpers turn
 * repeated vote, player state and end entries into lists or maps, so the live message notice and
 * the record build their entities the same way. A parse error is logged and gives null, or code -1
 * for replies.
 */
package com.game.model.killgame;

import base.common.logger.TopLog;

import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.KillGameVoteEntity;
import com.game.net.rspmodel.KillGameCommonRsp;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbKillerGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Turns the kill game protobuf messages (PbKillerGame) into the Java beans the room uses.
 */
public class Pb2KillJavaBean {

    /**
     * Reads a KG_Player_Notify: ntyid (a PbKillerGame.KG_NotifyType) picks the notice message in nty
     * and the KillGameMsgType. Returns null when the bytes do not parse or the id is unknown.
     */
    public static KillGameNtyEntity toKillNty(ByteString content) {
        // The try covers the outer parse and every inner parse, so a bad nty in any case drops the
        // whole notice to null instead of returning a half-filled entity.
        try {
            PbKillerGame.KG_Player_Notify notify = PbKillerGame.KG_Player_Notify.parseFrom(content);
            // nty is still raw bytes here; each case parses it with the message class that matches
            // its ntyid.
            ByteString nty = notify.getNty();
            KillGameNtyEntity entity = new KillGameNtyEntity();
            // msgType keeps the raw id next to the enum kind, so a caller can still see which id
            // arrived.
            entity.msgType = notify.getNtyid();
            // The case labels are the _VALUE int constants of the generated enum, so the switch
            // compares plain ints.
            switch (notify.getNtyid()) {
                case PbKillerGame.KG_NotifyType.KG_Nty_GameState_VALUE:
                    entity.killGameMsgType = KillGameMsgType.GameState;
                    entity.gameMsgEntity = toGameStateNotice(PbKillerGame.KG_GameState_Notify.parseFrom(nty));
                    break;
                case PbKillerGame.KG_NotifyType.KG_Nty_GameScene_VALUE: {
                    PbKillerGame.KG_GameScene_Notify pb = PbKillerGame.KG_GameScene_Notify.parseFrom(nty);
                    KillGameSceneEntity bean = new KillGameSceneEntity();
                    // A state number the enum lacks, for example 17, becomes None instead of
                    // throwing.
                    bean.tableState = KillGameTableState.valueOf(pb.getTableState());
                    bean.countDownTime = pb.getCountDownTime();
                    entity.killGameMsgType = KillGameMsgType.GameScene;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_GameMsgLive_VALUE:
                    entity.killGameMsgType = KillGameMsgType.GameMsgLive;
                    entity.gameMsgEntity = toKillGameMessageEntity(PbKillerGame.KG_LiveMsg.parseFrom(nty));
                    break;
                case PbKillerGame.KG_NotifyType.KG_Nty_AllocRoleBegin_VALUE: {
                    PbKillerGame.KG_AllocRoleBegin_Notify pb = PbKillerGame.KG_AllocRoleBegin_Notify.parseFrom(nty);
                    AllocRoleBeginNtyEntity bean = new AllocRoleBeginNtyEntity();
                    bean.totalTime = pb.getTotalTime();
                    bean.selectTime = pb.getSelectTime();
                    bean.meCanPaySelect = pb.getCanPaySelect();
                    // Built fresh each time, so a notice with no roles gives an empty list, never
                    // null.
                    bean.killIdentityInfos = new ArrayList<>();
                    for (PbKillerGame.KG_IdentityInfo info : pb.getIdentityInfosList()) {
                        KillIdentityInfo identityInfo = new KillIdentityInfo();
                        // The raw int is read and mapped with valueOf, so an identity number this
                        // enum lacks becomes None.
                        identityInfo.killPlayerIdentity = KillPlayerIdentity.valueOf(info.getIdentityValue());
                        identityInfo.price = info.getPrice();
                        identityInfo.isFree = info.getFree();
                        identityInfo.remain = info.getRemain();
                        identityInfo.isSelected = info.getSelected();
                        bean.killIdentityInfos.add(identityInfo);
                    }
                    entity.killGameMsgType = KillGameMsgType.AllocRoleBeginNty;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PlayerIdentity_VALUE: {
                    PbKillerGame.KG_PlayerIdentity_Notify pb = PbKillerGame.KG_PlayerIdentity_Notify.parseFrom(nty);
                    KillPlayerIdentityNotice bean = new KillPlayerIdentityNotice();
                    bean.killPlayerIdentity = KillPlayerIdentity.valueOf(pb.getIdentityValue());
                    bean.showTime = pb.getShowTime();
                    entity.killGameMsgType = KillGameMsgType.PlayerIdentity;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PlayerVoice_VALUE: {
                    PbKillerGame.KG_PlayerVoice_Notify pb = PbKillerGame.KG_PlayerVoice_Notify.parseFrom(nty);
                    KillPlayerVoiceNotice bean = new KillPlayerVoiceNotice();
                    // Turning the repeated field into a HashSet drops duplicate seats and loses
                    // their order.
                    bean.canSpeakPos = new HashSet<>(pb.getSpeakPosList());
                    entity.killGameMsgType = KillGameMsgType.PlayerVoice;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PlayerOnline_VALUE: {
                    PbKillerGame.KG_PlayerOnline_Notify pb = PbKillerGame.KG_PlayerOnline_Notify.parseFrom(nty);
                    PlayerOnlineNtyEntity bean = new PlayerOnlineNtyEntity();
                    bean.pos = pb.getPos();
                    bean.online = pb.getOnline();
                    entity.killGameMsgType = KillGameMsgType.PlayerOnlineNty;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnBegin_VALUE: {
                    // Killer, police and trial turn begins share KG_TurnBegin_Notify; here actPos
                    // holds the killers' seats.
                    PbKillerGame.KG_TurnBegin_Notify pb = PbKillerGame.KG_TurnBegin_Notify.parseFrom(nty);
                    KillerTurnBeginEntity bean = new KillerTurnBeginEntity();
                    // Copied into a new ArrayList, so the bean holds its own list that can be
                    // changed apart from the protobuf message.
                    bean.killerPos = new ArrayList<>(pb.getActPosList());
                    bean.canVotePos = new ArrayList<>(pb.getCanVotePosList());
                    bean.allTime = pb.getTotalTime();
                    entity.killGameMsgType = KillGameMsgType.KillerTurn_Begin;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnVote_VALUE: {
                    KillerTurnVoteEntity bean = new KillerTurnVoteEntity();
                    // Votes become a map keyed by the seat voted for, built by toVoteInfoMap.
                    bean.voteInfoList = toVoteInfoMap(PbKillerGame.KG_TurnVote_Notify.parseFrom(nty).getVoteInfosList());
                    entity.killGameMsgType = KillGameMsgType.KillerTurn_Vote;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnEnd_VALUE: {
                    KillerTurnEndEntity bean = new KillerTurnEndEntity();
                    // Only pos is read from the killer turn end message.
                    bean.pos = PbKillerGame.KG_KillerTurnEnd_Notify.parseFrom(nty).getPos();
                    entity.killGameMsgType = KillGameMsgType.KillerTurn_End;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnBegin_VALUE: {
                    PbKillerGame.KG_TurnBegin_Notify pb = PbKillerGame.KG_TurnBegin_Notify.parseFrom(nty);
                    KillPoliceTurnBeginEntity bean = new KillPoliceTurnBeginEntity();
                    // Same message as the killer turn; actPos now holds the police seats.
                    bean.policePos = new ArrayList<>(pb.getActPosList());
                    bean.canVotePos = new ArrayList<>(pb.getCanVotePosList());
                    bean.allTime = pb.getTotalTime();
                    entity.killGameMsgType = KillGameMsgType.PoliceTurn_Begin;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnVote_VALUE: {
                    KillPoliceTurnVoteEntity bean = new KillPoliceTurnVoteEntity();
                    bean.voteInfoList = toVoteInfoMap(PbKillerGame.KG_TurnVote_Notify.parseFrom(nty).getVoteInfosList());
                    entity.killGameMsgType = KillGameMsgType.PoliceTurn_Vote;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnEnd_VALUE: {
                    PbKillerGame.KG_PoliceTurnEnd_Notify pb = PbKillerGame.KG_PoliceTurnEnd_Notify.parseFrom(nty);
                    KillPoliceTurnEndEntity bean = new KillPoliceTurnEndEntity();
                    bean.pos = pb.getPos();
                    // A checked role the enum lacks becomes None.
                    bean.killPlayerIdentity = KillPlayerIdentity.valueOf(pb.getIdentityValue());
                    entity.killGameMsgType = KillGameMsgType.PoliceTurn_End;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_NightResult_VALUE: {
                    PbKillerGame.KG_NightResult_Notify pb = PbKillerGame.KG_NightResult_Notify.parseFrom(nty);
                    KillNightResultEntity bean = new KillNightResultEntity();
                    bean.deadPos = pb.getDeadPos();
                    // The raw identity number goes through valueOf, so an unknown role reads as
                    // None.
                    bean.deadPlayerType = KillPlayerIdentity.valueOf(pb.getDeadIdentityValue());
                    bean.allTime = pb.getTotalTime();
                    bean.isHasLast = pb.getHasLastWords();
                    entity.killGameMsgType = KillGameMsgType.NightResult;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_CommentTurn_VALUE: {
                    PbKillerGame.KG_CommentTurn_Notify pb = PbKillerGame.KG_CommentTurn_Notify.parseFrom(nty);
                    KillCommentTurnEntity bean = new KillCommentTurnEntity();
                    // nextPos is copied as it comes; no range check against the table's seats is
                    // made.
                    bean.nextCommentPos = pb.getNextPos();
                    bean.deadWord = pb.getDeadWord();
                    bean.totalTime = pb.getTotalTime();
                    entity.killGameMsgType = KillGameMsgType.CommentTurn;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_TrialTurnBegin_VALUE: {
                    // The trial turn reuses KG_TurnBegin_Notify but reads only the votable seats
                    // and the time, ignoring actPos.
                    PbKillerGame.KG_TurnBegin_Notify pb = PbKillerGame.KG_TurnBegin_Notify.parseFrom(nty);
                    KillTrialTurnBeginEntity bean = new KillTrialTurnBeginEntity();
                    bean.canVotePos = new ArrayList<>(pb.getCanVotePosList());
                    bean.totalTime = pb.getTotalTime();
                    entity.killGameMsgType = KillGameMsgType.TrialTurn_Begin;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_TrialTurnVote_VALUE:
                    // The room only moves its table state on this notice and reads no votes.
                    entity.killGameMsgType = KillGameMsgType.TrialTurn_Vote;
                    // nty is not parsed and gameMsgEntity stays null here, so even broken inner
                    // bytes give a non-null entity with no payload.
                    break;
                case PbKillerGame.KG_NotifyType.KG_Nty_TrialTurnEnd_VALUE: {
                    PbKillerGame.KG_TrialTurnEnd_Notify pb = PbKillerGame.KG_TrialTurnEnd_Notify.parseFrom(nty);
                    KillTrialTurnEndEntity bean = new KillTrialTurnEndEntity();
                    bean.deadPos = pb.getDeadPos();
                    bean.deadPlayerType = KillPlayerIdentity.valueOf(pb.getDeadIdentityValue());
                    bean.showTime = pb.getShowTime();
                    bean.lastTime = pb.getLastTime();
                    bean.isHasLast = pb.getHasLastWords();
                    // The trial result keeps its votes as a list in server order, not a map, so
                    // two entries for one seat both survive.
                    bean.playerVoteInfoList = toVoteInfoList(pb.getVoteInfosList());
                    entity.killGameMsgType = KillGameMsgType.TrialTurn_End;
                    entity.gameMsgEntity = bean;
                    break;
                }
                case PbKillerGame.KG_NotifyType.KG_Nty_GameEnd_VALUE: {
                    PbKillerGame.KG_GameEnd_Notify pb = PbKillerGame.KG_GameEnd_Notify.parseFrom(nty);
                    KillPlayerEndEntity bean = new KillPlayerEndEntity();
                    bean.gameResult = pb.getGameResult();
                    // Goes through toPlayerEndInfoList, the same helper the live messages use for
                    // their end infos.
                    bean.killPlayerEndInfoList = toPlayerEndInfoList(pb.getEndInfosList());
                    entity.killGameMsgType = KillGameMsgType.GameEnd;
                    entity.gameMsgEntity = bean;
                    break;
                }
                // An unknown id is logged and gives null, the same return as a parse failure, so
                // the caller cannot tell the two apart.
                default:
                    TopLog.logDebug("Pb2KillJavaBean toKillNty unknown ntyid:" + notify.getNtyid());
                    return null;
            }
            return entity;
        } catch (Throwable e) {
            // Catching Throwable also swallows runtime errors thrown while copying fields, not
            // only protobuf parse errors.
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Every kill game request is answered with a KG_Common_Rsp; cmdId only goes to the log. Bytes
     * that do not parse give a reply with code -1.
     */
    public static KillGameCommonRsp toKillGameCommonRsp(int cmdId, byte[] responseBody) {
        // Created before the try, so a parse failure still returns an object rather than null.
        KillGameCommonRsp rsp = new KillGameCommonRsp();
        try {
            // cmdId plays no part in parsing; every reply body is read as KG_Common_Rsp.
            rsp.code = PbKillerGame.KG_Common_Rsp.parseFrom(responseBody).getCode();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            TopLog.logDebug("Pb2KillJavaBean toKillGameCommonRsp parse failed, cmdId:" + cmdId);
            // A server reply whose code is -1 looks the same to the caller as a local parse
            // failure.
            rsp.code = -1;
        }
        return rsp;
    }

    /**
     * The game record (KG_GetGameRecord_Rsp) as live messages. Returns null when the bytes do not
     * parse.
     */
    public static List<KillGameMessageEntity> toKillGameMessageEntityList(byte[] responseBody) {
        try {
            // The whole record comes in one message; a parse failure there gives null for the
            // whole list.
            PbKillerGame.KG_GetGameRecord_Rsp rsp = PbKillerGame.KG_GetGameRecord_Rsp.parseFrom(responseBody);
            List<KillGameMessageEntity> entities = new ArrayList<>();
            // One entity per live message in record order; an empty record gives an empty list, so
            // null only means the bytes did not parse.
            for (PbKillerGame.KG_LiveMsg liveMsg : rsp.getMsgsList()) {
                entities.add(toKillGameMessageEntity(liveMsg));
            }
            return entities;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Shared by the GameMsgLive notice and the game record, so both yield identical entities for
     * the same KG_LiveMsg.
     */
    private static KillGameMessageEntity toKillGameMessageEntity(PbKillerGame.KG_LiveMsg liveMsg) {
        KillGameMessageEntity entity = new KillGameMessageEntity();
        entity.msgType = KillGameLiveMsgType.valueOf(liveMsg.getType());
        entity.index = liveMsg.getIndex();
        entity.time = liveMsg.getTime();
        entity.day = liveMsg.getDay();
        entity.outUser = liveMsg.getOutUser();
        entity.outForKilled = liveMsg.getOutForKilled();
        entity.haveLastWords = liveMsg.getHaveLastWords();
        entity.speakUser = liveMsg.getSpeakUser();
        entity.isOrder = liveMsg.getIsOrder();
        entity.gameResult = liveMsg.getGameResult();
        // Always set, even when the message has no votes, so killGameVoteEntityList is never null.
        List<KillGameVoteEntity> voteEntities = new ArrayList<>();
        for (PbKillerGame.KG_LiveVote liveVote : liveMsg.getVotesList()) {
            KillGameVoteEntity voteEntity = new KillGameVoteEntity();
            voteEntity.beVotedUser = liveVote.getBeVotedUser();
            // Voters are copied into a new ArrayList in message order.
            voteEntity.voteAndNoVoteUserList = new ArrayList<>(liveVote.getVotersList());
            voteEntities.add(voteEntity);
        }
        entity.killGameVoteEntityList = voteEntities;
        // End infos are filled for every live message; messages without them get an empty list.
        entity.killPlayerEndInfoList = toPlayerEndInfoList(liveMsg.getEndInfosList());
        return entity;
    }

    /**
     * Used only for the GameState notice; builds the full table snapshot.
     */
    private static KillGameStateNotice toGameStateNotice(PbKillerGame.KG_GameState_Notify pb) {
        KillGameStateNotice notice = new KillGameStateNotice();
        notice.tableState = KillGameTableState.valueOf(pb.getTableState());
        notice.countDownTime = pb.getCountDownTime();
        // voicePos becomes a set, dropping duplicates, while votePos stays an ordered list with
        // duplicates kept.
        notice.voicePos = new HashSet<>(pb.getVoicePosList());
        notice.votePos = new ArrayList<>(pb.getVotePosList());
        List<KillPlayerStateInfo> stateInfos = new ArrayList<>();
        for (PbKillerGame.KG_PlayerState state : pb.getPlayerStatesList()) {
            KillPlayerStateInfo stateInfo = new KillPlayerStateInfo();
            stateInfo.pos = state.getPos();
            // The raw identity int goes through valueOf, so an unknown role shows as None.
            stateInfo.killPlayerIdentity = KillPlayerIdentity.valueOf(state.getIdentityValue());
            stateInfo.isAlive = state.getAlive();
            stateInfo.isOnline = state.getOnline();
            stateInfos.add(stateInfo);
        }
        notice.killPlayerStateInfo = stateInfos;
        // The snapshot's votes use the same seat-keyed map as the killer and police vote notices.
        notice.voteInfoList = toVoteInfoMap(pb.getVoteInfosList());
        return notice;
    }

    /**
     * Keeps the server's order and any repeated seat; toVoteInfoMap builds on this list.
     */
    private static List<KillPlayerVoteInfo> toVoteInfoList(List<PbKillerGame.KG_VoteInfo> voteInfos) {
        List<KillPlayerVoteInfo> list = new ArrayList<>();
        for (PbKillerGame.KG_VoteInfo pb : voteInfos) {
            KillPlayerVoteInfo voteInfo = new KillPlayerVoteInfo();
            voteInfo.pos = pb.getPos();
            voteInfo.sourcePos = new ArrayList<>(pb.getSourcePosList());
            list.add(voteInfo);
        }
        return list;
    }

    /**
     * Keyed by the seat voted for; a later entry for the same seat replaces the earlier one.
     */
    private static HashMap<Integer, KillPlayerVoteInfo> toVoteInfoMap(List<PbKillerGame.KG_VoteInfo> voteInfos) {
        HashMap<Integer, KillPlayerVoteInfo> map = new HashMap<>();
        // For example, entries {pos 2, sources [0]} then {pos 2, sources [1, 3]} leave one key 2
        // mapped to sources [1, 3].
        for (KillPlayerVoteInfo voteInfo : toVoteInfoList(voteInfos)) {
            map.put(voteInfo.pos, voteInfo);
        }
        return map;
    }

    /**
     * Shared by the GameEnd notice and the live messages; an empty input gives an empty list.
     */
    private static List<KillPlayerEndInfo> toPlayerEndInfoList(List<PbKillerGame.KG_PlayerEnd> endInfos) {
        List<KillPlayerEndInfo> list = new ArrayList<>();
        for (PbKillerGame.KG_PlayerEnd pb : endInfos) {
            KillPlayerEndInfo endInfo = new KillPlayerEndInfo();
            endInfo.pos = pb.getPos();
            // Unknown identity numbers become None.
            endInfo.playerIdentity = KillPlayerIdentity.valueOf(pb.getIdentityValue());
            endInfo.isWin = pb.getWin();
            endInfo.isOut = pb.getOut();
            list.add(endInfo);
        }
        return list;
    }
}
