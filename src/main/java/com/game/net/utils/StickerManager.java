/*
 * Coordinates sticker downloads. It records which sticker URLs are downloading and whether each
 * was started for sending, and keeps a private per-key download state map that only the static
 * accessors here touch. downloadSticker does one of three things. It reports a file already on
 * disk at once. It starts a download on an io thread, through StickerDownloader or, for room
 * stickers, a socket download request. When the URL is already downloading, it registers the
 * request with StickerDownloadRegistry instead.
 */
package com.game.net.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.ProfileFetchUtils;

import com.game.model.StickerMsgDownloadState;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.info.DownloadStickersEntity;
import com.lanvalix.model.vo.info.StickersEntity;

import files.FileUtils2;


import logging2.GameLog;
import logging2.GiftLog;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import sticker.StickerPathManager;

import widget.emoji.ui.smily.StickerDownloadRegistry;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StickerManager extends ProfileFetchUtils {
    /**
     * 正在下载的地址
     */
    private static final ConcurrentHashMap<String, Boolean> downloadingStickers;
    /**
     * Keyed by whatever string callers pass; getDownloadState returns null for a key never stored
     * or already removed.
     */
    private static final Map<String, StickerMsgDownloadState> stickerDownloadStates; //表情下载状态

    static {
        downloadingStickers = new ConcurrentHashMap<>(2);
        stickerDownloadStates = new HashMap<>();
    }

    /**
     * Blank URLs are ignored; marking an already-marked URL overwrites its isSend flag.
     */
    public static void markStickerDownloading(String url, boolean isSend) {
        synchronized (downloadingStickers) {
            if (CheckUtils.isBlank(url)) {
                return;
            }

            downloadingStickers.put(url, isSend);
        }
    }

    public static void putDownloadState(String url, StickerMsgDownloadState state) {
        stickerDownloadStates.put(url, state);
    }

    /**
     * When stickersEntity is null, the else branch does nothing. When its URL is blank,
     * isStickerDownloading(blank) is false, so nothing is registered either.
     */
    public static void downloadSticker(StickersEntity stickersEntity, boolean isSend, String msgId,boolean isFromRoom) {
        if (!CheckUtils.isNull(stickersEntity)
                && !CheckUtils.isBlank(stickersEntity.stickerUrl)
                && !StickerManager.isStickerDownloading(stickersEntity.stickerUrl)) {
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object src) {
                            File jsonFile = new File(stickersEntity.getStickersFilePath());
                            // A file already on disk is reported by posting a successful download
                            // Result directly, without marking the URL or touching the temp dir.
                            if (jsonFile.exists()) {
                                GameLog.logDebug("Sticker " + stickersEntity.stickerUrl + " is exist:" + jsonFile.getAbsolutePath());
                                //直接上报数据
                                BusUtils.postEvent(new ToptopStickersDownloadHandler.Result("DEFAULT_NET_TAG", true, 0, 100, false, stickersEntity,isSend,msgId,isFromRoom));
                                return;
                            }

                            String tempPath = StickerPathManager.getStickerTempDir();
                            if (!CheckUtils.isBlank(tempPath)) {
                                // The URL is marked here, at once with the check, so a second
                                // request that passed the check above before the first marked it
                                // is queued behind the running download instead of sharing its
                                // temp file.
                                if (!isFromRoom && downloadingStickers.putIfAbsent(stickersEntity.stickerUrl, isSend) != null) {
                                    // After the failed putIfAbsent the URL is marked, so this
                                    // recursive call fails the isStickerDownloading check and
                                    // lands in the else branch. Room requests skip this marking
                                    // step.
                                    downloadSticker(stickersEntity, isSend, msgId, isFromRoom);
                                    return;
                                }
                                // The temp name has no timestamp, unlike gift effects, so a stale
                                // file of the same name is deleted first.
                                String fileName = stickersEntity.getTempEffectFileDir();
                                File tempFile = new File(tempPath, fileName);
                                if (tempFile.exists()) {
                                    FileUtils2.deleteExistingFile(tempFile.getAbsolutePath());
                                }

                                if (!CheckUtils.isNull(tempFile)) {
                                    try {
                                        // Non-room downloads go through StickerDownloader; room
                                        // downloads go through the socket manager with the room
                                        // sticker download type and the message id.
                                        if (!isFromRoom) {
                                            StickerDownloader.download("DEFAULT_NET_TAG", tempFile.getAbsolutePath(), stickersEntity,isSend,msgId,isFromRoom);
                                        } else {
                                            SocketManager.getInstance().sendDownloadRequest(SocketManager.ROOM_STICKER_DOWNLOAD, tempFile.getAbsolutePath(), stickersEntity,msgId);
                                        }
                                    } catch (Throwable e) {
                                        TopLog.logThrowable(e);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            TopLog.logThrowable(throwable);
                        }
                    });
        } else {
            GiftLog.logDebug("checkGift 下载中:" + stickersEntity);

            if (CheckUtils.isNotNull(stickersEntity)) { //视频表情刷新loading
                if(StickerManager.isStickerDownloading(stickersEntity.stickerUrl)){
                    // Read before building the entry so the send case below can compare it with
                    // the running download.
                    boolean isMarkedSend = StickerManager.isDownloadMarkedSend(stickersEntity.stickerUrl);
                    DownloadStickersEntity downloadStickersEntity = new DownloadStickersEntity();
                    downloadStickersEntity.isNeedSend = isSend;
                    downloadStickersEntity.msgId = msgId;
                    downloadStickersEntity.isFromRoom = isFromRoom;
                    downloadStickersEntity.stickersEntity = stickersEntity;
                    // A non-send request is always registered. A send request is registered only
                    // when the marked download was not started with isSend true, so no second send
                    // entry is added for the same URL.
                    if (isSend) { //发送一次
                        if (!isMarkedSend) {
                            StickerDownloadRegistry.add(downloadStickersEntity);
                        }
                    } else {
                        StickerDownloadRegistry.add(downloadStickersEntity);
                    }
                }

            }

        }
    }

    public static void clearDownloadStates() {
        stickerDownloadStates.clear();
    }

    public static StickerMsgDownloadState getDownloadState(String fileName) {
        return stickerDownloadStates.get(fileName);
    }

    public static boolean isStickerDownloading(String downloadingUrl) {
        if (CheckUtils.isBlank(downloadingUrl)) {
            return false;
        }

        synchronized (downloadingStickers) {
            return downloadingStickers.containsKey(downloadingUrl);
        }
    }

    /**
     * Returns false for a URL that is not marked as downloading.
     */
    public static boolean isDownloadMarkedSend(String downloadingUrl) {
        if (CheckUtils.isBlank(downloadingUrl)) {
            return false;
        }

        synchronized (downloadingStickers) {
            // Boolean.TRUE.equals avoids unboxing a null value for an unmarked URL.
            return Boolean.TRUE.equals(downloadingStickers.get(downloadingUrl));
        }
    }

    public static void unmarkStickerDownloading(String downloadingPath) {
        synchronized (downloadingStickers) {
            downloadingStickers.remove(downloadingPath);
        }
    }

    public static void removeDownloadState(String uniId) {
        stickerDownloadStates.remove(uniId);
    }
}
