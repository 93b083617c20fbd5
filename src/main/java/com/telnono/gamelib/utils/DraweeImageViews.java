/*
 * Points Fresco SimpleDraweeViews at local files, URI strings or drawable resources. The two file
 * methods share one flow. A file whose name FileUtils reports as WebP gets a fresh controller
 * whose listener starts any animation once the final image is set. Any other file goes straight
 * through setImageURI. Their boolean result tells which of the two paths ran. The URI and resource
 * setters skip the listener and build controllers with auto-play turned on instead.
 */
package com.telnono.gamelib.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvalix.common.util.FileUtils;

import java.io.File;

public class DraweeImageViews {

	/**
	 * Returns true whenever the WebP path ran. The result says nothing about whether loading later
	 * succeeds, because decoding happens asynchronously after this returns.
	 */
	public static boolean setWebpOrFileImage(SimpleDraweeView imageView, File file) {
		if (FileUtils.isWebpFile(file.getName())) {
			ImageRequest imageRequest =
					ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
					.build();
			BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
				@Override
				public void onFinalImageSet(
						String id,
						ImageInfo imageInfo,
						Animatable anim) {
					if (anim != null) {
						anim.start();
					}
				}
			};
			// Passing the view's current controller lets Fresco reuse it rather than allocate a
			// new one on every call.
			DraweeController controller = Fresco.newDraweeControllerBuilder()
					.setOldController(imageView.getController())
					.setControllerListener(controllerListener)
					.setImageRequest(imageRequest)
					.build();
			imageView.setController(controller);
			return true;
		}
		else {
			imageView.setImageURI(Uri.fromFile(file));
		}

		return false;
	}

	/**
	 * 设置单帧、动画图片
	 * @param file
	 * @param imageView
	 * @return true:设置了动画图片 false:仅设置了单帧图片
	 */
	public static boolean setAnimatedFileImage(File file, SimpleDraweeView imageView) {
		if (FileUtils.isWebpFile(file.getName())) {
			ImageRequest imageRequest =
					ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
							.build();
			BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
				@Override
				public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
					// Unlike setWebpOrFileImage, only AnimatedDrawable2 instances are started
					// here; any other Animatable is left as delivered.
					if (anim != null && anim instanceof AnimatedDrawable2) {
                        ((AnimatedDrawable2)anim).start();
					}
				}
			};
			AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
					.setOldController(imageView.getController())
					.setControllerListener(controllerListener)
					.setImageRequest(imageRequest)
					.build();
			imageView.setController(controller);
			return true;
		}
		else {
			imageView.setImageURI(Uri.fromFile(file));
		}

		return false;
	}

	public static void setUriImage(SimpleDraweeView draweeView, String uri){
		DraweeController draweeController = Fresco.newDraweeControllerBuilder()
				.setUri(uri)
				.setAutoPlayAnimations(true)
				.build();
		draweeView.setController(draweeController);
	}

	public static void setResourceImage(SimpleDraweeView view, int resId) {
		DraweeController draweeController = Fresco.newDraweeControllerBuilder()
				.setUri("res:///" + resId)
				.setAutoPlayAnimations(true)
				.build();
		view.setController(draweeController);
	}
}
