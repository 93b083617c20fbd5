/*
 * Downloads an encoded nine-patch image and, only if it decodes to a valid nine-patch, sets it on
 * a tips view. The tips view and three avatar views are then made visible, and the avatar pictures
 * are loaded into them. On the failure paths the four views are hidden and the callback gets
 * false: an invalid URL, a load failure, a null or recycled bitmap, a missing nine-patch chunk, or
 * an exception. On success the callback gets true.
 */
package com.game.util;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.game.image.loader.GamePictureLoader;
import com.lanvalix.constants.DisplayConstants;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.image.widget.MicoImageView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class NinePatchImageLoader {

    /**
     * Receives true when the nine-patch has been applied and the views shown, and false on the
     * failure paths.
     */
    public interface ShowCallback {
        void showed(boolean show);
    }

    public static void loadNinePatchImages(final String urlFirst, final String urlSecond, final String urlThird, String ninePatchUrl, final MicoImageView firstView, final MicoImageView secondView, final MicoImageView thirdView, final MicoImageView callTipsView, final ShowCallback callback) {
        if (CheckUtils.isValidString(ninePatchUrl)) {
            ImageLoader.loadEncodedImage(ninePatchUrl, new ImageLoader.EmptyImageCallback() {
                @Override
                public void onImageFail(String context) {
                    super.onImageFail(context);
                    callback.showed(false);
                    ViewVisibleUtils.setVisibleGone(false, firstView, secondView, thirdView, callTipsView);
                }

                @Override
                public void onImageResult(Bitmap bitmap, int duration, int status, String context) {
                    try {
                        if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                            // The display density is set on the bitmap before the drawable is
                            // built, so the nine-patch is scaled for the screen.
                            bitmap.setDensity(DisplayConstants.density);
                            // A plain image without nine-patch data fails the chunk check below
                            // and takes the hide path.
                            byte[] chunk = bitmap.getNinePatchChunk();
                            if (NinePatch.isNinePatchChunk(chunk)) {
                                // The empty Rect gives the drawable no padding.
                                NinePatchDrawable drawable = new NinePatchDrawable(ResourceUtils.getResources2(), bitmap, chunk, new Rect(), null);
                                callback.showed(true);
                                // Views are shown and the tips background set before the avatar
                                // loads start, so each picture arrives in a visible view.
                                ViewVisibleUtils.setVisibleGone(true, firstView, secondView, thirdView, callTipsView);
                                callTipsView.setImageDrawable(drawable);
                                GamePictureLoader.loadPicWithRetry(urlFirst, firstView);
                                GamePictureLoader.loadPicWithRetry(urlSecond, secondView);
                                GamePictureLoader.loadPicWithRetry(urlThird, thirdView);
                            } else {
                                callback.showed(false);
                                ViewVisibleUtils.setVisibleGone(false, firstView, secondView, thirdView, callTipsView);
                            }
                        } else {
                            callback.showed(false);
                            ViewVisibleUtils.setVisibleGone(false, firstView, secondView, thirdView, callTipsView);
                        }
                    } catch (Throwable e) {
                        callback.showed(false);
                        ViewVisibleUtils.setVisibleGone(false, firstView, secondView, thirdView, callTipsView);
                    }

                }
            });
        } else {
            // No request is made for an invalid URL; the views are hidden straight away.
            callback.showed(false);
            ViewVisibleUtils.setVisibleGone(false, firstView, secondView, thirdView, callTipsView);
        }
    }
}
