/*
 * Receives calls from the Cocos game's JavaScript side and turns them into app actions.
 * onJsCallJava parses each call as a JSON object with a method name and a param string, then logs
 * it unless it is a log or ping call. It then switches on the name. Some cases act directly:
 * vibration, toasts, and socket events sent through SocketManager. Others parse param with
 * JsonReader2 and pass its fields to hook methods. Those hooks have empty bodies in this class, so
 * those events do nothing unless a subclass overrides them. The game type given at construction
 * decides whether round changes are forwarded at all.
 */
package com.game.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.room.GameDrawAvatar;
import com.game.ui.gameroom.GameMessengerType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;

import json.JsonReader2;

import java.util.HashMap;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.lib.utils.CocosLog;
import org.json.JSONObject;

public class CocosJsBridgeListener implements CocosBizListener {

    /**
     * Set once by the constructor; only the roundChange case reads it.
     */
    private GameType gameType;

    public CocosJsBridgeListener(GameType gameType) {
        this.gameType = gameType;
    }

    @Override
    public boolean cocosLogD(String message) {
        // Engine debug and error output goes to LogFacade under the CocosLog tag; both methods
        // return true every time.
        LogFacade.debug("CocosLog", message);
        return true;
    }

    @Override
    public boolean cocosLogE(String message, Throwable tr) {
        LogFacade.error("CocosLog", message, tr);
        return true;
    }

    @Override
    public void onCocosInitFinish() {

    }

    @Override
    public void onJsCallJava(String argObj) {
        // A missing method or param key makes org.json's getString throw; that, like any other
        // failure in parsing or dispatch, is caught below and logged, and the call is dropped.
        try {
            JSONObject root = new JSONObject(argObj);
            String method = root.getString("method");
            String param = root.getString("param");

            // A call named log, in any letter case, or socketMsgPing skips this full-payload log
            // line; every other call is logged in full before dispatch.
            if (!"log".equalsIgnoreCase(method) &&
                    !"socketMsgPing".equals(method)) {
                CocosLog.d("CocosGameApi API:" + argObj);
            }

            switch (method) {
                case "vibrate":// 震动
                    ((Vibrator) (AppInfoUtils.getAppContext().getSystemService(Context.VIBRATOR_SERVICE))).vibrate(50L);
                    break;
                case "log":// log
                    CocosLog.d(param);
                    break;
                case "gameStart":// 游戏开始
                    onGameStart();
                    break;
                case "gameInitFinish":// 游戏初始化完成
                    onGameInitFinish();
                    break;
                case "avatarInit":// (同步游戏状态)
                    // Builds a map keyed by uid from the players array and passes roundUid on as
                    // draw; if players is missing or is not an array, initAvatars receives an
                    // empty map.
                    JsonReader2 json = new JsonReader2(param);
                    long draw = json.getLong("roundUid");
                    JsonReader2 reqAvatars = json.getNode("players");
                    HashMap<Long, GameDrawAvatar> avatars = new HashMap<Long, GameDrawAvatar>();
                    if (CheckUtils.isNotNull(reqAvatars) && reqAvatars.isArray()) {
                        for (int i = 0, size = reqAvatars.size(); i < size; i++) {
                            JsonReader2 object = reqAvatars.getAt(i);
                            GameDrawAvatar avatarObj = new GameDrawAvatar();
                            avatarObj.uid = object.getLong("micoUid");
                            // A player whose micoUid is zero falls back to the uid field, so an
                            // entry with micoUid 0 and uid 7 is stored under key 7.
                            if (CheckUtils.isZeroLong(avatarObj.uid)) {
                                avatarObj.uid = object.getLong("uid");
                            }
                            avatarObj.score = object.getInt("score");
                            avatarObj.avatar = object.getString("icon");
                            avatarObj.seatNo = object.getInt("seatNo");
                            avatarObj.changeScore = object.getInt("changeScore");
                            avatarObj.isQuit = object.getBoolean("quit");
                            // Only players that pass GameDrawAvatar.check are kept; a later entry
                            // with the same uid replaces the earlier one in the map.
                            if (avatarObj.check()) {
                                avatars.put(avatarObj.uid, avatarObj);
                            }
                        }
                    }
                    initAvatars(draw, avatars);
                    break;
                case "scoreChange":// 通知分数变化
                    JsonReader2 json1 = new JsonReader2(param);
                    // This path always passes false as the final uidSelf argument.
                    onScoreChange(json1.getLong("uid"), json1.getInt("score"), json1.getInt("changeScore"), false);
                    break;
                case "roundChange":// 通知画板权变化
                    JsonReader2 json2 = new JsonReader2(param);
                    if (GameType.Draw == gameType) {// 只有问答游戏才有画板权
                        // For any other game type the parsed param is discarded.
                        onRoundChange(json2.getLong("roundUid"), json2.getBoolean("bDraw"));
                    }
                    break;
                case "userQuit":// 用户退出
                    // param is parsed twice here, once to read uid and once to read micouin.
                    onUserQuit(new JsonReader2(param).getLong("uid"), new JsonReader2(param).getString("micouin"));
                    break;
                case "showAnswerGuidance":
                    showAnswerGuidance();
                    break;
                case "showUserInfoDialog":
                    JsonReader2 json3 = new JsonReader2(param);
                    showUserInfoDialog(json3.getLong("uid"), json3.getString("userAvatar"));
                    break;
                case "giveUp":
                    ToastUtils.showToast(param);
                    break;
                case "socketReconnectTimeout":// 游戏端重连超时
                case "socketReconnectError":
                    // Both reconnect failures fall through to the same GameSocketException
                    // message.
                    SocketManager.getInstance().sendMessage(SocketManager.SOCKET_EVENT, GameMessengerType.GameSocketException);
                    break;
                case "socketMsgPing":// 游戏端Ping
                    // The ping param is forwarded unparsed, under the data key of a Bundle.
                    Bundle data = new Bundle();
                    data.putString("data", param);
                    SocketManager.getInstance().sendMessageWithData(SocketManager.SOCKET_EVENT, GameMessengerType.GameSocketPing, data);
                    break;
                case "playAudio"://播放游戏音效
                    JsonReader2 json_ = new JsonReader2(param);
                    String audioId = json_.getString("id");
                    String clipName = json_.getString("clipName");
                    float volume = json_.getFloat("volume");
                    boolean loop = json_.getBoolean("isLoop");
                    playAudio(audioId, clipName, volume, loop);
                    break;
                // Unrecognised method names are ignored.
                default:
                    break;
            }
        } catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }

    }

    public void playAudio(String audioId, String clipName, float volume, boolean loop) {

    }

    public void onGameStart() {

    }

    public void onGameInitFinish() {

    }

    /**
     * Receives the map built in the avatarInit case; the map may be empty.
     */
    public void initAvatars(long draw, HashMap<Long, GameDrawAvatar> avatars) {

    }

    public void onRoundChange(long roundUid, boolean b) {

    }

    public void onScoreChange(long uid, int score, int changeScore, boolean uidSelf) {

    }

    public void onUserQuit(long uid, String uin) {

    }

    public void showAnswerGuidance() {

    }

    public void showUserInfoDialog(long uid, String icon) {

    }
}
