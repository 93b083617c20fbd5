/*
 * Packs game-room values into Android Bundle objects so that the callers that send them and the
 * code that reads them agree on key names and value types. Every method starts with a new Bundle,
 * or with the result of buildUidArgs, then puts each argument under a fixed string key and returns
 * the bundle. No state is kept between calls, so the methods can be called in any order. Bundle
 * keys are case-sensitive and the spellings differ between methods ("roomid" and "roomId",
 * "gameid" and "game_id"), so a reader must use the exact key of the builder that made the bundle.
 */
package com.game.ui.gameroom;

import android.os.Bundle;

import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 游戏房间参数构造类
 */
public class GameRoomBundles {
    /**
     * The four flags are stored as boxed Boolean values through putSerializable, in parameter
     * order: g under "inPrivateRoom", g2 under "inPublicRoom", b under "inGaming" and b2 under
     * "isPlayer".
     */
    public static Bundle buildRoomStateArgs(boolean g, boolean g2, boolean b, boolean b2) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("inPrivateRoom", g);
        bundle.putSerializable("inPublicRoom", g2);
        bundle.putSerializable("inGaming", b);
        bundle.putSerializable("isPlayer", b2);
        return bundle;
    }

    public static Bundle buildGameMsgArgs(GameMsgEntity t) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_MSG", t);
        return bundle;
    }

    /**
     * The argument is cast to Serializable, so an object that does not implement it throws
     * ClassCastException here; null passes the cast and is stored as null.
     */
    public static Bundle buildDataArgs(Object data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        return bundle;
    }

    /**
     * Uses the same "data" key as buildDataArgs, so a reader can look up either kind of payload
     * under one key.
     */
    public static Bundle buildChatMsgArgs(GameRoomSingleChatMsgInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        return bundle;
    }

    /**
     * The chat message, reason and both enum values travel together, so a reader can get
     * everything under the keys "data", "reason", "type" and "location".
     */
    public static Bundle buildReportChatArgs(GameRoomSingleChatMsgInfo data, String reason, ReportPositionTypeEnum type, ReportPositionStatTypeEnum location) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("reason", reason);
        bundle.putSerializable("type", type);
        bundle.putSerializable("location", location);
        return bundle;
    }

    /**
     * The room id goes under lowercase "roomid", but buildSocialStatusArgs and buildUidRoomArgs
     * use "roomId", so a reader must match this builder's spelling.
     */
    public static Bundle buildBidRoomArgs(long bid, long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("bid", bid);
        bundle.putLong("roomid", roomId);
        return bundle;
    }

    /**
     * The socialStatus parameter is stored under "newSocialStatus", not under a key named after
     * the parameter.
     */
    public static Bundle buildSocialStatusArgs(long uid, long roomId, long socialStatus, String tag) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("roomId", roomId);
        bundle.putString("tag", tag);
        bundle.putLong("newSocialStatus", socialStatus);
        return bundle;
    }

    public static Bundle buildRoomUserLocationArgs(long roomId, long uid, boolean flag, int location) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", roomId);
        bundle.putLong("uid", uid);
        bundle.putInt("location", location);
        bundle.putBoolean("flag", flag);
        return bundle;
    }

    /**
     * Builds on buildUidArgs, so the bundle holds "uid", "gameid" and "from"; for example,
     * buildGameFromArgs(7, 3, 1) gives uid=7, gameid=3, from=1.
     */
    public static Bundle buildGameFromArgs(long uid, int n2, int n3) {
        Bundle bundle = buildUidArgs(uid);
        bundle.putInt("gameid", n2);
        bundle.putInt("from", n3);
        return bundle;
    }

    public static Bundle buildRoomPositionArgs(GameRoomIdentity identity, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        return bundle;
    }

    /**
     * The game id goes under "game_id" with an underscore, unlike "gameid" in buildGameFromArgs
     * and the options builders.
     */
    public static Bundle buildGameRoomUidArgs(long uid, int n, long roomid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("game_id", n);
        bundle.putLong("roomid", roomid);
        return bundle;
    }

    /**
     * Positional mapping: n goes to "game_id", n2 to "roomid", n3 to "battle_level_mode" and n4 to
     * "mode".
     */
    public static Bundle buildBattleModeArgs(long uid, int n, long n2, int n3, int n4) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("game_id", n);
        bundle.putLong("roomid", n2);
        bundle.putInt("battle_level_mode", n3);
        bundle.putInt("mode", n4);
        return bundle;
    }

    public static Bundle buildReconnectArgs(GameRoomIdentity identity, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putBoolean("isReconnect", flag);
        return bundle;
    }

    public static Bundle buildRoomPositionFlagArgs(GameRoomIdentity identity, int position, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        return bundle;
    }

    /**
     * Carries the same three keys as buildRoomPositionFlagArgs plus "AUTO_MIC", "IS_TIP_NET_ERROR"
     * and "autoUp", so a reader of the shorter form can read this one too.
     */
    public static Bundle buildAutoMicArgs(GameRoomIdentity identity, int position, boolean flag, boolean autoMic, boolean isTipNetError, boolean autoUp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        bundle.putBoolean("AUTO_MIC", autoMic);
        bundle.putBoolean("IS_TIP_NET_ERROR", isTipNetError);
        bundle.putBoolean("autoUp", autoUp);
        return bundle;
    }

    /**
     * The string is stored with putSerializable, not putString, under "content".
     */
    public static Bundle buildContentArgs(String data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", data);
        return bundle;
    }

    /**
     * Only roomId is read from identity, so a null identity throws NullPointerException.
     */
    public static Bundle buildWelcomeMsgArgs(GameRoomIdentity identity, String content, boolean lookers, GameType type, boolean isStatSensitiveWord, boolean isWelcomeMsg, long toUid) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putBoolean("is_lookers", lookers);
        bundle.putBoolean("isWelcomeMsg", isWelcomeMsg);
        bundle.putLong("toUid", toUid);
        // The flag is stored inverted: passing isStatSensitiveWord=true stores false under
        // "isStatSensitiveWord".
        bundle.putBoolean("isStatSensitiveWord", !isStatSensitiveWord);
        return bundle;
    }

    public static Bundle buildChatContentArgs(GameRoomIdentity identity, String content, boolean lookers, boolean isStatSensitiveWord, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putInt("type", type);
        bundle.putBoolean("is_lookers", lookers);
        // Inverted here as in buildWelcomeMsgArgs: passing false stores true.
        bundle.putBoolean("isStatSensitiveWord", !isStatSensitiveWord);
        return bundle;
    }

    public static Bundle buildOptionsGameArgs(long uid, int options, int gameid) {
        Bundle buildUidArgs = buildUidArgs(uid);
        buildUidArgs.putInt("options", options);
        buildUidArgs.putInt("gameid", gameid);
        return buildUidArgs;
    }

    /**
     * Same as buildOptionsGameArgs with an extra "from" key, all on top of the "uid" entry from
     * buildUidArgs.
     */
    public static Bundle buildOptionsGameFromArgs(long uid, int options, int gameid, int from) {
        Bundle buildUidArgs = buildUidArgs(uid);
        buildUidArgs.putInt("options", options);
        buildUidArgs.putInt("gameid", gameid);
        buildUidArgs.putInt("from", from);
        return buildUidArgs;
    }

    public static Bundle buildRoomIdentityArgs(GameRoomIdentity identity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        return bundle;
    }

    public static Bundle buildConvIdArgs(long convId) {
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        return bundle;
    }

    public static Bundle buildUidArgs(long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        return bundle;
    }

    public static Bundle buildUidRoomArgs(long uid, long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("roomId", roomId);
        return bundle;
    }

    /**
     * Both enums are stored as their int value(), so a reader must convert them back; a null
     * convType or talkType throws NullPointerException.
     */
    public static Bundle buildConvMsgArgs(String msg, long convId, ConvType convType, TalkType talkType) {
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        bundle.putString("msg", msg);
        bundle.putInt("convType", convType.value());
        bundle.putInt("talkType", talkType.value());
        return bundle;
    }

    public static Bundle buildClickableMsgArgs(GameRoomIdentity identity, String content, String clickStr, int flag) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putString("clickStr", clickStr);
        bundle.putInt("flag", flag);
        return bundle;
    }

    public static Bundle buildEventArgs(String eventTag, String content, HashMap<String, Object> extend) {
        Bundle bundle = new Bundle();
        bundle.putString("event", eventTag);
        bundle.putString("content", content);
        // Stored as a Serializable HashMap, so all of its values must also be serializable when
        // the bundle is later written out.
        bundle.putSerializable("extend", extend);
        return bundle;
    }

}
