/*
 * Keeps the game's player preferences in an Android SharedPreferences file. Init opens the file,
 * creates one editor shared by every later call, and sends all stored entries to the game as one
 * JSON message. Commands from the game arrive through SendToJava and are staged on that shared
 * editor; they reach storage only when "save" commits or Unload(true) runs. After Unload clears
 * both static fields, every command is ignored until Init runs again.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Da_PlayerPrefs {


    private static SharedPreferences sp_playerprefs;
    private static SharedPreferences.Editor sp_editor;
    public static void Init(Activity activity,String playerprefsKey){

        // Each key gets its own private file, so key "abc" reads and writes "playerprefs_abc" and
        // never sees another key's entries.
        sp_playerprefs=activity.getSharedPreferences("playerprefs_"+playerprefsKey, Activity.MODE_PRIVATE);
        sp_editor=sp_playerprefs.edit();

        String tagTemp="";

        org.json.JSONObject jsonObject_Prefs=new org.json.JSONObject();
        // getAll returns entries of every stored type, and each value goes into the JSON as that
        // type, so ints stay numbers and strings stay strings.
        Map<String,?> tempMap=sp_playerprefs.getAll();
        try {
            for (Map.Entry entry : tempMap.entrySet()) {
                tagTemp=(String) entry.getKey();
                jsonObject_Prefs.put(tagTemp,entry.getValue());
            }
        }catch (org.json.JSONException e){
            e.printStackTrace();
        }

        // If the game has not yet reported start, UnityToNative queues this message instead of
        // delivering it.
        UnityToNative.SendToGame("playerprefs","init",jsonObject_Prefs);
    }

    /**
     * Logs key names only, at most max of them; a max of zero or less logs none, since the first
     * key already makes tc exceed it.
     */
    public static void PrintSp(int max) {
        if(null!=sp_playerprefs){
            int tc=0;
            for (String key : sp_playerprefs.getAll().keySet()) {
                tc++;
                if(tc>max){
                    return;
                }
                Log.i("playerprefs","key:" +key);
            }
        }
    }


    public static void Save(Map<String,String> map) {
        if(sp_editor!=null) {
            sp_editor.commit();
        }
    }

    /**
     * Command names match exactly and case-sensitively; an unknown name does nothing.
     */
    public static void SendToJava(String mkey,Map<String,String> numMap) {
        switch (mkey){
            case "deleteall":
                deleteAll(numMap);
                break;
            case "deletekey":
                deleteKey(numMap);
                break;
            case "setint":
                setInt(numMap);
                break;
            case "setfloat":
                setFloat(numMap);
                break;
            case "setstring":
                setString(numMap);
                break;
            case "save":
                Save(numMap);
                break;
            default:
                break;
        }

    }

    /**
     * Called by UnityToNative.Reset with true, so staged edits are committed before both
     * references are dropped.
     */
    public static void Unload(boolean commit){
        if(true==commit){
            if(null!=sp_editor){
                if(null!=sp_playerprefs){
                    sp_editor.commit();
                }
            }
        }

        sp_playerprefs=null;
        sp_editor=null;
    }

    private static void deleteAll(Map<String,String> numMap) {
        if(sp_editor!=null) {
            sp_editor=sp_playerprefs.edit();
            // The clear is only staged and takes effect at the next commit.
            sp_editor.clear();
        }
    }

    private static void deleteKey(Map<String,String> numMap){
        if(sp_editor!=null) {
            String temp=numMap.get("key");
            sp_editor.remove(temp);
        }
    }
    private static void setInt(Map<String,String> numMap) {
        if(sp_editor!=null){
            // The value must parse as an int, so "3000000000" or "abc" throws
            // NumberFormatException back to the caller and nothing is staged.
            sp_editor.putInt(numMap.get("key"), Integer.parseInt(numMap.get("value")));
        }
    }

    private static void setFloat(Map<String,String> numMap) {
        if(sp_editor!=null){
            // The value must parse as a float, for example "1.5"; a missing value throws
            // NullPointerException.
            sp_editor.putFloat(numMap.get("key"), Float.parseFloat(numMap.get("value")));
        }
    }

    private static void setString(Map<String,String> numMap) {
        if(sp_editor!=null){
            sp_editor.putString(numMap.get("key"),numMap.get("value"));
        }
    }

}
