// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom;

import android.app.Application;

import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ZEGO LiveRoom SDK's ZegoLiveRoom (the voice SDK is not served). It carries no
 * audio: rooms, published streams and playing streams are kept in this process (LocalRooms), and
 * the events the app listens for are reported from them: login completion with the others' streams in the room,
 * stream added (2001) and deleted (2002) to the other instances in the room, publish and play
 * state. State code 0 is success, as in the SDK.
 */
public class ZegoLiveRoom {
    /** Stream update types of onStreamUpdated. */
    public static final int STREAM_ADDED = 2001;
    public static final int STREAM_DELETED = 2002;
    /** This stand-in's failure codes (non-zero, as the SDK's are). */
    public static final int ERROR_NOT_INITIALISED = 1;
    public static final int ERROR_NOT_LOGGED_IN = 2;
    public static final int ERROR_STREAM_NOT_FOUND = 3;

    /** Anything an app passes to setSDKContext. */
    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    private static SDKContext sdkContext;
    private static String userID;
    private static String userName;
    private static int audioDeviceMode;
    private static boolean testEnv;

    private boolean initialised;
    /** The user set (setUser) when this instance was initialised: its streams are that user's. */
    private String initUserID;
    private String initUserName;
    private String roomId;
    private String publishingStreamId;
    private boolean micEnabled = true;
    private final Set<String> playing = new LinkedHashSet<>();
    private ZegoAvConfig avConfig;
    private ZegoAudioRecordConfig audioRecordConfig;

    private IZegoRoomCallback roomCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLiveEventCallback liveEventCallback;
    private IZegoDeviceEventCallback deviceEventCallback;
    private IZegoAudioRecordCallback2 audioRecordCallback;

    public static String version() {
        // This stub always returns the same fixed string, while the SDK's version() reports the
        // version of the native library it loaded.
        return "local-stand-in";
    }

    public static String version2() {
        return "local-stand-in";
    }

    public static void setSDKContext(SDKContext context) {
        sdkContext = context;
    }

