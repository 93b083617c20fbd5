/*
 * Wraps Fresco's image pipeline: initFresco sets it up, and the URL-based load methods then build
 * an ImageRequest with buildRequest. That request sets how far the pipeline may go (memory cache,
 * disk cache or network) and carries the callback's postprocessor if there is one. The request is
 * fetched either decoded, taking the bitmap from Fresco's result, or encoded, decoding the bytes
 * with BitmapFactory. Both paths report to ImageCallback on the UI thread and close the data
 * source and result reference once the callback has returned.
 */
package com.lanvalix.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.model.file.FileStore;

import base.common.logger.TopLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

/**
 * Fresco图片加载统一入口
 */
public class ImageLoader {

    /**
     * Only Fresco's in-memory caches are dropped; the disk caches set up in initFresco keep their
     * entries.
     */
    public static void clearMemoryCache() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * 图片缓存
     */
    private static Map<String, CloseableReference<CloseableImage>> bitmapCache = new HashMap<String, CloseableReference<CloseableImage>>();


    /**
     * Reports the decoded image once: a static image gives its bitmap and size, and an animated
     * image gives a null bitmap but its size. A null result gives a null bitmap and 0 x 0, and a
     * failure calls onImageFail. A decoded image of any other type produces no callback.
     */
    public static void loadDecodedBitmap(ImageRequest request, @Nullable final ImageCallback callback) {
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);

        // UiThreadImmediateExecutorService runs the subscriber directly when already on the main
        // thread and posts to it otherwise, so callbacks may touch views.
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onFailureImpl(@Nullable DataSource<CloseableReference<CloseableImage>> dataSource) {
                dataSource.getFailureCause();
                if (null != callback) {
                    callback.onImageFail(request.getSourceUri().toString());
                }
            }

