/*
 * Turns Fresco pipeline fetches into one-shot callbacks that deliver an Android Bitmap. decodeUri
 * and decodeEncodedUri both build a request through buildRequest, with auto-rotate, full fetch and
 * an optional postprocessor taken from the callback. They then subscribe on the UI-thread
 * executor. The decoded path hands over a static bitmap or renders the first frame of an animated
 * image. The encoded path fetches the raw bytes and decodes them with BitmapFactory. Each
 * subscriber closes its data source and image reference in a finally block after the callback
 * returns.
 */
package com.telnono.gamelib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import base.common.logger.TopLog;

public class ImageLoader {
	// Callback. All methods may be called on the UI thread.
	public interface ImageCallback {
		/**
		 * Queried by buildRequest; a non-null result is attached to the request as its
		 * postprocessor.
		 */
		public Postprocessor obtainPostprocessor();

	    // 不需要回收bitmap, 如有多帧,只取第一帧
		public void onImageResult(Bitmap bmp, int width, int height, String sourceUri);
		public void onImageFail(final String sourceUri);
	}

	/**
	 * Fetches the decoded image; a static bitmap is copied, an animated image
	 * is rendered from its first frame.
	 */
	public static void decodeRequest(final ImageRequest request, final ImageCallback imageCallback) {
		DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().
			fetchDecodedImage(request, null);

		// Results are delivered through UiThreadImmediateExecutorService, so every handler below
		// runs on the UI thread.
		dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>> () {
			@Override
			protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				dataSource.getFailureCause();
				if (null != imageCallback) {
					imageCallback.onImageFail(request.getSourceUri().toString());
				}
			}

			@Override
			protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				// Intermediate results, such as progressive previews, are ignored, so
				// onImageResult fires at most once per request here.
				if (!dataSource.isFinished()) {
					return;
				}

				CloseableReference<CloseableImage> imageReference = null;

				try {
					// getResult returns a reference this handler owns, which is why it is closed
					// in the finally block.
					imageReference = dataSource.getResult();

					if (null != imageReference) {
						CloseableImage image = imageReference.get();
						// A null image, or one that is neither static nor animated, ends here
						// without any callback.
						if (null != image) {
							if (image instanceof CloseableStaticBitmap) {
								CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
								Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();

								if (null != bitmap) {
									try {
										// The callback receives the bitmap from createBitmap over
										// the full source area. If that call throws, the
										// pipeline's own bitmap is passed on instead.
										Bitmap bigBitmap = Bitmap.createBitmap(
												bitmap,
												0, 0, bitmap.getWidth(), bitmap.getHeight(),
												null, true);
										if (null != bigBitmap) {
											bitmap = bigBitmap;
										}
									} catch (Throwable throwable) {
										TopLog.logMessage(throwable.toString());
									}
								}

								// Width and height come from the CloseableImage, not from the
								// bitmap being passed.
								if (null != imageCallback) {
									imageCallback.onImageResult(
											bitmap, image.getWidth(), image.getHeight(),
											request.getSourceUri().toString()
									);
								}
							} else if (image instanceof CloseableAnimatedImage) {
								CloseableAnimatedImage animatedImage = (CloseableAnimatedImage) image;

								AnimatedImage animated = animatedImage.getImage();
								// If the animated image is null, no callback fires at all.
								if (null != animated) {
									// Only frame 0 is drawn, into a new ARGB_8888 bitmap sized to
									// that frame. The frame is disposed once its pixels have been
									// rendered into the bitmap.
									AnimatedImageFrame f = animated.getFrame(0);
									int width = f.getWidth();
									int height = f.getHeight();
									Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
									f.renderFrame(width, height, bitmap);
									f.dispose();

									if (null != imageCallback) {
										imageCallback.onImageResult(
												bitmap, image.getWidth(), image.getHeight(),
												request.getSourceUri().toString()
										);
									}
								}
							}
						}
					} else if (null != imageCallback){
						// A finished source with no result is reported as a null bitmap of size
						// 0x0, not through onImageFail.
						imageCallback.onImageResult(null, 0, 0, request.getSourceUri().toString());
					}
				} finally {
	                // Runs only after the callback has returned, so pipeline memory stays valid
	                // for the whole callback.
	                dataSource.close();
	                CloseableReference.closeSafely(imageReference);
				}
			}
		}, UiThreadImmediateExecutorService.getInstance());
	}

	public static void decodeUri(String reqUri, ImageCallback imageCallback) {
        ImageRequest request = buildRequest(reqUri, ImageRequest.RequestLevel.FULL_FETCH, imageCallback);

        decodeRequest(request, imageCallback);
	}

	/**
	 * Fetches the undecoded bytes instead of a decoded image, so BitmapFactory sees the original
	 * file data. The bitmap it produces belongs to the caller.
	 */
	private static void decodeEncodedRequest(final ImageRequest request, final ImageCallback imageCallback) {

		DataSource<CloseableReference<PooledByteBuffer>> dataSource =
				Fresco.getImagePipeline().fetchEncodedImage(request, null);

		dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>> () {

			@Override
			protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
				dataSource.getFailureCause();
				if (null != imageCallback) {
					imageCallback.onImageFail(request.getSourceUri().toString());
				}
			}

			@Override
			protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
				if (!dataSource.isFinished()) {
					return;
				}

				CloseableReference<PooledByteBuffer> imageReference = null;

				try {
					imageReference = dataSource.getResult();
					if (null != imageReference) {
						PooledByteBuffer result = imageReference.get();

					    // Wraps the pooled buffer as a stream so BitmapFactory reads it in place.
					    PooledByteBufferInputStream buf = new PooledByteBufferInputStream(result);
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(buf);
                            // If decodeStream returns null without throwing, a null bitmap and 0x0
                            // are reported.
                            if ((null != imageCallback) && (null != bitmap)) {
                                imageCallback.onImageResult(bitmap, bitmap.getWidth(), bitmap.getHeight(), request.getSourceUri().toString());
                            } else if (null != imageCallback) {
                                imageCallback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            if (null != imageCallback) {
                                imageCallback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                            }
                        }
					} else if (null != imageCallback){
						imageCallback.onImageResult(null, 0, 0, request.getSourceUri().toString());
					}
				} finally {
					 dataSource.close();
					 CloseableReference.closeSafely(imageReference);
				}
			}
		}, UiThreadImmediateExecutorService.getInstance());
	}


	public static void decodeEncodedUri(String reqUri, ImageCallback imageCallback) {
		ImageRequest request = buildRequest(reqUri, ImageRequest.RequestLevel.FULL_FETCH, imageCallback);
		decodeEncodedRequest(request, imageCallback);
	}

	/**
	 * Auto-rotate applies the image's stored orientation. FULL_FETCH as the lowest permitted level
	 * lets the fetch go to disk or network rather than stopping at the memory cache.
	 */
	private static ImageRequest buildRequest(String reqUri, ImageRequest.RequestLevel requestLevel, ImageCallback imageCallback) {
		ImageRequestBuilder reqBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(reqUri));

		reqBuilder.setAutoRotateEnabled(true);

		reqBuilder.setLowestPermittedRequestLevel(requestLevel);

        if (imageCallback != null && imageCallback.obtainPostprocessor() != null) {
            reqBuilder.setPostprocessor(imageCallback.obtainPostprocessor());
        }

		return reqBuilder.build();
	}

    /**
     * No-op base so callers override only the methods they need. Its null postprocessor leaves
     * requests unprocessed.
     */
    public static class EmptyImageCallback implements ImageCallback {
        @Override
        public Postprocessor obtainPostprocessor() {
            return null;
        }

        @Override
        public void onImageResult(Bitmap bmp, int width, int height, String sourceUri) {

        }

        @Override
        public void onImageFail(String sourceUri) {

        }
    }
}
