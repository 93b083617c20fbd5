// Stand-in for BigImageViewer's FrescoImageViewFactory (its Fresco module is not served): shows
// animated content (GIF, WebP) in a Fresco drawee view, and still images as the library's own
// factory does.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class FrescoImageViewFactory extends ImageViewFactory {

    @Override
    protected View createAnimatedImageView(Context context, int imageType, int initScaleType) {
        SimpleDraweeView view = new SimpleDraweeView(context);
        return view;
    }

    @Override
    public void loadAnimatedContent(View view, int imageType, File imageFile) {
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.fromFile(imageFile))
                    .setAutoPlayAnimations(true)
                    .build());
        }
    }
}
