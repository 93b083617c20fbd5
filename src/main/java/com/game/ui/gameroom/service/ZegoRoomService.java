/*
 * Wraps one ZegoLiveRoom instance for a game room's audio. The constructor configures and
 * initializes the SDK, then registers room, publisher, player, device, live-event, audio-record
 * and sound-level callbacks, so callers can immediately log in, publish and play streams. The
 * callbacks pass what they report on as SocketManager events, and login, push and pull results are
 * also sent as GAME_MESSENGER bundles carrying the state code under "result". Shared fields tie
 * the calls together: roomId from the latest loginRoom is reused to log in again after one publish
 * failure code, publishStreamId lets resumePush repeat the last push, and timerSubscription tracks
 * a pending delayed login retry. release cancels the timer, stops the sound level monitor and
 * uninitializes the SDK.
 */
package com.game.ui.gameroom.service;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.voiceroom.util.VoiceRoomLogger;
import com.game.zego.ZegoEventReport;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.util.GsonManager;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logging2.GameZegoLog;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import ixdevik.micosocket.sdk.tools.GcmUtils;

public class ZegoRoomService {
    private static final String TAG = "i";

    // placeholder: the app id issued by the service
    private static final long APP_ID = 0L;

    // placeholder: the app sign issued by the service
    private static final byte[] APP_SIGN_KEY = new byte[32];

    /**
     * Supplies the Application that the SDK context returns, so it must come from a live Android
     * component.
     */
    private Context appContext;
    /**
     * Created in initZego; every public method except stopPublishingStream returns early while it
     * is null.
     */
    private ZegoLiveRoom liveRoom;

    private ZegoAvConfig avConfig;
    /**
     * Last stream passed to startPush; resumePush republishes it, and stopPush clears it.
     */
    private String publishStreamId;
    /**
     * Set by loginRoom before the SDK call, so the publisher callback can log in again to the same
     * room; release clears it.
     */
    private String roomId;
    /**
     * Receives raw recorded audio buffers from the record callback; null means recorded audio is
     * dropped.
     */
    private AudioDataListener audioListener;
    /**
     * Non-null while a delayed login retry exists; it is reset to null only by a successful login
     * or by release.
     */
    private Subscriber<Long> timerSubscription;
    /**
     * Chooses the sound level monitor cycle in setupSoundLevelMonitor.
     */
    private GameType gameType;

    /**
     * All SDK setup happens here, so a constructed instance is ready for loginRoom, startPush and
     * startPlay.
     */
    public ZegoRoomService(final Context viewAppContext, GameType gameType) {
        this.appContext = viewAppContext;
        this.gameType = gameType;
        this.initZego();
    }

    /**
     * Blank room IDs are ignored. At most one retry is pending at a time: the field stays set
     * after the timer fires, so a second failed login schedules nothing until a successful login
     * or release clears it.
     */
    private void scheduleLoginRetry(final String roomId) {
        if (CheckUtils.isBlank(roomId)) {
            return;
        }

        if (CheckUtils.isNull(timerSubscription)) {
            timerSubscription = new Subscriber<Long>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(Long arg0) {
                    loginRoom(roomId, false);
                }
            };
            // Fires once after 3 seconds; the delay runs on the io scheduler and the retry login
            // runs on the Android main thread as a non-reconnect login.
            Observable.timer(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(timerSubscription);
        }
    }

    /**
     * Called after a successful login with the streams already in the room; nothing is sent when
     * the array is null or empty.
     */
    private void dispatchStreamUpdate(String roomID, ZegoStreamInfo[] zegoStreamInfos) {
        if (zegoStreamInfos == null || zegoStreamInfos.length <= 0) {
            return;
        }
        ZegoStreamUpdateEvent event = new ZegoStreamUpdateEvent(roomID, zegoStreamInfos);
        SocketManager.getInstance().sendEvent(SocketManager.ZEGO_LOGIN_STREAMS, event);
    }

    /**
     * Receives the stream ID from onPlayStateUpdate. Every state for a non-blank ID is reported
     * through ZegoEventReport, and state 7 is also sent as ZEGO_PLAY_STATE.
     */
    private void handlePlayState(int stateCode, String roomID) {
        if (CheckUtils.isBlank(roomID)) {
            return;
        }
        new ZegoEventReport(stateCode, roomID).report();
        if (stateCode == 7) {
            SocketManager.getInstance().sendEvent(SocketManager.ZEGO_PLAY_STATE, roomID);
        }
    }

