// Stand-in for part of BigImageViewer's Fresco loader module (not served).
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for BigImageViewer's Fresco loader module (com.github.piasy:FrescoImageLoader is not
 * served; BigImageViewer itself is). It gives BigImageView the image as a file: taken from
 * Fresco's main disk cache when it is there (cache hit), else fetched through Fresco's pipeline
 * into the disk cache (cache miss) and then taken from it; when the cache holds no file for it,
 * the bytes are written to a file in the app's cache folder.
 */
public final class FrescoImageLoader implements ImageLoader {
    private final Context appContext;
    private final SparseArray<DataSource<?>> requests = new SparseArray<>();

    private FrescoImageLoader(Context appContext) {
        this.appContext = appContext;
    }

    /** Fresco must be initialised, or it is here with default settings. */
    public static FrescoImageLoader with(Context appContext) {
        Context context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
        return new FrescoImageLoader(context);
    }

    @Override
    public void loadImage(final int requestId, final Uri uri, final Callback callback) {
        final ImageRequest request = ImageRequest.fromUri(uri);
        File cached = cachedFile(request);
        if (cached != null) {
            callback.onCacheHit(requestId, cached);
            callback.onSuccess(cached);
            return;
        }
        callback.onStart();
        callback.onProgress(0);
        DataSource<CloseableReference<PooledByteBuffer>> source =
                Fresco.getImagePipeline().fetchEncodedImage(request, true);
        synchronized (requests) {
            cancel(requestId);
            requests.put(requestId, source);
        }
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                try {
                    File file = cachedFile(request);
                    if (file == null && ref != null) {
                        file = writeToFile(uri, ref.get());
                    }
                    callback.onProgress(100);
                    callback.onFinish();
                    if (file != null) {
                        callback.onCacheMiss(requestId, file);
                        callback.onSuccess(file);
                    } else {
                        callback.onFail(new IOException("no image data for " + uri));
                    }
                } catch (IOException e) {
                    callback.onFinish();
                    callback.onFail(e);
                } finally {
                    CloseableReference.closeSafely(ref);
                    forget(requestId, dataSource);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                Throwable cause = dataSource.getFailureCause();
                callback.onFinish();
                callback.onFail(cause instanceof Exception ? (Exception) cause : new Exception(cause));
                forget(requestId, dataSource);
            }

            @Override
            public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                callback.onProgress((int) (dataSource.getProgress() * 100));
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public void prefetch(Uri uri) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), false);
    }

    @Override
    public void cancel(int requestId) {
        synchronized (requests) {
            DataSource<?> source = requests.get(requestId);
            if (source != null) {
                requests.remove(requestId);
                source.close();
            }
        }
    }

    @Override
    public void cancelAll() {
        synchronized (requests) {
            for (int i = 0; i < requests.size(); i++) {
                requests.valueAt(i).close();
            }
            requests.clear();
        }
    }

    private void forget(int requestId, DataSource<?> source) {
        synchronized (requests) {
            if (requests.get(requestId) == source) {
                requests.remove(requestId);
            }
        }
    }

    private static File cachedFile(ImageRequest request) {
        CacheKey key = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null);
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(key);
        if (resource instanceof FileBinaryResource) {
            File file = ((FileBinaryResource) resource).getFile();
            return file.exists() ? file : null;
        }
        return null;
    }

    private File writeToFile(Uri uri, PooledByteBuffer buffer) throws IOException {
        File dir = new File(appContext.getCacheDir(), "biv-fresco");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".img");
        try (InputStream in = new PooledByteBufferInputStream(buffer);
             OutputStream out = new FileOutputStream(file)) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
        }
        return file;
    }
}
