/*
 * Tracks which gift effect URLs are downloading, downloads missing effect archives in the
 * background, and deletes a fixed set of built-in effect and audio files. downloadGiftEffect
 * checks the pending map, then, on an io thread, skips effects already present in the effect
 * directory. Otherwise it starts a download into a timestamped temp file through
 * GiftEffectDownloader, which marks the URL pending. unmarkEffectDownloading removes that mark so
 * the URL can be downloaded again. preloadGiftEffects runs clearGiftEffectFiles off the caller
 * thread.
 */
package com.game.net.utils;

import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.ProfileFetchUtils;

import com.game.model.GoodsType;
import com.game.model.goods.GiftAnimationEntity;

import files.FileUtils2;

import game.functional.Callback1;

import logging2.GameLog;
import logging2.GiftLog;

import rx.Observable;
import rx.schedulers.Schedulers;

import storage.GiftStorage;
import storage.TempDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GiftEffectManager extends ProfileFetchUtils {
    /**
     * 正在下载的地址
     */
    private static final ConcurrentHashMap<String, Integer> pendingEffectUrls;

    static {
        pendingEffectUrls = new ConcurrentHashMap<>(2);
    }

    /**
     * Blank paths are ignored, so isEffectDownloading never reports them. Marking the same URL
     * again just overwrites the 0.
     */
    public static void markEffectDownloading(String downloadingPath) {
        synchronized (pendingEffectUrls) {
            if (CheckUtils.isBlank(downloadingPath)) {
                return;
            }

            pendingEffectUrls.put(downloadingPath, 0);
        }
    }

    /**
     * Returns a fixed description for firecracker and sweet-food goods and null for any other
     * type. The firecracker types map in reverse order: FIRE_CRACKER_1 uses the fire_cracker_5
     * assets and FIRE_CRACKER_5 uses fire_cracker_1.
     */
    private static GiftAnimationEntity createGiftAnimation(GoodsType goodsType) {
        GiftAnimationEntity giftAnimationEntity = null;
        if (goodsType == GoodsType.FIRE_CRACKER_1) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/fire_cracker_5.zip";
            giftAnimationEntity.soundName = "fire_cracker_5.mp3";
            giftAnimationEntity.giftImgName = "fire_cracker_5.webp";
            giftAnimationEntity.duation = 7000;
        } else if (goodsType == GoodsType.FIRE_CRACKER_2) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/fire_cracker_4.zip";
            giftAnimationEntity.soundName = "fire_cracker_4.mp3";
            giftAnimationEntity.giftImgName = "fire_cracker_4.webp";
            giftAnimationEntity.duation = 7000;
        } else if (goodsType == GoodsType.FIRE_CRACKER_3) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/fire_cracker_3.zip";
            giftAnimationEntity.soundName = "fire_cracker_3.mp3";
            giftAnimationEntity.giftImgName = "fire_cracker_3.webp";
            giftAnimationEntity.duation = 7000;
        } else if (goodsType == GoodsType.FIRE_CRACKER_4) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/fire_cracker_2.zip";
            giftAnimationEntity.soundName = "fire_cracker_2.mp3";
            giftAnimationEntity.giftImgName = "fire_cracker_2.webp";
            giftAnimationEntity.duation = 7000;
        } else if (goodsType == GoodsType.FIRE_CRACKER_5) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/fire_cracker_1.zip";
            giftAnimationEntity.soundName = "fire_cracker_1.mp3";
            giftAnimationEntity.giftImgName = "fire_cracker_1.webp";
            giftAnimationEntity.duation = 7000;
        } else if (goodsType == GoodsType.SWEET_FOOD_1
                || goodsType == GoodsType.SWEET_FOOD_2
                || goodsType == GoodsType.SWEET_FOOD_3
                || goodsType == GoodsType.SWEET_FOOD_4
                || goodsType == GoodsType.SWEET_FOOD_5) {
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/sweet_food_1.zip";
            giftAnimationEntity.giftImgName = "sweet_food_1.webp";
            giftAnimationEntity.soundName = "sweet_food_1.mp3";
            giftAnimationEntity.duation = 1600;
        } else if (goodsType == GoodsType.SWEET_FOOD_9) {
            // No sound name is set here, so soundName keeps the entity default.
            giftAnimationEntity = new GiftAnimationEntity();
            giftAnimationEntity.effect = "http://image.gamecdn.example/game/activity/sweet_food_2.zip";
            giftAnimationEntity.giftImgName = "sweet_food_2.webp";
            giftAnimationEntity.duation = 1600;
        }
        if (CheckUtils.isNotNull(giftAnimationEntity)) {
            // Only reached when a branch matched; for unknown types the method returns null
            // without touching goodsType.
            giftAnimationEntity.goodsId = goodsType.value(); //定义唯一id
        }

        return giftAnimationEntity;
    }

    /**
     * Only logs when the entity is null, its effect URL is blank, or the URL is already pending;
     * the log text is the same in all three cases.
     */
    public static void downloadGiftEffect(final GiftAnimationEntity giftAnimationEntity, final boolean isFire) {
        if (!CheckUtils.isNull(giftAnimationEntity)
                && !CheckUtils.isBlank(giftAnimationEntity.effect)
                && !GiftEffectManager.isEffectDownloading(giftAnimationEntity.effect)) {
            // observeOn(Schedulers.io()) delivers the single emission on an RxJava io thread, so
            // the file checks and the enqueue run off the caller's thread; the emitted 0 is
            // ignored.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Callback1<Object>() {
                        @Override
                        public void call(Object src) {
                            // An existing extracted effect directory counts as cached; in that
                            // case the method returns without downloading or marking anything.
                            File jsonFile = new File(GiftStorage.getEffectDir(), giftAnimationEntity.getEffectFileDir());
                            if (jsonFile.exists()) {
                                GameLog.logDebug("Gift " + giftAnimationEntity.effect + " is exist:" + jsonFile.getAbsolutePath());
                                return;
                            }

                            String tempPath = TempDirs.getTempDir();
                            if (!CheckUtils.isBlank(tempPath)) {
                                // Appending the current millis gives each attempt its own temp
                                // name, of the form <effect dir>_<millis>.
                                String fileName = giftAnimationEntity.getEffectFileDir() + "_" + System.currentTimeMillis();
                                File tempFile = new File(tempPath, fileName);
                                // Removes a leftover file with the same name before the download
                                // writes there.
                                if (tempFile.exists()) {
                                    FileUtils2.deleteExistingFile(tempFile.getAbsolutePath());
                                }

                                if (!CheckUtils.isNull(tempFile)) {
                                    try {
                                        GiftEffectDownloader.downloadGiftEffectFile("DEFAULT_NET_TAG", tempFile.getAbsolutePath(), giftAnimationEntity, isFire);
                                    } catch (Throwable e) {
                                        // A throw while starting the download is only logged; no
                                        // failure event is posted from here.
                                        TopLog.logThrowable(e);
                                    }
                                }
                            }
                        }
                    }, new Callback1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            TopLog.logThrowable(throwable);
                        }
                    });
        } else {
            GiftLog.logDebug("checkGift 下载中:" + giftAnimationEntity);
        }
    }

    /**
     * Schedules clearGiftEffectFiles on an io thread; any error is only logged.
     */
    public static void preloadGiftEffects() {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(GiftEffectManager::clearGiftEffectFiles, new Callback1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLog.logThrowable(throwable);
                    }
                });
    }

    /**
     * Returns false for blank URLs without taking the lock.
     */
    public static boolean isEffectDownloading(String downloadingUrl) {
        if (CheckUtils.isBlank(downloadingUrl)) {
            return false;
        }

        synchronized (pendingEffectUrls) {
            return pendingEffectUrls.containsKey(downloadingUrl);
        }
    }

    /**
     * The parameter is the ignored Rx emission. Every type listed has a branch in
     * createGiftAnimation, so no entry is null. Each file deletion is caught on its own, so one
     * failure does not stop the rest.
     */
    private static void clearGiftEffectFiles(Object src) {
        List<GiftAnimationEntity> giftAnimationEntities = new ArrayList<>();
        giftAnimationEntities.add(createGiftAnimation(GoodsType.SWEET_FOOD_1));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.SWEET_FOOD_9));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.FIRE_CRACKER_1));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.FIRE_CRACKER_2));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.FIRE_CRACKER_3));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.FIRE_CRACKER_4));
        giftAnimationEntities.add(createGiftAnimation(GoodsType.FIRE_CRACKER_5));

        for (GiftAnimationEntity effect : giftAnimationEntities) {
            try {
                File dstFile = new File(GiftStorage.getEffectDir(), effect.getEffectFileDir());
                if (dstFile.exists()) {
                    GameLog.logDebug("clearGiftEffectFile:" + effect.effect + "," + dstFile.getAbsolutePath());
                    FileUtils2.deleteFile(dstFile.getAbsolutePath());
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        //audio
        String mp3Urls[] = {
                "http://audio.gamecdn.example/791376074881474565",
                "http://audio.gamecdn.example/791376159931473925",
                "http://audio.gamecdn.example/791376217013329925"
        };
        for (String mp3Url : mp3Urls) {
            // Cached audio files are named by a hash of their URL under the gift cache dir, so the
            // same hash locates each one; the dir string is joined directly to the hash.
            FileUtils2.deleteFile(GiftStorage.getCacheDir() + UrlHashUtils.hash(mp3Url));
        }
    }

    /**
     * Removing an absent key does nothing, so calling this more than once for the same URL has no
     * further effect.
     */
    public static void unmarkEffectDownloading(String downloadingPath) {
        synchronized (pendingEffectUrls) {
            pendingEffectUrls.remove(downloadingPath);
        }
    }
}
