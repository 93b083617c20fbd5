/*
 * Loads a uri into a Fresco drawee view. Display options are written onto the view's hierarchy.
 * Their effective spec becomes an ImageRequest through ImageRequestFactory, and a new controller
 * replaces the old one. The hierarchy settings outlive the call, so a later load with other
 * options changes only what those options set. An optional listener is wrapped in a controller
 * listener that reports the final image or the failure.
 */
package com.lanvalix.image.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestSpec;

import imageload.ImageLoadListener;

/**
 * The app's image view: a Fresco SimpleDraweeView that loaders fill through {@link ImageWidget}.
 * Display options set the placeholder, failure image, scale type, round crop and background on the
 * hierarchy before the load; the listener gets the final image or the failure.
 */
public class MicoImageView extends SimpleDraweeView implements ImageWidget {

    public MicoImageView(Context context) {
        super(context);
    }

    public MicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MicoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    public void setImageURI(String uri) {
        super.setImageURI(uri);
    }

    @Override
    public void setImageURI(final String uri, DisplayOptions options, final ImageLoadListener listener) {
        // Stays null without options, which gives a plain request with animations played
        // automatically.
        ImageRequestSpec spec = null;
        if (options != null) {
            // Applied before the new controller is set, so the placeholder and scale type are in
            // place when loading starts.
            applyOptions(options);
            spec = options.getEffectiveRequestSpec();
        }
        // Passing the current controller lets the builder reuse it.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(ImageRequestFactory.createRequest(uri, spec))
                .setAutoPlayAnimations(spec == null || spec.isAutoPlayAnimations());
        // Without a listener no controller listener is set. Intermediate images are never
        // reported, only the final image or the failure.
        if (listener != null) {
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    listener.onImageLoadComplete(uri, imageInfo, true, animatable, MicoImageView.this);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    listener.onImageLoadFail(uri, throwable, MicoImageView.this);
                }
            });
        }
        setController(builder.build());
    }

    private void applyOptions(DisplayOptions options) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            return;
        }
        // A zero resource, a null scale type or a false crop leaves what the hierarchy already
        // has, including settings from an earlier load.
        if (options.getPlaceholderRes() != 0) {
            hierarchy.setPlaceholderImage(options.getPlaceholderRes());
        }
        if (options.getFailureRes() != 0) {
            hierarchy.setFailureImage(options.getFailureRes());
        }
        if (options.getScaleType() != null) {
            hierarchy.setActualImageScaleType(options.getScaleType());
        }
        if (options.isCrop()) {
            hierarchy.setRoundingParams(RoundingParams.asCircle());
        }
        int[] colors = options.getBackgroundColor();
        // One colour fills the background, and two or more become a top-to-bottom gradient; an
        // empty array changes nothing.
        if (colors != null && colors.length == 1) {
            hierarchy.setBackgroundImage(new ColorDrawable(colors[0]));
        } else if (colors != null && colors.length > 1) {
            hierarchy.setBackgroundImage(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        }
        // The same padding is set on all four sides, and only when it is above 0.
        if (options.getPadding() > 0) {
            setPadding(options.getPadding(), options.getPadding(), options.getPadding(), options.getPadding());
        }
    }
}