    public static boolean setUser(String id, String name) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        userID = id;
        userName = name;
        return true;
    }

    public static void setAudioDeviceMode(int mode) {
        audioDeviceMode = mode;
    }

    public static void setTestEnv(boolean test) {
        testEnv = test;
    }

    public boolean initSDK(long appID, byte[] appSign) {
        // appID is ignored here, and the only check is that appSign is non-null, with no network
        // step, while the SDK uses appID and appSign to authenticate the app.
        initialised = appSign != null;
        initUserID = userID;
        initUserName = userName;
        LocalRooms.setLive(this, initialised);
        return initialised;
    }

    public boolean unInitSDK() {
        if (roomId != null) {
            logoutRoom();
        }
        initialised = false;
        LocalRooms.setLive(this, false);
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        avConfig = config;
        return config != null;
    }

    public boolean enableCamera(boolean enable) {
        // No video in this stand-in: a camera is never opened.
        return !enable;
    }

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean enableAEC(boolean enable) {
        // The flag is ignored here and true is always returned, while the SDK turns echo
        // cancellation on or off.
        return true;
    }

    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        audioRecordConfig = config;
        return true;
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
        audioRecordCallback = callback;
    }

    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
        return true;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }

    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
        liveEventCallback = callback;
    }

    public void setZegoDeviceEventCallback(IZegoDeviceEventCallback callback) {
        deviceEventCallback = callback;
    }

    /** Logs in to the room; the callback gets the streams already published in it. */
    public boolean loginRoom(final String room, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialised || room == null || room.isEmpty()) {
            if (callback != null) {
                LocalRooms.MAIN.post(() -> callback.onLoginCompletion(ERROR_NOT_INITIALISED, new ZegoStreamInfo[0]));
            }
            return false;
        }
        if (roomId != null && !roomId.equals(room)) {
            logoutRoom();
        }
        roomId = room;
        LocalRooms.join(room, this);
        // The others' streams: a re-login while publishing leaves this instance's own stream out.
        final List<ZegoStreamInfo> others = new ArrayList<>();
        for (ZegoStreamInfo s : LocalRooms.streams(room)) {
            if (!s.streamID.equals(publishingStreamId)) {
                others.add(s);
            }
        }
        final ZegoStreamInfo[] streams = others.toArray(new ZegoStreamInfo[0]);
        if (callback != null) {
            LocalRooms.MAIN.post(() -> callback.onLoginCompletion(0, streams));
        }
        return true;
    }

    /** Leaves the room: the own stream is withdrawn and playing stops. */
    public boolean logoutRoom() {
        if (publishingStreamId != null) {
            stopPublishing();
        }
        playing.clear();
        if (roomId != null) {
            LocalRooms.leave(roomId, this);
        }
        roomId = null;
        return true;
    }

    public boolean startPublishing(String streamID, String title, int flag) {
        return startPublishing(streamID, title, flag, "");
    }

    public boolean startPublishing(final String streamID, String title, int flag, String extraInfo) {
        if (streamID == null || streamID.isEmpty()) {
            return false;
        }
        if (!initialised || roomId == null) {
            final int code = initialised ? ERROR_NOT_LOGGED_IN : ERROR_NOT_INITIALISED;
            postPublishState(code, streamID);
            return false;
        }
        if (publishingStreamId != null && !publishingStreamId.equals(streamID)) {
            stopPublishing();
        }
        publishingStreamId = streamID;
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = initUserID;
        info.userName = initUserName;
        info.streamID = streamID;
        info.extraInfo = extraInfo;
        LocalRooms.addStream(roomId, info);
        LocalRooms.published(streamID);
        postPublishState(0, streamID);
        notifyOthers(STREAM_ADDED, info);
        return true;
    }

    public boolean stopPublishing() {
        String streamID = publishingStreamId;
        publishingStreamId = null;
        if (streamID == null || roomId == null) {
            return false;
        }
        ZegoStreamInfo removed = LocalRooms.removeStream(roomId, streamID);
        if (removed != null) {
            notifyOthers(STREAM_DELETED, removed);
        }
        return true;
    }

    /** Plays a stream of the room; the view is not used, there is no video. */
    public boolean startPlayingStream(final String streamID, Object view) {
        if (streamID == null || streamID.isEmpty()) {
            return false;
        }
        final int code;
        if (!initialised) {
            code = ERROR_NOT_INITIALISED;
        } else if (roomId == null) {
            code = ERROR_NOT_LOGGED_IN;
        } else if (!LocalRooms.hasStream(roomId, streamID)) {
            code = ERROR_STREAM_NOT_FOUND;
        } else {
            code = 0;
            playing.add(streamID);
        }
        final IZegoLivePlayerCallback cb = playerCallback;
        if (cb != null) {
            LocalRooms.MAIN.post(() -> cb.onPlayStateUpdate(code, streamID));
        }
        return code == 0;
    }

    public boolean stopPlayingStream(String streamID) {
        return playing.remove(streamID);
    }

    public boolean setViewMode(int mode, String streamID) {
        // Here this only reports whether the stream is being played and ignores mode, since there
        // is no view, while the SDK sets how the stream's video is scaled in its view.
        return playing.contains(streamID);
    }

    List<String> playing() {
        return new ArrayList<>(playing);
    }

    String capturing() {
        return micEnabled ? publishingStreamId : null;
    }

    private void postPublishState(final int code, final String streamID) {
        final IZegoLivePublisherCallback cb = publisherCallback;
        if (cb != null) {
            LocalRooms.MAIN.post(() -> cb.onPublishStateUpdate(code, streamID, new HashMap<String, Object>()));
        }
    }

    private void notifyOthers(final int type, ZegoStreamInfo info) {
        final String room = roomId;
        for (ZegoLiveRoom other : LocalRooms.othersIn(room, this)) {
            final IZegoRoomCallback cb = other.roomCallback;
            if (type == STREAM_DELETED) {
                other.playing.remove(info.streamID);
            }
            if (cb != null) {
                final ZegoStreamInfo[] list = {ZegoStreamInfo.copyOf(info)};
                LocalRooms.MAIN.post(() -> cb.onStreamUpdated(type, list, room));
            }
        }
    }
}
