/*
 * Carries messages between Java and the Unity game. Every outgoing SendToGame overload builds a
 * JSONObject, adds "key" and "method", and either queues its string in msgPool or delivers it to
 * the game object "Native" through UnityPlayer.UnitySendMessage. Messages queue until the game
 * sends key "native" with method "start", which flushes the queue in order and switches to direct
 * delivery. Reset turns queuing back on and unloads the prefs. Incoming commands go through
 * SendToJava, which dispatches on the lowercased key to the prefs, logging, system info, the
 * activity, UnityToTop, the clipboard or a restart.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityToNative {
    /**
     * Queued messages that were not yet delivered are dropped here, and staged prefs are committed
     * before being unloaded.
     */
    public static void Reset(){
        UnityInit = false;
        msgPool.clear();
        Da_PlayerPrefs.Unload(true);
    };

    private static void Log(String cmd){
        android.util.Log.i("UnityLog",cmd);
    }

    // messages queued until the game reports "start"
    private static ArrayList<String> msgPool = new ArrayList<String>();
    /**
     * False until nativeEvent receives "start"; while false, SendToGame queues instead of
     * delivering.
     */
    private static boolean UnityInit = false;

    /**
     * Wraps a single pair under method, so ("top","coinchange","coin","5") sends
     * {"coin":"5","key":"top","method":"coinchange"}; if the put fails, the message still goes out
     * without the pair.
     */
    public static void SendToGame(String key,String jkey,String method,String jvalue){
        Log.d("MMKKEE: "," jkey = "+method+" , "+jvalue);
        JSONObject json = new JSONObject();
        try {
            json.put(method,jvalue);
        }catch (JSONException e){
        }
        SendToGame(key,jkey,json);
    }

    /**
     * Copies every map entry as a string; if a put fails, the error is logged and nothing is sent.
     */
    public static void SendToGame(String key, String method, Map<String,String> map){
        JSONObject json = new JSONObject();
        try{
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                String ikey = (String)it.next();
                json.put(ikey,map.get(ikey));
            }

        }catch (JSONException e){
            android.util.Log.e("UnityToNative",key+"."+method+":"+e.getMessage());
            return;
        }
        SendToGame(key,method,json);
    }

    public static void SendToGame(String key, String method, JSONObject json){
        SendToGame(key,method,json,true);
    }

    public static void SendToGame(String key,String method,JSONObject json,boolean sync){
        // A null payload still sends a message that holds only key and method.
        if(json == null)json = new JSONObject();
        try{
                // These overwrite any payload entries of the same name, so a map carrying its own
                // "key" entry loses that value.
                json.put("key",key);
                json.put("method",method);
        }catch (JSONException e){
            android.util.Log.e("UnityToNative",key+"."+method+":"+e.getMessage());
            return;
        }
        // Only this log line is skipped for "zego"; the Native log below still prints the message.
        if(!"zego".equals(key)){
            android.util.Log.i("SendToGame",json.toString());
        }
        if(UnityInit == false){
            android.util.Log.i("Native" , "PoolMsg:"+json.toString());
            // The string is stored rather than the object, so later changes to json cannot alter a
            // queued message.
            msgPool.add(json.toString());
        }else{
            android.util.Log.i("Native" , "SendToGame:"+json.toString());
            com.unity3d.player.UnityPlayer.UnitySendMessage("Native","SendToGame",json.toString());
        }
    }

    public static void SendToJava(String key , String method , Map<String,String> map){
        if(!"log".equals(key)){
            android.util.Log.i("SendToJava",key+"."+method+":"+map.toString());
        }
        // Only the key is lowercased, with an English locale, so "PlayerPrefs" matches while the
        // method keeps its case; the "log" check above is exact, so "LOG" is printed there and
        // also dispatched here.
        switch (key.toLowerCase(Locale.ENGLISH)){
            case "playerprefs":
                Da_PlayerPrefs.SendToJava(method,map);
                return;
            case "log":
                Log(method);
                return;
            case "sysinfo":
                getSysInfo();
                break;
            case "activity":
                UnityPlayerActivity.SendToJava(method,map);
                break;
            case "native":
                // UnityToTop gets the joined name, such as "nativestart", which it does not
                // recognise, so it only logs it and passes it to its callback before the method is
                // handled here.
                UnityToTop.SendToJava(key+method,map);
                nativeEvent(method,map);
                break;
            case "top":
                UnityToTop.SendToJava(method,map);
                break;
            case "getpermission":
                getPermission(map);
                break;
            case "copy":
                textCopy(method);
                break;
            case "restart":
                restartAPP();
                break;
            default:
                android.util.Log.e("UnityNative","No Java Key:"+key);
        }
    }

    private static void getSysInfo(){
        TelephonyManager telephonyManager = ((TelephonyManager) UnityPlayerActivity.context.getSystemService(Context.TELEPHONY_SERVICE));
        String Local = telephonyManager.getNetworkCountryIso();
        TimeZone timeZone = TimeZone.getDefault();
        // With daylight set to true, the short daylight-saving name is returned even when daylight
        // time is not in effect.
        String zoneId = timeZone.getDisplayName(true, TimeZone.SHORT );
        JSONObject json = new JSONObject();
        try {
            json.put("local",Local);
            json.put("timeZone",zoneId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // The reply uses key "sysInfo" and is queued like any other message if the game has not
        // started.
        SendToGame("sysInfo","sysInfo",json);
    }

    private static void nativeEvent(String cmd , Map<String,String> params){
        switch (cmd){
            case "start":
                UnityInit = true;
                // Queued messages are delivered in the order they were added, and the queue is
                // emptied only after all of them are sent.
                for(int i = 0;i<msgPool.size();++i){
                    android.util.Log.i("Native","SendToGame:"+msgPool.get(i));
                    com.unity3d.player.UnityPlayer.UnitySendMessage("Native","SendToGame",msgPool.get(i));
                }
                msgPool.clear();
                break;
            default:
                break;
        }
    }

    private static void getPermission(Map<String,String> map) {
    }

    /**
     * The alarm fires the launch intent about 10 ms later from the system, which survives this
     * process being killed on the next lines.
     */
    private static void restartAPP() {
        Activity context = UnityPlayerActivity.context;
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC,System.currentTimeMillis()+10,restartIntent);
        context.finish();
        Process.killProcess(Process.myPid());
    }

    private static void textCopy(String text){
        // The copied text is the method string; the map is not read, and the clip label is empty.
        ClipData clipData = ClipData.newPlainText("",text);
        ClipboardManager clipboardManager = (ClipboardManager)UnityPlayerActivity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }
}
