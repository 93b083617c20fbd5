/*
 * Keeps a map from uid to pull URL and wraps one ZegoRoomService player. The manager registers
 * itself as the player's audio listener and forwards non-empty buffers to an optional outer
 * listener. Every play, push, stop and room call first goes through ensurePlayer, so the player is
 * recreated lazily after release has destroyed it. The playing flag only reflects the latest
 * startPlay or stopPlay call.
 */
package com.game.ui.gameroom.service;

import android.content.Context;
import android.view.TextureView;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;

import com.lanvalix.data.model.GameType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 保存数据拉流地址
 */
public class GameStreamManager implements AudioDataListener {
    public static final String TAG = "e";
    /**
     * The first URL stored for a uid wins; later ones are ignored until removeStreamUrl deletes
     * the entry.
     */
    private ConcurrentHashMap<Long, String> streamUrls = new ConcurrentHashMap(2);
    private GameType gameType;
    private boolean playing;
    private AudioDataListener dataListener;
    private ZegoRoomService player;

    public GameStreamManager(GameType gameType) {
        this.gameType = gameType;
        // The player is built at once; init ignores its context and uses the application context.
        this.init(null);
    }


    private void destroyPlayer() {

        if (player != null) {

            player.release();
            player = null;
        }


    }

    @Override
    public void feedData(byte[] audioBuf) {
        // Drops null or empty buffers, and drops everything when no outer listener is set.
        if (CheckUtils.isNotNull(dataListener) && audioBuf != null && audioBuf.length > 0) {

            dataListener.feedData(audioBuf);

        }

    }


    public void putStreamUrl(long uid, String streamUrl) {

        // Uid 0, a blank URL, or a uid that already has a URL leaves the map unchanged.
        if (!CheckUtils.isZeroLong(uid) && !CheckUtils.isBlank(streamUrl) && !streamUrls.containsKey(uid)) {

            streamUrls.put(uid, streamUrl);
        }


    }

    public void ensurePlayer() {
        if (player == null) {

            createPlayer();
        }


    }

    /**
     * Returns a new list of the non-null URLs in map iteration order; later map changes do not
     * affect it.
     */
    public List<String> getValidUrls() {

        List<String> validUrls = new ArrayList<>();

        for (String url : streamUrls.values()) {
            if (CheckUtils.isNotNull(url)) {

                validUrls.add(url);
            }
        }
        return validUrls;
    }

    public String getStreamUrl(long uid) {

        return streamUrls.get(uid);
    }


    /**
     * Linear scan with a case-insensitive match; returns 0 when nothing matches. Example: "Room1"
     * stored for uid 7 and a query of "room1" returns 7.
     */
    public long findUidByUrl(String url) {


        for (Long entry : streamUrls.keySet()) {
            String streamUrl = streamUrls.get(entry);
            if (CheckUtils.isNotBlank(streamUrl) && streamUrl.equalsIgnoreCase(url)) {

                return entry;
            }
        }
        return 0L;

    }

    public void init(Context context) {
        createPlayer();
    }


    public void createPlayer() {

        // Always builds a new player and registers this manager for its audio.
        player = new ZegoRoomService(AppInfoUtils.getAppContext(), gameType);
        player.setAudioListener(this);
    }


    public void setDataListener(AudioDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {

        ensurePlayer();

        //先停流
        player.stopPublishingStream();
        playing = true;
    }


    public void release() {

        // Clearing the listener first makes feedData drop any later callbacks. The stored URLs are
        // kept.
        dataListener = null;
        destroyPlayer();
    }


    public void removeStreamUrl(long uid) {

        if (!CheckUtils.isZeroLong(uid) && streamUrls.containsKey(uid)) {
            streamUrls.remove(uid);
        }
    }

    public void stopPlay() {
        ensurePlayer();

        player.resumePush();

        playing = false;
    }


    public void playWithView(String streamUrl, final TextureView remoteVideoTextureView, boolean mute) {
        ensurePlayer();
        player.startPlay(streamUrl, null, mute);
    }

    public void playUrl(String url, boolean isResume) {

        // A blank URL is only logged; any other URL is passed to loginRoom with the resume flag.
        if (CheckUtils.isBlank(url)) {
            LogFacade.debug(TAG, "拉流地址或者房间ID不能为空");
            return;
        }
        ensurePlayer();
        player.loginRoom(url,isResume);
    }


    public void playWithKey(String streamUrl, String userId) {

        ensurePlayer();

        player.startPush(streamUrl, userId);
    }


    //关闭所有拉流
    public void closeAllStreams() {

        // Stops each non-blank stored URL but keeps the map entries.
        List<String> streams = getValidUrls();

        if (CheckUtils.isEmptyCollection(streams)) {

            return;
        }

        for (String stream : streams) {
            if (CheckUtils.isBlank(stream)) {
                continue;
            }
            closeStream(stream);
        }
    }

    /**
     * Closes one stream as closeStream does, then runs onStopped when one is given.
     */
    public void stopStream(String streamUrl, Runnable onStopped) {
        closeStream(streamUrl);
        if (onStopped != null) {
            onStopped.run();
        }
    }

    public void closeStream(String streamUrl) {
        ensurePlayer();

        player.stopPlay(streamUrl);

    }

    public void stopAll() {
        ensurePlayer();

        // Every stored stream is stopped before the player leaves the room.
        closeAllStreams();

        player.leaveRoom();
    }

    public void clearPlayer() {

        ensurePlayer();

        player.stopPush();
    }

}
