/*
 * Shows a nine-patch background from a remote image together with three side images, or hides them
 * all. The nine-patch is fetched through ImageLoader.decodeEncodedUri so the bitmap keeps its
 * chunk. A valid chunk becomes a NinePatchDrawable, the four views are shown and the side images
 * start loading. Every other outcome reports false and hides the same four views.
 */
package com.telnono.gamelib.utils;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;

import com.facebook.drawee.view.SimpleDraweeView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

public class NinePatchLoader {
    /**
     * Receives true only once the drawable is ready, and false on each rejection or failure path.
     */
    public interface VisibilityCallback {
        void showed(boolean show);
    }

    /**
     * Loads the nine-patch image as the background drawable and the three
     * side images; all views are hidden when the nine-patch cannot be used.
     */
    public static void loadNinePatchBackground(
            final String imageBgLeftUrl, final String image_bg_mid_url, final String imageBgRightUrl,
            final String ninePatchUri,
            final SimpleDraweeView imageBgLeft, final SimpleDraweeView imageBgMid, final SimpleDraweeView imageBgRight,
            final SimpleDraweeView backgroundView, final VisibilityCallback callback) {

        // An invalid URI is rejected synchronously, before any fetch. callback is used without a
        // null check here and in every later branch.
        if (!CheckUtils.isValidString(ninePatchUri)) {
            callback.showed(false);
            ViewVisibilityUtils.setViewsVisible(false, imageBgLeft, imageBgMid, imageBgRight, backgroundView);
            return ;
        }

        final String imageBgLeftUri = imageBgLeftUrl;
        final String imageBgMidUri = image_bg_mid_url;
        final String imageBgRightUri = imageBgRightUrl;
        final String request_url = ninePatchUri;

        // Decodes through BitmapFactory so getNinePatchChunk can read the chunk.
        ImageLoader.decodeEncodedUri(request_url, new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String uri) {
                try {
                    // A null bitmap arrives when the pipeline returned no data or decoding failed.
                    if (!CheckUtils.isNotNull(bitmap) || bitmap.isRecycled()) {
                        callback.showed(false);
                        ViewVisibilityUtils.setViewsVisible(false, imageBgLeft, imageBgMid, imageBgRight, backgroundView);
                        return ;
                    }

                    byte[] chunk = bitmap.getNinePatchChunk();
                    // isNinePatchChunk rejects the null chunk that a plain image without
                    // nine-patch data yields.
                    if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(
                                ResourceUtils.getResources2(),
                                bitmap,
                                chunk,
                                NinePatchChunk.parse(chunk).padding, null);

                        callback.showed(true);
                        // Views are shown before their images are assigned; the side images then
                        // load asynchronously through Fresco with auto-play.
                        ViewVisibilityUtils.setViewsVisible(true, imageBgLeft, imageBgMid, imageBgRight, backgroundView);

                        backgroundView.setImageDrawable(ninePatchDrawable);
                        DraweeImageViews.setUriImage(imageBgLeft, imageBgLeftUri);
                        DraweeImageViews.setUriImage(imageBgMid, imageBgMidUri);
                        DraweeImageViews.setUriImage(imageBgRight, imageBgRightUri);
                    } else {
                        callback.showed(false);
                        ViewVisibilityUtils.setViewsVisible(false, imageBgLeft, imageBgMid, imageBgRight, backgroundView);
                    }
                } catch (Throwable throwable) {
                    callback.showed(false);
                    ViewVisibilityUtils.setViewsVisible(false, imageBgLeft, imageBgMid, imageBgRight, backgroundView);
                }
            }

            @Override
            public void onImageFail(String uri) {
                // The inherited method is a no-op from EmptyImageCallback.
                super.onImageFail(uri);

                callback.showed(false);
                ViewVisibilityUtils.setViewsVisible(false, imageBgLeft, imageBgMid, imageBgRight, backgroundView);
            }
        });
    }
}