    /**
     * The user identity and SDK context are set statically before the instance is created and
     * initialized; afterwards the instance is set up for audio only, and every callback is
     * attached.
     */
    private void initZego() {
        GameZegoLog.logDebug("ZegoRoomService initZegoRoom zegoLiveRoom:" + liveRoom);
        if (CheckUtils.isNotNull(liveRoom)) {
            release();
        }

        ZegoLiveRoom.setAudioDeviceMode(2);
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContext() {
            @Override
            public Application getAppContext() {
                return (Application) appContext.getApplicationContext();
            }

            @Override
            public String getSoFullPath() {
                return null;
            }

            @Override
            public String getLogPath() {
                return null;
            }
        });

        // Fallback user name used when the chosen name is blank.
        final String name = "TopTop";
        UserProfileVO userInfo = MeService.getThisUser();
        if (CheckUtils.isNotNull(userInfo)) {
            String userName = userInfo.getDisplayName();
            GameZegoLog.debug(TAG, "zego sdk setUser, uid:" + userInfo.getUid() + ",name:" + userName);
            // Example: a user with uid 42 and a blank display name is registered as ("42",
            // "TopTop").
            userName = CheckUtils.isBlank(userName) ? name : userName;
            ZegoLiveRoom.setUser(String.valueOf(userInfo.getUid()), userName);
        } else if (GcmUtils.isPlaystationProcess(AppInfoUtils.getAppContext())) {
            long lastPromptTime = GameRoomCache.lastPromptTime;
            if (!CheckUtils.isZeroLong(lastPromptTime)) {
                String roomName = GameRoomCache.currentNotice;
                roomName = CheckUtils.isBlank(roomName) ? name : roomName;
                ZegoLiveRoom.setUser(String.valueOf(lastPromptTime), roomName);
            }
        }

        GameZegoLog.debug(TAG, "zego sdk version：" + ZegoSdkVersion.getSdkVersion());
        GameZegoLog.debug(TAG, "zego sdk version2：" + ZegoSdkVersion.getSdkVersion2());
        liveRoom = new ZegoLiveRoom();
        // Uninitializing first clears any earlier SDK session; any Throwable is only logged, so
        // initialization still continues.
        try {
            GameZegoLog.logDebug("ZegoRoomService unInitSDK when init");
            liveRoom.unInitSDK();
        } catch (Throwable e) {
            GameZegoLog.logException("ZegoRoomService init unInitSDK", e);
        }

