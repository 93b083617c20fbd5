/*
 * Runs one gift animation. It loads a first image into an ImageView and flies it along a quadratic
 * Bezier curve from its current position to the centre of a target view. It then loads a second
 * animation file and removes the view after delay milliseconds. A duration below 1 skips the
 * flight and shows the second file at the end point at once. Views and files are held weakly,
 * while the Glide transformations are held strongly until clearReferences. When the last image
 * leaves targetLayout, rootView's visibility is updated and GiftAnimHelper.release is called.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.game.model.Point;
import com.game.widget.Bezier2Evaluator;

import java.io.File;
import java.lang.ref.WeakReference;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiftAnimTask implements Runnable {
    private WeakReference<ImageView> imageViewRef;
    private WeakReference<File> fileRef;
    private WeakReference<File> animFileRef;
    private WeakReference<View> viewRef;
    private int targetWidth;
    private int viewWidth;
    private int targetHeight;
    private int viewHeight;
    private int duration;
    private WeakReference<FrameLayout> layoutRef;
    private WeakReference<ViewGroup> groupRef;
    private int delay;
    /**
     * Applied to every Glide load in this task, including loads inside listener callbacks, so it
     * must stay set until those loads start.
     */
    private Transformation<Bitmap> transformation;
    /**
     * Counterpart of transformation for results decoded as WebpDrawable.
     */
    private WebpDrawableTransformation webpTransformation;

    public GiftAnimTask(ImageView imageView, File file, View targetView, int targetWidth,
                        int viewWidth, int targetHeight, int viewHeight, int duration, File animFile,
                        FrameLayout targetLayout, ViewGroup rootView, int delay,
                        Transformation<Bitmap> transformation, WebpDrawableTransformation webpTransformation) {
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
        this.transformation = transformation;
        this.webpTransformation = webpTransformation;
    }

    /**
     * Drops the four view references and both transformations; the file refs remain. A later run()
     * would hit a null field, so each instance completes one cycle.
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
        transformation = null;
        webpTransformation = null;

    }

    @Override
    public void run() {
        ImageView imageView = imageViewRef.get();
        View targetView = viewRef.get();
        FrameLayout targetLayout = layoutRef.get();
        ViewGroup rootView = groupRef.get();
        File file = fileRef.get();
        File animFile = animFileRef.get();
        // If any view or either file has been collected, the task does nothing.
        if (CheckUtils.isNull(imageView) || CheckUtils.isNull(targetView) || CheckUtils.isNull(targetLayout)
                || CheckUtils.isNull(rootView) || CheckUtils.isNull(animFile) || CheckUtils.isNull(file)) {
            return;
        }

        try {

            int[] targetViewLocation = new int[2];
            // The end point centres the image on the target: a target at window (200, 300) sized
            // 100×60 with a 50×50 image gives (200+50−25, 300+30−25) = (225, 305).
            targetView.getLocationInWindow(targetViewLocation);
            //起始位置
            Point startP = new Point((int) imageView.getX(), (int) imageView.getY());
            //终点位置
            Point endP = new Point(targetViewLocation[0] + targetWidth / 2 - viewWidth / 2,
                    targetViewLocation[1] + targetHeight / 2 - viewHeight / 2);

            //控制点 高度为60dp
            int controlX = (startP.x + endP.x) / 2;
            // The midpoint is lifted so the path arcs upward; start (25, 600) and end (225, 305)
            // give control (125, 452 − dipToPx(60)).
            int controlY = (startP.y + endP.y) / 2 - ResourceUtils.dipToPx(60.0F);

            // duration is an int, so this holds for 1 ms and up; 0 or a negative value take the
            // instant branch, which also keeps negatives away from setDuration.
            if (this.duration > 0.1) {
                // 加载动画
                Glide.with(imageView)
                        .load(file)
                        .optionalTransform(transformation)
                        .optionalTransform(WebpDrawable.class, webpTransformation)
                        .into(imageView);

                Point controlP = new Point(controlX, controlY);
                ValueAnimator anim = ValueAnimator.ofObject(new Bezier2Evaluator(controlP), startP, endP);

                //动画时长
                anim.setDuration(this.duration);
                //添加监听
                anim.addUpdateListener(new ViewPositionUpdateListener(imageView) {
                    @Override
                    public void updateAnimation(ValueAnimator animation, WeakReference... objects) {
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
                // Arguments go in as targetLayout, imageView, rootView, so in the callback the
                // local rootView is targetLayout and the local targetView is the outer rootView;
                // every finished flight loads the second file, with no child-count check.
                anim.addListener(new WeakAnimatorListener(targetLayout, imageView, rootView) {
                    @Override
                    public void onAnimationFinished(Animator animation, WeakReference... objects) {
                        ViewGroup rootView = (ViewGroup) objects[0].get();
                        ImageView imageView = (ImageView) objects[1].get();
                        View targetView = (View) objects[2].get();
                        if (CheckUtils.isNull(rootView) || CheckUtils.isNull(imageView) || CheckUtils.isNull(imageView)) {
                            return;
                        }

                        //加载第二个的动画
                        Glide.with(imageView)
                                .load(animFile)
                                .optionalTransform(transformation)
                                .optionalTransform(WebpDrawable.class, webpTransformation)
                                .into(imageView);

                        // After delay ms the image leaves targetLayout, rootView's visibility
                        // follows whether children remain, and the helper is released when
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
                    }
                });

            } else {
                // With no flight, the image jumps straight to the end point and shows the second
                // file.
                imageView.setX(endP.x);
                imageView.setY(endP.y);
                Glide.with(imageView)
                        .load(animFile)
                        .optionalTransform(transformation)
                        .optionalTransform(WebpDrawable.class, webpTransformation)
                        .into(imageView);

                // Same argument order as the end listener, so the locals again map to
                // targetLayout, imageView and the outer rootView.
                imageView.postDelayed(new DelayedGiftRunnable("GiftAnim1Runnable", targetLayout, imageView, rootView) {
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
            }
        } catch (Throwable t) {
            // A setup failure removes the image from its layout, updates visibility, then drops the references.
            targetLayout.removeView(imageView);
            ViewVisibleUtils.setVisibleGone(rootView, targetLayout.getChildCount() != 0);
            if (targetLayout.getChildCount() == 0) {
                GiftAnimHelper.release();
            }
            clearReferences();
        }

    }
}
