/*
 * Builds JSON command messages for the Cocos game engine and passes them to CocosGameApi.callback,
 * which is the only route from the host app to the game in this class. Each builder fills a
 * JsonBuilder with an "id" field that names the command, then serializes it to a string. Most
 * senders first ask GameRoomService for the current game type and return without sending when
 * GameType.isKillGame reports true. updateGameBlockUser handles that case differently: it hands
 * the payload to a KillGameLayout. Senders that look up GameViewRegistry only call the engine when
 * the registered view is null or is not a BaloOGL.
 */
package com.game.service;

import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.model.room.GameInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.GameViewRegistry;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.constants.ServerConstants;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.telnono.gamebaloot.view.BaloOGL;

import image.ImageUrls;
import json.JsonBuilder;
import logging2.GameLog;

import java.util.List;

import org.cocos2dx.javascript.CocosGameApi;

public class CocosGameService {

    // 发送数据给游戏
    public static void sendToCocos(String json) {
        // Forwards an already built string as it is, with no GameViewRegistry check, unlike the
        // other senders; nothing is sent for a kill game.
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        TestLogger.debug("xq_dnasldasmdad", "cccc: "+json);
        CocosGameApi.callback(json);
    }

    // id 为  "setUserInfo"
    public static String buildSetUserInfoJson(long uid, String name, String icon) {
        // Only builds the message and never sends it; for a kill game it returns an empty string
        // instead of JSON.
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return "";
        }
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "setUserInfo");
        // The numeric uid is written as a string, so uid 42 appears as "42" in the payload.
        builder.putString("uid", "" + uid);
        builder.putString("name", name);
        builder.putString("icon", icon);
        String reqString = builder.build().toString();
        GameLog.logDebug("CocoGameService, reqString json: "+reqString);
        return reqString;
    }

    public static boolean isTestServer(){
        // The && short-circuits, so a release build always gets false, and a debug build gets true
        // only when ServerConstants.serverHost equals the fixed host.
        boolean isTest = AppInfoUtils.INSTANCE.isDebug() && ("203.0.113.10".equals(ServerConstants.serverHost)
            || "203.0.113.10".equals(ServerConstants.serverHost));
        GameLog.logDebug("CocoGameService:"+isTest);
        return isTest;
    }

    public static void sendLogin(long convId,
                                 long userUid,
                                 String session,
                                 GameInfo gameInfo,
                                 boolean isTest,
                                 String aid,
                                 int sn) {

        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        // Builds the login command that carries room, user, session, server address, locale, seat
        // and auto-round settings.
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "login");
        builder.putString("roomid", String.valueOf(convId));
        builder.putString("uid", String.valueOf(userUid));
        builder.putString("session", session);
        // The isTest argument only chooses which address GameInfo returns; the isTest field
        // written below comes from the debug-build flag, so the two values can differ.
        String gameAddress = gameInfo.getGameAddress(isTest);
        GameLog.logDebug("CocoGameService:"+isTest+",gameType:"+gameInfo.getId()+",url:"+gameAddress);
        builder.putString("address", gameAddress);
        builder.putBoolean("isTest", AppInfoUtils.INSTANCE.isDebug());
        // The aid argument is written unchanged under the country key.
        builder.putString("country",  aid);
        builder.putString("language", BaseLanguageUtils.getCurrentLanguageCode());

        GameLog.debug("xq_dnaskdnalsdnasdasd", "seatNum： " + sn);
        builder.putInt("seatNum", sn);// 多带一个 用户的座位（本地时）
        // The escrow count is read from the device preference at send time, so a changed setting
        // reaches the engine on the next login.
        builder.putInt("escrowCount", DeviceInfoPref.getAutoRoundsCount());
        String reqString = builder.build().toString();
        View view = GameViewRegistry.getView();
        // The login string reaches the engine only when no view is registered or the view is not a
        // BaloOGL; when it is a BaloOGL, the built string is not delivered by this method.
        if(CheckUtils.isNotNull(view) && view instanceof BaloOGL) {
            BaloOGL baloO = (BaloOGL) view;
        } else {
            CocosGameApi.callback(reqString);
        }
    }

    /**
     * Logs the event and checks the registered view type; neither this method nor the pause and
     * resume hooks below send anything to the engine.
     */
    public static void onGameDestroy(){
        GameLog.logDebug("CocoGameService, M3GameLayout onDestroy");
        View view = GameViewRegistry.getView();
        if(CheckUtils.isNotNull(view)) {
            if(view instanceof BaloOGL) {
            }
        }
    }


    public static void onGamePause(){
        GameLog.logDebug("CocoGameService, M3GameLayout onPause");
        View view = GameViewRegistry.getView();
        if(CheckUtils.isNotNull(view)) {
            if(view instanceof BaloOGL) {
            }
        }
    }

    public static void onGameResume() {
        GameLog.logDebug("CocoGameService, M3GameLayout onResume");
        View view = GameViewRegistry.getView();
        if(CheckUtils.isNotNull(view)) {
            if(view instanceof BaloOGL) {
            }
        }

    }

    public static void removeEscrowStatus(String msg) {
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        // msg is only logged; the payload carries nothing but the command id.
        GameLog.logDebug("CocoGameService, removeEscrowStatus:"+msg);
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "removeEscrowStatus");
        String reqString = builder.build().toString();
        View view = GameViewRegistry.getView();
        // Same delivery rule as login: the string is sent only when the view is missing or is not
        // a BaloOGL.
        if(!CheckUtils.isNotNull(view) || !(view instanceof BaloOGL)) {
            CocosGameApi.callback(reqString);
        }
    }

    /**
     * 问答游戏主动接收消息
     */
    public static void sendDrawMsg(String msg) {
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "sendMsg");
        builder.putString("msg", msg);
        GameLog.logDebug("CocoGameService, sendDrawMsg:"+msg);
        String reqString = builder.build().toString();
        View view = GameViewRegistry.getView();
        // Same view rule; the question text travels unchanged under the msg key.
        if(!CheckUtils.isNotNull(view) || !(view instanceof BaloOGL)) {
            CocosGameApi.callback(reqString);
        }
    }

    /**
     * 游戏语音传递
     */
    public static void sendSoundLevel(float voiceLevel) {
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "sound");
        // The cast truncates toward zero before the value becomes a string, so a level of 3.7 is
        // sent as "3" and 0.9 as "0".
        builder.putString("voicelevel", String.valueOf((int)voiceLevel));
        String reqString = builder.build().toString();
        View view = GameViewRegistry.getView();
        if(!CheckUtils.isNotNull(view) || !(view instanceof BaloOGL)) {
            CocosGameApi.callback(reqString);
        }

    }


    /**
     * 更新游戏黑名单列表
     */
    public static void updateGameBlockUser() {
        // Builds the payload before checking the game type, because kill games receive it too,
        // through their layout instead of through the engine.
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "blockUser");
        // The uid list is read from GameRoomService at call time, so each call sends the block
        // list as it currently stands.
        builder.putValue("uid", GameRoomService.getInstance().getUidsString());
        builder.putString("defaultAvatar", ImageUrls.buildCdnUrl("678655496888360962", GameImageSource.ORIGIN_IMAGE));
        builder.putString("defaultName", ResourceUtils.getString2(R.string.string_game_blocked_user_name));
        String reqString = builder.build().toString();
        GameLog.logDebug("CocoGameService, updateGameBlockUser:"+reqString);
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            // Relies on the room view being a KillGameLayout whenever the game type is a kill
            // game; otherwise this cast throws.
            KillGameLayout layout = (KillGameLayout) GameRoomService.getInstance().getView();
            layout.updateGameBlockUser(reqString);
        } else {
            View view = GameViewRegistry.getView();
            if(!CheckUtils.isNotNull(view) || !(view instanceof BaloOGL)) {
                CocosGameApi.callback(reqString);
            }
        }
    }

    /**
     * Sends skin settings under the same kill-game and view rules as the other senders; the
     * caller's list is attached under the skin key exactly as built.
     */
    public static void updateGameSkin(List<JsonBuilder> json) {
        if (GameType.isKillGame(GameRoomService.getInstance().getGameType())) {
            return;
        }
        GameLog.logDebug("CocoGameService, updateGameSkin json: "+json);
        JsonBuilder builder = new JsonBuilder();
        builder.putString("id", "updateSkin");
        builder.putBuilderList("skin", json);
        String reqString = builder.build().toString();
        View view = GameViewRegistry.getView();
        if(!CheckUtils.isNotNull(view) || !(view instanceof BaloOGL)) {
            CocosGameApi.callback(reqString);
        }

    }
}