            @Override
            protected void onNewResultImpl(@Nullable DataSource<CloseableReference<CloseableImage>> source) {
                // Intermediate results, such as progressive scans, are skipped; the subscriber is
                // called again when the source finishes, so nothing is closed on this early
                // return.
                if (!source.isFinished()) {
                    return;
                }

                CloseableReference<CloseableImage> outputRef = null;
                try {
                    outputRef = source.getResult();
                    if (outputRef != null) {
                        CloseableImage image = outputRef.get();
                        if (image != null && image instanceof CloseableStaticBitmap) {
                            Bitmap bitmap = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
                            if (bitmap != null) {
                                // Whatever createBitmap returns replaces the pipeline's bitmap in
                                // the callback; if it throws, the error is logged and the
                                // pipeline's bitmap is passed on as is.
                                try {
                                    Bitmap dest = Bitmap.createBitmap(bitmap,
                                            0, 0, bitmap.getWidth(), bitmap.getHeight(), null,
                                            true);
                                    if (null != dest) {
                                        bitmap = dest;
                                    }
                                } catch (Throwable throwable) {
                                    TopLog.logMessage(throwable.toString());
                                }
                            }

                            if (null != callback) {
                                callback.onImageResult(bitmap, image.getWidth(), image.getHeight(), request.getSourceUri().toString());
                            }

                        } else if (image != null && image instanceof CloseableAnimatedImage) {
                            if (null != callback) {
                                callback.onImageResult(null, image.getWidth(), image.getHeight(), request.getSourceUri().toString());
                            }
                        }
                    } else {
                        if (null != callback) {
                            callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                        }
                    }
                } finally {
                    // Closing here, after the callback has returned, releases this subscriber's
                    // hold on the image, so a bitmap still owned by the pipeline should be used
                    // inside the callback rather than stored.
                    if (null != source) {
                        source.close();
                    }
                    CloseableReference.closeSafely(outputRef);
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }


    /**
     * Full fetch that allows the network, decoded by loadDecodedBitmap; a postprocessor from the
     * callback is applied during decoding.
     */
    public static void loadImage(String url, final ImageCallback callback) {
        ImageRequest request = buildRequest(url, ImageRequest.RequestLevel.FULL_FETCH, callback);

        loadDecodedBitmap(request, callback);
    }

    /**
     * Fetches the undecoded bytes and decodes them with BitmapFactory, outside Fresco's decoder,
     * so the request's postprocessor plays no part in the bitmap handed back.
     */
    private static void loadEncodedBitmap(final ImageRequest request, @Nullable final ImageCallback callback) {
        DataSource<CloseableReference<PooledByteBuffer>> dataSource = Fresco.getImagePipeline().fetchEncodedImage(request, null);

        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onFailureImpl(@Nullable DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                dataSource.getFailureCause();
                if (null != callback) {
                    callback.onImageFail(request.getSourceUri().toString());
                }
            }

            @Override
            protected void onNewResultImpl(@Nullable DataSource<CloseableReference<PooledByteBuffer>> source) {
                if (!source.isFinished()) {
                    return;
                }

                CloseableReference<PooledByteBuffer> outputRef = null;
                try {
                    outputRef = source.getResult();
                    if (outputRef != null) {
                        PooledByteBuffer pooled = outputRef.get();
                        // The stream reads straight from the pooled buffer, so decoding has to
                        // finish before outputRef is closed in the finally block.
                        PooledByteBufferInputStream is = new PooledByteBufferInputStream(pooled);
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(is);

                            if (null != callback) {
                                // If BitmapFactory returns null for unreadable bytes, no callback
                                // is made at all; only a thrown error reports a null bitmap with
                                // size 0 x 0.
                                if (null != bitmap) {
                                    callback.onImageResult(bitmap, bitmap.getWidth(), bitmap.getHeight(), request.getSourceUri().toString());
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            if (null != callback) {
                                callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                            }
                        }

                    } else {
                        if (null != callback) {
                            callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                        }
                    }
                } finally {
                    if (null != source) {
                        source.close();
                    }
                    CloseableReference.closeSafely(outputRef);
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Full fetch routed through loadEncodedBitmap, so the bitmap is decoded from the raw bytes at
     * their native size.
     */
    public static void loadEncodedImage(String url, final ImageCallback callback) {
        ImageRequest request = buildRequest(url, ImageRequest.RequestLevel.FULL_FETCH, callback);

        loadEncodedBitmap(request, callback);
    }

    /**
     * With ENCODED_MEMORY_CACHE as the lowest permitted level, the pipeline looks only in memory
     * caches and never reaches the disk or the network.
     */
    public static void loadFromEncodedMemoryCache(String url, final ImageCallback callback) {
        ImageRequest request = buildRequest(url, ImageRequest.RequestLevel.ENCODED_MEMORY_CACHE, callback);

        loadDecodedBitmap(request, callback);
    }

    /**
     * With the DISK_CACHE level, memory and disk caches are searched but no network request is
     * made.
     */
    public static void loadFromDiskCache(String url, final ImageCallback callback) {
        ImageRequest request = buildRequest(url, ImageRequest.RequestLevel.DISK_CACHE, callback);

        loadDecodedBitmap(request, callback);
    }

    /**
     * Same request level and decode path as loadImage.
     */
    public static void loadImageFully(String url, final ImageCallback callback) {
        ImageRequest request = buildRequest(url, ImageRequest.RequestLevel.FULL_FETCH, callback);

        loadDecodedBitmap(request, callback);
    }

    /**
     * Callbacks receive the source URI string, so one callback can tell concurrent requests apart;
     * obtainPostprocessor is read while the request is built, before the fetch starts.
     */
    public static interface ImageCallback {
        void onImageResult(Bitmap bitmap, int width, int height, String url);

        void onImageFail(String url);

        public Postprocessor obtainPostprocessor();
    }

    /**
     * No-op callback for loads whose result is not needed; its null postprocessor makes
     * buildRequest leave the request without one.
     */
    public static class EmptyImageCallback implements ImageCallback {

        @Override
        public void onImageResult(Bitmap bitmap, int width, int height, String url) {
        }

        @Override
        public void onImageFail(String url) {
        }

        @Override
        public Postprocessor obtainPostprocessor() {
            return null;
        }

    }

    /**
     * Auto-rotation applies the image's EXIF orientation. obtainPostprocessor is called twice, so
     * it should return the same result both times for the null check to match what gets set.
     */
    private static ImageRequest buildRequest(String url,ImageRequest.RequestLevel lowestPermittedRequestLevel, ImageCallback callback) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setAutoRotateEnabled(true);
        requestBuilder.setLowestPermittedRequestLevel(lowestPermittedRequestLevel);

        if (null != callback && null != callback.obtainPostprocessor()) {
            requestBuilder.setPostprocessor(callback.obtainPostprocessor());
        }
        return requestBuilder.build();
    }

    /**
     * Must run before any other method here, because they all call Fresco.getImagePipeline(). s_1M
     * is 1 MiB, so the main disk cache holds 50 MiB and the small-image cache 30 MiB, each
     * shrinking to 10 MiB on low and 2 MiB on very low disk space.
     */
    public static void initFresco(Context context) {
        int s_1M = 1048576;

        DiskCacheConfig.Builder builder_main = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(50 * s_1M)
                .setMaxCacheSizeOnLowDiskSpace(10 * s_1M)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * s_1M)
                .setBaseDirectoryPath(FileStore.getFrescoMainImageFile(context));

        DiskCacheConfig.Builder builder_small = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(30 * s_1M)
                .setMaxCacheSizeOnLowDiskSpace(10 * s_1M)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * s_1M)
                .setBaseDirectoryPath(FileStore.getFrescoMinImageFile(context));

        OkHttpClient client = new OkHttpClient();

        Set<RequestListener> listeners = new HashSet<RequestListener>();
        listeners.add(new RequestLoggingListener());

        // Downsampling lets resize options cut the decode size; the byte array pool sizes come
        // from PoolParamsFactory, and the logging listener reports request events.
        ImagePipelineConfig config =
                OkHttpImagePipelineConfigFactory.newBuilder(context, client)
                        .setDownsampleEnabled(true)
                        .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setFlexByteArrayPoolParams(PoolParamsFactory.createPoolParams()).build()))
                        .setMainDiskCacheConfig(builder_main.build())
                        .setSmallImageDiskCacheConfig(builder_small.build())
                        .setMemoryTrimmableRegistry(new MemoryTrimmableRegistry() {
                            // This registry keeps no list: each trimmable is trimmed once, at
                            // registration, with the background low-memory level, and later memory
                            // events do not reach it.
                            @Override
                            public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
                                trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                            }

                            @Override
                            public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
                                //do nothing
                            }
                        }).setRequestListeners(listeners)
                        .build();
        // The OkHttp-backed config routes every network fetch from the load methods through the
        // single OkHttpClient created above.
        Fresco.initialize(context, config);
    }
}
