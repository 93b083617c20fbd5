/*
 * Runs one gift animation on the UI. It shows a static image in an ImageView and flies it along a
 * quadratic Bezier curve from its current position to the centre of a target view. If the image is
 * then the only child left in targetLayout, an animated GIF replaces it, and the image is removed
 * after delay milliseconds. Views, files and request options are held through weak references,
 * read once when run starts and handed to each listener through that listener's own weak
 * references, in constructor order. When the last image leaves targetLayout, rootView's visibility
 * is updated and GiftAnimHelper.release is called.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.game.model.Point;
import com.game.widget.Bezier2Evaluator;

import java.io.File;
import java.lang.ref.WeakReference;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GifGiftAnimTask implements Runnable {

    private WeakReference<ImageView> imageViewRef;
    private WeakReference<File> fileRef;
    private WeakReference<File> animFileRef;
    private WeakReference<View> viewRef;
    /**
     * targetWidth/targetHeight are the target view's size and viewWidth/viewHeight the flying
     * image's; halves of both are used to centre one on the other.
     */
    private int targetWidth;
    private int viewWidth;
    private int targetHeight;
    private int viewHeight;
    private int duration;
    private WeakReference<FrameLayout> layoutRef;
    private WeakReference<ViewGroup> groupRef;
    private int delay;
    private WeakReference<RequestOptions> optionsRef;


    public GifGiftAnimTask(ImageView imageView, File file, View targetView, int targetWidth,
                        int viewWidth, int targetHeight, int viewHeight, int duration, File animFile,
                        FrameLayout targetLayout, ViewGroup rootView, int delay, RequestOptions options) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.fileRef = new WeakReference<>(file);
        this.viewRef = new WeakReference<>(targetView);
        this.targetWidth = targetWidth;
        this.viewWidth = viewWidth;
        this.targetHeight = targetHeight;
        this.viewHeight = viewHeight;
        this.duration = duration;
        this.animFileRef = new WeakReference<>(animFile);
        this.layoutRef = new WeakReference<>(targetLayout);
        this.groupRef = new WeakReference<>(rootView);
        this.delay = delay;
        this.optionsRef = new WeakReference<>(options);
    }

    /**
     * Clears and nulls the four view references once the image is gone; the file and options refs
     * stay. A later run() would hit a null field at imageViewRef.get(), so each instance completes
     * one cycle.
     */
    private void clearReferences() {
        imageViewRef.clear();
        this.imageViewRef = null;
        viewRef.clear();
        this.viewRef = null;
        layoutRef.clear();
        this.layoutRef = null;
        groupRef.clear();
        this.groupRef = null;

    }

    @Override
    public void run() {
        ImageView imageView = imageViewRef.get();
        View targetView = viewRef.get();
        FrameLayout targetLayout = layoutRef.get();
        ViewGroup rootView = groupRef.get();
        File file = fileRef.get();
        File animFile = animFileRef.get();
        RequestOptions options = optionsRef.get();
        // If any view or either file has been collected, the task does nothing; options may be
        // null here and gets a default later.
        if (CheckUtils.isNull(imageView) || CheckUtils.isNull(targetView) || CheckUtils.isNull(targetLayout)
                || CheckUtils.isNull(rootView) || CheckUtils.isNull(animFile) || CheckUtils.isNull(file)) {
            return;
        }

        try {
            // The static image is loaded first; the GIF replaces it only after the flight.
            Glide.with(imageView).load(file).into(imageView);

            // 加载动画
            int[] targetViewLocation = new int[2];
            // The end point puts the image's top-left where its centre meets the target's centre:
            // a target at window (100, 400) sized 80×80 with a 40×40 image gives (100+40−20,
            // 400+40−20) = (120, 420).
            targetView.getLocationInWindow(targetViewLocation);
            //起始位置
            Point startP = new Point((int) imageView.getX(), (int) imageView.getY());
            //终点位置
            Point endP = new Point(targetViewLocation[0] + targetWidth / 2 - viewWidth/2,
                    targetViewLocation[1] + targetHeight / 2 - viewHeight/2);

            //控制点 高度为60dp
            int controlX = (startP.x + endP.x) / 2;
            // Screen y grows downward, so subtracting lifts the control point and the path arcs
            // upward; start (0, 500) and end (120, 420) give control (60, 460 − dipToPx(60)).
            int controlY = (startP.y + endP.y) / 2 - ResourceUtils.dipToPx(60.0F);
            Point controlP = new Point(controlX, controlY);
            // No duration guard here: setDuration throws on a negative value, which the catch
            // below turns into removing the image.
            ValueAnimator anim = ValueAnimator.ofObject(new Bezier2Evaluator(controlP), startP, endP);

            //动画时长
            anim.setDuration(duration);
            //添加监听
            anim.addUpdateListener(new ViewPositionUpdateListener(imageView) {
                @Override
                public void updateAnimation(ValueAnimator animation, WeakReference... objects) {
                    // objects[0] is the imageView given to the ViewPositionUpdateListener
                    // constructor; if it was collected the frame is skipped.
                    ImageView imageView = (ImageView) objects[0].get();
                    if (CheckUtils.isNull(imageView)) {
                        return;
                    }
                    Point point = (Point) animation.getAnimatedValue();
                    imageView.setX(point.x);
                    imageView.setY(point.y);

                }
            });
            anim.start();
            // Arguments go in as targetLayout, imageView, rootView, options, so in the callback
            // the local rootView is targetLayout and the local targetView is the outer rootView.
            anim.addListener(new WeakAnimatorListener(targetLayout, imageView, rootView, options) {
                @Override
                public void onAnimationFinished(Animator animation, WeakReference... objects) {
                    ViewGroup rootView = (ViewGroup) objects[0].get();
                    ImageView imageView = (ImageView) objects[1].get();
                    View targetView = (View) objects[2].get();
                    RequestOptions options = (RequestOptions) objects[3].get();
                    if (CheckUtils.isNull(rootView) || CheckUtils.isNull(imageView) || CheckUtils.isNull(imageView)) {
                        return;
                    }

                    // Only when the image is targetLayout's sole child does the GIF play and
                    // removal wait delay ms; with other gift images still present it is removed at
                    // once.
                    if(rootView.getChildCount() == 1 ) {
                        if(CheckUtils.isNull(options)) {
                            // Options are held weakly; if the caller's instance is gone, a default
                            // that skips the memory cache is used.
                            options = new RequestOptions().skipMemoryCache(true);
                        }
                        Glide.with(imageView)
                                .asGif()
                                .apply(options)
                                .load(animFile)
                                .into(imageView);

                        // The runnable receives targetLayout, imageView and the outer rootView;
                        // after removing the image it tells setVisibleGone for rootView whether
                        // targetLayout still has children, and releases the helper once
                        // targetLayout is empty.
                        imageView.postDelayed(new DelayedGiftRunnable("GiftAnim1Runnable", rootView, imageView, targetView) {
                            @Override
                            public void doWork(WeakReference... objects) {
                                ViewGroup rootView = (ViewGroup) objects[0].get();
                                ImageView imageView = (ImageView) objects[1].get();
                                View targetView = (View) objects[2].get();
                                if (CheckUtils.isNull(rootView) || CheckUtils.isNull(imageView) || CheckUtils.isNull(targetView)) {
                                    return;
                                }
                                rootView.removeView(imageView);
                                ViewVisibleUtils.setVisibleGone(targetView, rootView.getChildCount() != 0);
                                if (rootView.getChildCount() == 0) {
                                    GiftAnimHelper.release();
                                }
                                clearReferences();

                            }
                        }, delay);
                    } else {
                        // A child count of zero means the image is not in targetLayout, so no
                        // removeView is needed; rootView is set gone and the helper released.
                        if (rootView.getChildCount() == 0) {
                            ViewVisibleUtils.setVisibleGone(targetView, false);
                            GiftAnimHelper.release();
                            clearReferences();
                        } else {
                            // Other images remain, so only this one is removed and rootView's
                            // visibility is left as it is.
                            rootView.removeView(imageView);
                            clearReferences();
                        }
                    }
                }
            });

        } catch (Throwable t) {
            // A setup failure, including a negative duration, removes the image from its layout,
            // updates visibility, then drops the references.
            targetLayout.removeView(imageView);
            ViewVisibleUtils.setVisibleGone(rootView, targetLayout.getChildCount() != 0);
            if (targetLayout.getChildCount() == 0) {
                GiftAnimHelper.release();
            }
            clearReferences();
        }

    }
}
