/*
 * Prefetches user avatars for a list of match beans through the image loader.
 * preloadLuckyMatchImages starts up to the first ten avatar loads at once and counts their
 * callbacks in a shared static counter. It posts a load-success event with the list once the count
 * reaches the number started, whether each load succeeded or failed. loadAvatarsSequentially
 * instead consumes the list one avatar at a time, starting the next load from each callback while
 * keepLoading stays true.
 */
package com.game.util;

import android.graphics.Bitmap;

import com.game.image.GameImageSource;
import com.game.model.LuckyMatchBean;
import com.game.model.event.LuckyMatchImgLoadSuccessEvent;
import com.lanvalix.image.utils.ImageLoader;

import java.util.List;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import image.ImageUrls;

public class LuckyMatchImageLoader {

    /**
     * Setting this to false from outside stops the sequential chain after the current load
     * returns; preloadLuckyMatchImages sets it back to true.
     */
    public static boolean keepLoading = true;
    /**
     * Counts callbacks since the last preload; one counter is shared by every counted load.
     */
    private static int loadCompleteTime = 0;

    public static void loadAvatarsSequentially(final List<LuckyMatchBean> list) {
        if (!CheckUtils.isNotEmptyCollection(list)) {
            return;
        }

        // Removes the head, so the caller's list shrinks by one per step and is empty if the chain
        // runs to the end; the empty check above ends the recursion.
        LuckyMatchBean bean = list.get(0);
        list.remove(0);
        String url = ImageUrls.buildCdnUrl(bean.userAvatar, GameImageSource.SUPER_LARGE);
        ImageLoader.loadImage(url, new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String context) {
                super.onImageFail(context);
                if (keepLoading) {
                    loadAvatarsSequentially(list);
                }
            }

            @Override
            public void onImageResult(Bitmap bitmap, int duration, int status, String context) {
                if (keepLoading) {
                    loadAvatarsSequentially(list);
                }
            }
        });
    }

    /**
     * With countLoad false the load is not counted and never posts the event.
     */
    public static void loadImageCounted(final List<LuckyMatchBean> list, String avatar, final int targetCount, final boolean countLoad) {
        ImageLoader.loadImage(ImageUrls.buildCdnUrl(avatar, GameImageSource.SUPER_LARGE), new ImageLoader.EmptyImageCallback() {

            @Override
            public void onImageFail(String context) {
                super.onImageFail(context);
                if (countLoad) {
                    TestLogger.debug("xq_ndasdasd", "onImageFail,loadCompleteTime: " + getLoadCompleteTime());
                    // A failure counts the same as a success, so the event still fires when some
                    // avatars cannot load.
                    int temp = getLoadCompleteTime();
                    setLoadCompleteTime(++temp);
                    // With a target of 3, the third callback, whatever its outcome, raises the
                    // count to 3 and posts the event.
                    if (getLoadCompleteTime() >= targetCount) {
                        LuckyMatchImgLoadSuccessEvent.post(list);
                    }
                }
            }

            @Override
            public void onImageResult(Bitmap bitmap, int duration, int status, String context) {
                if (countLoad) {
                    TestLogger.debug("xq_ndasdasd", "onImageResult,loadCompleteTime: " + getLoadCompleteTime());
                    int temp = getLoadCompleteTime();
                    setLoadCompleteTime(++temp);
                    if (getLoadCompleteTime() >= targetCount) {
                        LuckyMatchImgLoadSuccessEvent.post(list);
                    }
                }
            }
        });
    }

    public static void preloadLuckyMatchImages(final List<LuckyMatchBean> list) {
        keepLoading = true;
        // Resetting the counter here lets a new batch count from zero toward its own target.
        loadCompleteTime = 0;
        if (CheckUtils.isNotEmptyCollection(list)) {
            // Capped at ten: a list of 25 loads items 0 to 9 and waits for 10 callbacks, while a
            // list of 4 waits for 4.
            int sValue = 10;
            if (list.size() < 10) {
                sValue = list.size();
            }
            for (int i = 0; i < sValue; i++) {
                LuckyMatchBean bean = list.get(i);
                loadImageCounted(list, bean.userAvatar, sValue, true);
            }
        }else {
            // An empty or null list posts at once, so listeners are not left waiting for callbacks
            // that will never come.
            LuckyMatchImgLoadSuccessEvent.post(list);
        }
    }

    static int getLoadCompleteTime() {
        return loadCompleteTime;
    }

    static void setLoadCompleteTime(int loadCompleteTime) {
        LuckyMatchImageLoader.loadCompleteTime = loadCompleteTime;
    }

}