        // A failed init is only logged; the config and callback setup below still run.
        boolean sdk = liveRoom.initSDK(APP_ID, APP_SIGN_KEY);
        if (!sdk) {
            GameZegoLog.debug(TAG, "即构SDK初始化失败");
        }
        avConfig = new ZegoAvConfig(0);
        liveRoom.setAVConfig(avConfig);
        // Camera off, microphone and echo cancellation on: only audio is published.
        liveRoom.enableCamera(false);
        liveRoom.enableMic(true);
        liveRoom.enableAEC(true);
        setupRoomCallback();
        setupPublisherCallback();
        setupPlayerCallback();
        setupDeviceEventCallback();
        setupLiveEventCallback();
        setupAudioRecord();
        setupSoundLevelMonitor();
    }

    /**
     * Builds one debug line listing every stream; null or empty streams or a blank room ID log
     * nothing.
     */
    private void logStreamChange(int eventId, ZegoStreamInfo[] streams, String roomId) {
        if (streams == null || streams.length <= 0 || CheckUtils.isBlank(roomId)) {
            return;
        }
        // Any type other than 2001 gets the "deleted" prefix.
        String prefix = eventId == 2001 ? "流数据增加" : "流数据删除";
        StringBuilder builder = new StringBuilder(prefix);
        for (ZegoStreamInfo streamInfo : streams) {
            builder.append("streamID:" + streamInfo.streamID + ", userId:" + streamInfo.userID + ", roomId:" + roomId);
            builder.append(";");
        }
        GameZegoLog.debug(TAG, builder.toString());
    }

    private void setupAudioRecord() {
        ZegoAudioRecordConfig config = new ZegoAudioRecordConfig();
        // Recorded audio is requested at 44100 Hz; the callback below passes only the raw buffer
        // to the listener, not its length, rate or channel count.
        config.sampleRate = 44100;
        config.mask = 4;
        liveRoom.enableSelectedAudioRecord(config);
        liveRoom.setZegoAudioRecordCallback(new IZegoAudioRecordCallback2() {
            @Override
            public void onAudioRecordCallback(byte[] buffer, int length, int sampleRate, int channelCount, int messageType) {
                if (CheckUtils.isNotNull(audioListener)) {
                    audioListener.feedData(buffer);
                }

            }
        });
    }

    /**
     * Room events: disconnects and stream additions or removals become SocketManager events;
     * kick-outs are only logged and the other callbacks do nothing.
     */
    private void setupRoomCallback() {
        liveRoom.setZegoRoomCallback(new IZegoRoomCallback() {

            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
                GameZegoLog.debug(TAG, String.format(Locale.ENGLISH, "有用户被踢下线：resaon=%s,roomID=%s", reason, roomID));
            }

            @Override
            public void onDisconnect(int stateCode, String roomID) {
                GameZegoLog.debug(TAG, String.format(Locale.ENGLISH, "断线了：errorCode=%s,roomID=%s", stateCode, roomID));
                // The room ID of the lost session is sent so listeners can match it to their room.
                SocketManager.getInstance().sendEvent(SocketManager.ZEGO_ROOM_DISCONNECT, roomID);
            }

            @Override
            public void onTempBroken(int i, String s) {

            }

            @Override
            public void onReconnect(int i, String s) {

            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String roomID) {
                GameZegoLog.debug(TAG, "onStreamUpdated() type = " + type + ", roomID = " + roomID);
                // Logging runs before the empty check, but logStreamChange has its own guard.
                logStreamChange(type, streamInfos, roomID);
                if (streamInfos == null || streamInfos.length <= 0) {
                    return;
                }
                ZegoStreamUpdateEvent event = new ZegoStreamUpdateEvent(roomID, streamInfos);
                // Example: type 2001 with two streams sends one ZEGO_STREAM_ADDED event carrying
                // both; any type other than 2001 and 2002 sends nothing.
                switch (type) {
                    case 2001:
                        SocketManager.getInstance().sendEvent(SocketManager.ZEGO_STREAM_ADDED, event);
                        break;
                    case 2002:
                        SocketManager.getInstance().sendEvent(SocketManager.ZEGO_STREAM_DELETED, event);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomId) {

            }

            @Override
            public void onNetworkQuality(String userID, int upQuality, int downQuality) {
            }

            @Override
            public void onTokenWillExpired(String s, int i) {

            }
        });
    }

    /**
     * Only live events 1 and 5 are sent on, each as the "StreamID" value from info, which is null
     * when that key is absent.
     */
    private void setupLiveEventCallback() {
        liveRoom.setZegoLiveEventCallback(new IZegoLiveEventCallback() {
            @Override
            public void onLiveEvent(int event, HashMap<String, String> info) {
                GameZegoLog.debug(TAG, String.format("SDK事件通知：%s", event));
                if (event == 1 || event == 5) {
                    String roomId = info.get("StreamID");
                    SocketManager.getInstance().sendEvent(SocketManager.ZEGO_LIVE_EVENT, roomId);
                }
            }

            @Override
            public void onStreamEvent(int event, String streamID, HashMap<String, String> info) {

            }
        });
    }

    /**
     * Play state changes are reported twice: through handlePlayState and as a MicMonitorPull
     * messenger bundle.
     */
    private void setupPlayerCallback() {
        liveRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int stateCode, String streamID) {
                GameZegoLog.debug(TAG, String.format("onPlayStateUpdate() 拉流状态发生变更：code=%s, streamID=%s", stateCode, streamID));
                handlePlayState(stateCode, streamID);
                // 拉流结果
                Bundle bundle = new Bundle();
                bundle.putInt("result", stateCode);
                SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER, GameMessengerType.MicMonitorPull, bundle);
            }

            @Override
            public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {

            }

            @Override
            public void onVideoSizeChangedTo(String streamID, int width, int height) {
                GameZegoLog.debug(TAG, String.format("拉流视频大小变更通知：streamID=%s,w&h=%s:%s", streamID, width, height));
            }

            @Override
            public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {

            }

            @Override
            public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {

            }
        });
    }

    /**
     * Every publish state change is sent as a MicMonitorPush bundle; non-zero codes also raise
     * ZEGO_PUBLISH_FAILED.
     */
    private void setupPublisherCallback() {
        liveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
                GameZegoLog.debug(TAG, String.format("推流状态变更：code=%s，streamID=%s", stateCode, streamID));
                if (stateCode != 0) {
                    SocketManager.getInstance().sendEvent(SocketManager.ZEGO_PUBLISH_FAILED);
                    // 推流失败，重新登录房间
                    if (stateCode == 10000105) {
                        loginRoom(roomId, true);
                    }
                }
                // 推流结果
                Bundle bundle = new Bundle();
                bundle.putInt("result", stateCode);
                SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER, GameMessengerType.MicMonitorPush, bundle);
            }

            @Override
            public void onJoinLiveRequest(int seq, String s, String s1, String s2) {

            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality
                    zegoPublishStreamQuality) {
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {

            }

            @Override
            public void onCaptureVideoFirstFrame() {

            }

            @Override
            public void onCaptureAudioFirstFrame() {

            }
        });
    }

    /**
     * 监听麦克风音浪
     */
    private void setupSoundLevelMonitor() {
        // Voice game types get a cycle of 200, all others 1000, so voice games receive sound level
        // updates more often.
        if(GameType.isGameVoiceType(gameType)){
            ZegoSoundLevelMonitor.getInstance().setCycle(200);
        } else{
            ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        }
        // The monitor is a shared singleton, so this callback replaces any earlier one until
        // release clears it.
        ZegoSoundLevelMonitor.getInstance().setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfoList) {
                TestLogger.debug(TAG, "onSoundLevelUpdate() zegoSoundLevelInfo = " + GsonManager.toJson(zegoSoundLevelInfoList));
                if (CheckUtils.isEmptyArray(zegoSoundLevelInfoList)) {
                    return;
                }

                // Each stream's level becomes its own ZEGO_SOUND_LEVEL event tagged with that
                // stream ID.
                for (ZegoSoundLevelInfo zegoSoundLevelInfo : zegoSoundLevelInfoList) {
                    LinkVoiceEvent event = new LinkVoiceEvent(zegoSoundLevelInfo.soundLevel, zegoSoundLevelInfo.streamID);
                    SocketManager.getInstance().sendEvent(SocketManager.ZEGO_SOUND_LEVEL, event);
                }
            }

            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                TestLogger.debug(TAG, "onCaptureSoundLevelUpdate() zegoSoundLevelInfo = " + GsonManager.toJson(zegoSoundLevelInfo));
                if (CheckUtils.isNull(zegoSoundLevelInfo)) {
                    return;
                }

                LinkVoiceEvent event = new LinkVoiceEvent(zegoSoundLevelInfo.soundLevel, zegoSoundLevelInfo.streamID);
                // The local capture level carries no remote user, so it is tagged with the current
                // user's uid.
                event.uid = MeService.getMeUid();
                SocketManager.getInstance().sendEvent(SocketManager.ZEGO_SOUND_LEVEL, event);
            }
        });
        ZegoSoundLevelMonitor.getInstance().start();
    }

    /**
     * Only device errors named "microphone" are sent on, as ZEGO_MIC_ERROR; blank names stop after
     * the log line.
     */
    private void setupDeviceEventCallback() {
        liveRoom.setZegoDeviceEventCallback(new IZegoDeviceEventCallback() {
            @Override
            public void onDeviceError(String deviceName, int errorCode) {
                GameZegoLog.debug(TAG, "onDeviceError：name:" + deviceName + ", code:" + errorCode);
                if (CheckUtils.isBlank(deviceName)) {
                    return;
                }
                // 麦克风设备异常
                if (deviceName.equals("microphone")) {
                    SocketManager.getInstance().sendEvent(SocketManager.ZEGO_MIC_ERROR);
                }
            }
        });
    }

    /**
     * Renders the stream into textureView; enableStreamAudio is not read.
     */
    public void startPlay(String streamId, TextureView textureView, boolean enableStreamAudio) {
        if (liveRoom == null || TextUtils.isEmpty(streamId)) {
            return;
        }

        GameZegoLog.logDebug("startPlay, streamId:" + streamId);
        liveRoom.startPlayingStream(streamId, textureView);
        liveRoom.setViewMode(1, streamId);
    }

    /**
     * On success the streams are posted on the bus, any pending retry timer is cancelled and
     * cleared, and existing streams are dispatched; a failed first login schedules a retry, while
     * a failed reconnect does not. Every outcome is also sent as a MicMonitorLogin bundle.
     */
    public void loginRoom(final String roomId, final boolean isReconnect) {
        if (liveRoom == null || CheckUtils.isBlank(roomId)) {
            return;
        }
        // Stored before the SDK call so a publish failure during login can still log in again to
        // this room.
        this.roomId = roomId;
        liveRoom.loginRoom(roomId, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int stateCode, ZegoStreamInfo[] zegoStreamInfos) {
                VoiceRoomLogger.debugLog("VoiceStreamHelper", "onLoginCompletion() 登录Zego room stateCode:" + stateCode + ", roomId:" + roomId + ", streams:" + GsonManager.toJson(zegoStreamInfos) + "，" + " currentThread name: " + Thread.currentThread().getName() + " isReconnect = " + isReconnect);
                GameZegoLog.debug(TAG, String.format("登录直播间结果：%s", stateCode) + ",roomId:" + roomId + ", zegoStreamInfos isHas:" + (!CheckUtils.isEmptyArray(zegoStreamInfos)));
                if (stateCode == 0) {
                    // Posted even when the stream array is null or empty, unlike
                    // dispatchStreamUpdate below.
                    BusUtils.postEvent(new StreamInfoHolder(zegoStreamInfos));
                    if (CheckUtils.isNotNull(timerSubscription) && !timerSubscription.isUnsubscribed()) {
                        timerSubscription.unsubscribe();
                    }
                    // Clearing the field lets a later failed login schedule a new retry.
                    timerSubscription = null;
                    if (isReconnect) {
                        SocketManager.getInstance().sendEvent(SocketManager.ZEGO_RELOGIN_SUCCESS);
                    }
                    dispatchStreamUpdate(roomId, zegoStreamInfos);
                } else if (!isReconnect) {
                    scheduleLoginRetry(roomId);
                }

                // 登录结果
                Bundle bundle = new Bundle();
                bundle.putInt("result", stateCode);
                SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER, GameMessengerType.MicMonitorLogin, bundle);
            }
        });
    }

    /**
     * Blank stream IDs are logged and ignored. The SDK's start result is only logged.
     */
    public void startPush(String streamId, String extra) {

        if (liveRoom == null) {
            return;
        }

        if (CheckUtils.isBlank(streamId)) {
            GameZegoLog.logDebug("Zego startPush:streamId is null");
            return;
        }

        GameZegoLog.logDebug("Zego startPush:streamId=" + streamId + ",extra=" + extra);
        // Remembered before publishing so resumePush can repeat it even if this attempt fails.
        publishStreamId = streamId;
        boolean isSuccess;
        // An empty extra uses the overload without extra info; resumePush always takes this path.
        if (TextUtils.isEmpty(extra)) {
            isSuccess = liveRoom.startPublishing(publishStreamId, "", 0);
        } else {
            isSuccess = liveRoom.startPublishing(publishStreamId, "", 0, extra);
        }
        GameZegoLog.logDebug("Zego startPush startPostStreamVoice:" + streamId + ",isStartPush:" + isSuccess);
    }

    /**
     * Null SDK or empty stream ID returns without action.
     */
    public void stopPlay(String streamId) {
        if (CheckUtils.isNull(liveRoom)) {
            return;
        }

        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        liveRoom.stopPlayingStream(streamId);
    }

    public void stopPush() {
        if (liveRoom == null) {
            return;
        }
        GameZegoLog.logDebug("stopPush");
        liveRoom.stopPublishing();
        // Cleared so a later resumePush does nothing.
        publishStreamId = null;
    }

    /**
     * Logs out only: publishStreamId and roomId are kept.
     */
    public void leaveRoom() {
        if (liveRoom == null) {
            return;
        }
        liveRoom.logoutRoom();
        BusUtils.unregisterEvent(this);
    }

    /**
     * Unlike stopPush, publishStreamId is kept, so resumePush can publish the same stream again.
     */
    public void stopPublishingStream() {
        liveRoom.stopPublishing();
    }

    /**
     * Clearing roomId first stops a later publish failure from logging in again. The sound level
     * monitor is a shared singleton, so stopping it and clearing its callback here affects every
     * user of it.
     */
    public void release() {
        roomId = null;
        if (CheckUtils.isNotNull(timerSubscription) && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        timerSubscription = null;
        ZegoLiveRoom.setTestEnv(false);
        avConfig = null;
        audioListener = null;
        ZegoSoundLevelMonitor.getInstance().stop();
        ZegoSoundLevelMonitor.getInstance().setCallback(null);
        if (CheckUtils.isNotNull(liveRoom)) {
            GameZegoLog.logDebug("ZegoRoomService unInitSDK");
            liveRoom.unInitSDK();
        }
    }

    /**
     * 重新推流
     */
    public void resumePush() {
        // Republishes without the extra info from the original startPush; does nothing after
        // stopPush or before any push.
        if (CheckUtils.isNotBlank(publishStreamId)) {
            startPush(publishStreamId, null);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, as does release.
     */
    public void setAudioListener(AudioDataListener listener) {
        audioListener = listener;
    }
}
