// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the ZEGO LiveRoom stand-in (the SDK is not served): the rooms of this process. It keeps,
 * per room id, the streams published in it and the ZegoLiveRoom instances logged in to it, so that
 * a publish by one instance reaches the others as a stream-added event, as the ZEGO server would
 * send it. Callbacks run on the main thread, as the SDK delivers them.
 */
public final class LocalRooms {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Map<String, Map<String, ZegoStreamInfo>> STREAMS = new LinkedHashMap<>();
    private static final Map<String, List<ZegoLiveRoom>> MEMBERS = new LinkedHashMap<>();
    private static final List<ZegoLiveRoom> LIVE = new ArrayList<>();
    /** Each stream id an instance started publishing, in order. */
    private static final List<String> PUBLISHES = new ArrayList<>();

    private LocalRooms() {
    }

    static synchronized void join(String roomId, ZegoLiveRoom room) {
        List<ZegoLiveRoom> list = MEMBERS.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
            MEMBERS.put(roomId, list);
        }
        if (!list.contains(room)) {
            list.add(room);
        }
    }

    static synchronized void leave(String roomId, ZegoLiveRoom room) {
        List<ZegoLiveRoom> list = MEMBERS.get(roomId);
        if (list != null) {
            list.remove(room);
            if (list.isEmpty()) {
                MEMBERS.remove(roomId);
            }
        }
    }

    static synchronized List<ZegoLiveRoom> othersIn(String roomId, ZegoLiveRoom self) {
        List<ZegoLiveRoom> out = new ArrayList<>();
        List<ZegoLiveRoom> list = MEMBERS.get(roomId);
        if (list != null) {
            for (ZegoLiveRoom r : list) {
                if (r != self) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    static synchronized ZegoStreamInfo[] streams(String roomId) {
        Map<String, ZegoStreamInfo> map = STREAMS.get(roomId);
        if (map == null) {
            return new ZegoStreamInfo[0];
        }
        ZegoStreamInfo[] out = new ZegoStreamInfo[map.size()];
        int i = 0;
        for (ZegoStreamInfo s : map.values()) {
            out[i++] = ZegoStreamInfo.copyOf(s);
        }
        return out;
    }

    static synchronized boolean hasStream(String roomId, String streamId) {
        Map<String, ZegoStreamInfo> map = STREAMS.get(roomId);
        return map != null && map.containsKey(streamId);
    }

    static synchronized void addStream(String roomId, ZegoStreamInfo info) {
        Map<String, ZegoStreamInfo> map = STREAMS.get(roomId);
        if (map == null) {
            map = new LinkedHashMap<>();
            STREAMS.put(roomId, map);
        }
        map.put(info.streamID, info);
    }

    static synchronized ZegoStreamInfo removeStream(String roomId, String streamId) {
        Map<String, ZegoStreamInfo> map = STREAMS.get(roomId);
        if (map == null) {
            return null;
        }
        ZegoStreamInfo removed = map.remove(streamId);
        if (map.isEmpty()) {
            STREAMS.remove(roomId);
        }
        return removed;
    }

    static synchronized void published(String streamId) {
        PUBLISHES.add(streamId);
    }

    /** The stream ids instances of this process started publishing, in order (a stream again when published again). */
    public static synchronized List<String> publishes() {
        return new ArrayList<>(PUBLISHES);
    }

    static synchronized void setLive(ZegoLiveRoom room, boolean live) {
        LIVE.remove(room);
        if (live) {
            LIVE.add(room);
        }
    }

    /** The streams that initialised instances of this process are playing now. */
    public static synchronized List<String> playingStreams() {
        List<String> out = new ArrayList<>();
        for (ZegoLiveRoom r : LIVE) {
            out.addAll(r.playing());
        }
        return out;
    }

    /** The stream that an initialised instance with its microphone on is publishing, or null. */
    public static synchronized String capturingStream() {
        for (ZegoLiveRoom r : LIVE) {
            String s = r.capturing();
            if (s != null) {
                return s;
            }
        }
        return null;
    }
}
