/*
 * Bridges the game and the host top layer. The On* methods push events to the game under key "top"
 * through UnityToNative.SendToGame, with numbers and booleans turned into strings. SendToJava
 * receives commands from the game, runs a matching local handler, then passes the command to the
 * registered MatchOptCallback, whether or not it was recognised. The callback is kept in a static
 * field, so a single registration through any instance applies to every call.
 */
package com.unity3d.player;

import android.os.Process;

import java.util.HashMap;
import java.util.Map;

public class UnityToTop {
    /**
     * Null until setOptCallback runs; SendToJava checks for that before calling it.
     */
    private static MatchOptCallback matchOptCallback;

    public static void OnChangeToken(String newToken){
        UnityToNative.SendToGame("top","updatetoken","token",newToken);
    }

    public static void OnCoinChange (long coin) {
        android.util.Log.d(MatchU3dCons.TAG_MATCH, "send to unity OnCoinChange to " + coin);
        // A coin of 1200 reaches the game as {"coin":"1200","key":"top","method":"coinchange"}.
        UnityToNative.SendToGame("top", "coinchange", "coin", "" + coin);
    }

    public static void OnLoodersChange(int count) {
        UnityToNative.SendToGame("top", "lookerschange", "count", "" + count);
    }

    /**
     * Booleans are sent as the strings "true" or "false", next to the uid as a decimal string.
     */
    public static void OnUserSpeak(long uid, boolean isSpeak){
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("isSpeak",""+isSpeak);
        UnityToNative.SendToGame("top","userspeak",map);
    }

    public static void OnUserHide(long uid, boolean isHide){
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("isHide",""+isHide);
        UnityToNative.SendToGame("top","userhide",map);
    }

    public static void SendToJava(String cmd, Map<String, String> params){
        android.util.Log.d(MatchU3dCons.TAG_MATCH, "UnityToTop Receive SendToJava : " +
                "method = " + cmd + " , data = " + params.toString());
				
        switch (cmd){
            case "recharge":
                on_recharge(params);
                break;
            case "unite_op":
                on_unite_op(params);
                break;
            case "show_profile":
                on_show_profile(params);
                break;
            case "add_friend":
                on_add_friend(params);
                break;
            case "gameroom_status":
                on_gameroom_status(params);
                break;
            default:
                android.util.Log.d(MatchU3dCons.TAG_MATCH, "UnityToTop Receive SendToJava : " +
                        "method nonrecognition " + cmd + " , data = " + params.toString());
        }
        // The callback runs only after the local handler returns, so a handler that throws, or
        // "gamequit", which ends the process, means it is never called.
        if (null != matchOptCallback) {
            matchOptCallback.matchToTop(cmd, params);
        }
    }
    public void setOptCallback(MatchOptCallback optCallback){
        matchOptCallback = optCallback;
    }

    private static void on_recharge(Map<String, String> params){

        android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_recharge : " + params.toString());
        if(params.containsKey("coin")){
            String sCoin = params.get("coin");
            // Text such as "abc" throws NumberFormatException, which goes back through SendToJava
            // to its caller.
            int coin = Integer.parseInt(sCoin);
        }
    }

    private static void on_show_profile(Map<String, String> params){
        android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_show_profile : " + params.toString());
        if(params.containsKey("uid")){
            String sUid = params.get("uid");
            long uid = Long.parseLong(sUid);
            // The scene defaults to an empty string when the game sends none.
            String scene = "";
            if(params.containsKey("scene")){
                scene = params.get("scene");
            }
        }
    }

    private static void on_add_friend(Map<String, String> params){

        android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_add_friend : " + params.toString());
        if(params.containsKey("uid")){
            String sUid = params.get("uid");
            long uid = Long.parseLong(sUid);
        }
    }

    private static void on_gameroom_status(Map<String, String> params){
        android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_gameroom_status : " + params.toString());
        if(params.containsKey("status")){
            String status = params.get("status");
            // roomid is null when absent; only "status" is required.
            String roomid = params.get("roomid");
        }
    }

    private static void on_unite_op(Map<String, String> params){
        android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_unite_op : " + params.toString());
        if(params.containsKey("op")){
            String op = params.get("op");
            switch (op){
                case "onlookers":
                    break;
                case "jump_login":
                    break;
                case "gamequit":
                    // Reset runs first so staged prefs are committed before the process is killed.
                    UnityToNative.Reset();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    break;
                default:
                    android.util.Log.d(MatchU3dCons.TAG_MATCH, "on_unite_op nonrecognition op = " + op +
                            " data = " + params.toString());
                    break;
            }
        }
    }
}
