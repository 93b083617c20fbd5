/*
 * Embeds a UnityPlayer inside a FrameLayout and bridges it to the surrounding game room. Unity's
 * messages arrive through a UnityToTop callback and are parsed into calls on the
 * GameRoomStateListener set with setTopCallback; any message that arrives before that listener is
 * set is logged and dropped. startGame and setAppInfo send maps to Unity's top object. setGameId,
 * the load messages and reportLaunchCancel emit launch start and end analytics, timed from
 * construction.
 */
package com.game.ui.gameroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.time.TimeZoneType;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.ChannelUtils;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

import com.appsflyer.AppsFlyerLib;
import com.game.friends.android.R;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.sercure.SignedRequestBuilder;
import com.telnono.gamelib.utils.DensityUtils;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MatchOptCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityToNative;
import com.unity3d.player.UnityToTop;

import roomlistener.GameRoomStateListener;

import device.ApplicationContextHolder;
import device.DeviceInfo;
import n.IpInfo;

import java.util.HashMap;
import java.util.Map;

public class U3dGameArea extends FrameLayout implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer unityPlayer;

    private FrameLayout unityLayout;

    private GameRoomStateListener topCallback;

    private UnityToTop unityToTop;

    /**
     * Set when the view is built; reportLaunchEnd measures launch duration from it.
     */
    private long startTimeMillis;

    /**
     * Set by load_finish or load_error so reportLaunchCancel reports a cancel only if neither
     * outcome arrived.
     */
    private boolean loadFinished;

    /**
     * Sent as gametype in launch events; stays 0 until setGameId is called.
     */
    private int gameId;


    public U3dGameArea(Context context) {
        super(context);
        initView(context);
    }

    public U3dGameArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors share this; the player is created before the layout is inflated, and its
     * view is then added to layoutUnity.
     */
    private void initView(Context context){

        startTimeMillis = System.currentTimeMillis();

        unityPlayer = new UnityPlayer(context, this);

        unityPlayer.requestFocus();

        LayoutInflater.from(context).inflate(R.layout.u3d_game_area,this);

        unityLayout = findViewById(R.id.layoutUnity);
        unityLayout.addView(unityPlayer.getView());

        unityToTop = new UnityToTop();

        unityToTop.setOptCallback(new MatchOptCallback() {
            @Override
            public void matchToTop(String action, Map<String, String> param) {

                if (topCallback == null) {
                    LogFacade.debug("U3D_GAME: ", "matchToTop recevive but topAppCallback is null");
                    return;
                }
                switch (action) {
                    // unite_op is accepted but does nothing.
                    case "unite_op": {

                    }
                    break;
                    // uid, addValue and afterTotal must be present and numeric; a missing or
                    // malformed field makes the parse throw NumberFormatException out of this
                    // callback.
                    case "add_score": {
                        String uid1_S = param.get("uid");
                        long uid1 = Long.parseLong(uid1_S);

                        String add1_S = param.get("addValue");
                        int addValue = Integer.parseInt(add1_S);

                        String after1_S = param.get("afterTotal");
                        int afterTotal = Integer.parseInt(after1_S);

                        topCallback.onAddScore(uid1, addValue, afterTotal);
                    }
                    break;
                    case "countdown_enable": {

                        String uid1_S = param.get("uid");
                        long uid1 = Long.parseLong(uid1_S);

                        String cur1_S = param.get("cur");
                        int cur = Integer.parseInt(cur1_S);

                        String total1_S = param.get("total");
                        int total = Integer.parseInt(total1_S);

                        topCallback.onCountdownEnable(uid1, cur, total);

                    }
                    break;
                    case "countdown_cancel": {

                        String uid1_S = param.get("uid");
                        long uid1 = Long.parseLong(uid1_S);

                        topCallback.onCountdownCancel(uid1);

                    }
                    break;
                    case "jump_login": {
                        jumpToLogin();
                    }
                    break;
                    // Launch result codes are 1 for load_finish, 3 for load_error with Unity's
                    // errorcode, and 2 from reportLaunchCancel.
                    case "load_finish": {
                        loadFinished = true;
                        reportLaunchEnd(1, "");
                    }
                    break;
                    case "load_error": {
                        loadFinished = true;
                        String error_code = param.get("errorcode");
                        reportLaunchEnd(3, error_code);
                    }
                    break;
                    default: {
                        LogFacade.debug("U3D_GAME: ", "unknown u3dToTop method ");

                    }
                    break;
                }
            }
        });

    }


    private void jumpToLogin(){
        LogFacade.debug("U3D_GAME: ", "jumpToLogin invoke");
    }

    private void reportLaunchEnd(int result, String errCode){
        // Duration in seconds since construction: 2500 ms elapsed gives 2.5.
        float useTime = ((float) (System.currentTimeMillis() - startTimeMillis)) / 1000f;
        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_launch_end");
        builder.addExtra("gametype", gameId);
        builder.addExtra("result", result);
        builder.addExtra("duration", useTime);
        // The errorcode extra is added only when non-empty.
        if (!TextUtils.isEmpty(errCode)) {
            builder.addExtra("errorcode", errCode);
        }
        BigDataManager.send2(builder.build());
    }

    public void reportLaunchCancel() {
        if (!loadFinished) {
            reportLaunchEnd(2, "");
        }
    }

    /**
     * An empty token is logged and left out of the map, but the init is still sent when unzipDir
     * is set. It goes to Unity's top object, and the screen value uses the same 1.36
     * width-to-height ratio.
     */
    public void startGame(String unzipDir,String token){

        Map<String,String> data = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            data.put("token", token);
        } else {
            LogFacade.debug("U3D_GAME: ", " Error startGame token is empty !!!");
        }

        data.put("did", DeviceInfo.getDeviceId());
        data.put("os", DeviceInfo.getOs());
        data.put("version", SignedRequestBuilder.getAppVersion());
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())){
            data.put("language", "ar");
        }else{
            data.put("language", "en");
        }
        data.put("ip", IpInfo.getIp());
        data.put("channel", ChannelUtils.getChannel());
        String defaultMcc = CountryTestPref.getMcc(ApplicationContextHolder.getContext());
        data.put("mac", defaultMcc);
        data.put("useragent", "");
        data.put("userid", MeService.getMeUid() + "");
        data.put("model", DeviceInfo.getModel());
        if (ApiConfig.isDebug()){
            data.put("isDebug", "true");
        }
        else{
            data.put("isDebug", "false");
        }
        data.put("idfa", AdvertisingIdUtils.getGaid());
        data.put("afid", AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfoUtils.getAppContext()));
        data.put("local", LangPref.getDeviceLocal());
        data.put("timeZoneStr", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));
        data.put("mcc", CountryTestPref.getMcc(ApplicationContextHolder.getContext()));
        data.put("keyChainID", "");
        int height = DensityUtils.getScreenHeight(getContext());
        int width = (int) (height * 1.36F);
        data.put("screen", width+"*"+height);
        data.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());


        if (!TextUtils.isEmpty(unzipDir)) {
            LogFacade.debug("U3D_GAME: ", "SendTOGame path : " + unzipDir);
            data.put("path", unzipDir);
            UnityToNative.SendToGame("top", "gameinit", data);
            // The auth token is left out of the log
            Map<String,String> logData = new HashMap<>(data);
            logData.remove("token");
            LogFacade.debug("U3D_GAME: ", "U3dGameArea gameinit send para = " + logData.toString());
        } else {
            LogFacade.debug("U3D_GAME: ", "NOT DETERMINE START WAY OF U3DGame !!!");
        }
    }

    /**
     * Sent as game_start to the same top object as startGame, with autoCnt converted to a string.
     */
    public void setAppInfo(String tableId, String micoUin, String lang, int autoCnt) {
        Map<String, String> data = new HashMap<>();
        data.put("tableId", tableId);
        data.put("micoUin", micoUin);
        data.put("lang", lang);
        data.put("autoCnt", autoCnt + "");
        UnityToNative.SendToGame("top", "game_start", data);
        LogFacade.debug("U3D_GAME: ", "U3dGameArea game_start send para = " + data.toString());
    }

    /**
     * Stores the id for later launch end events and emits game_default_launch_start at once, so it
     * should be called before the load messages arrive.
     */
    public void setGameId(int gameId){
        this.gameId = gameId;
        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_launch_start");
        builder.addExtra("gametype", gameId);
        BigDataManager.send2(builder.build());
    }

    public void setTopCallback(GameRoomStateListener topCallback){
        this.topCallback = topCallback;
    }

    /**
     * Only pauses; this class has no matching resume.
     */
    public void pauseGame() {
        unityPlayer.pause();
    }

    @Override
    public void onUnityPlayerUnloaded() {

    }

    @Override
    public void onUnityPlayerQuitted() {

    }

}
