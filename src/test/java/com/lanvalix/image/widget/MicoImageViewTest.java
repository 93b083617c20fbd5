/*
 * Shows a local PNG in a MicoImageView through Fresco restarted on Java heap memory. A 30 by 20
 * picture is written to the cache directory and set on the view by its file URI. The test then
 * checks the size the load listener reports and that the drawee hierarchy holds an image.
 */
package com.lanvalix.image.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import imageload.ImageLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MicoImageViewTest {

    @Test
    public void showsALocalImageThroughFrescosPipeline() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fresco is restarted before any image is requested, so the load goes through the
        // heap-memory pipeline rather than the native one.
        FrescoOnJvm.install(activity.getApplicationContext());
        File file = new File(activity.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);

        MicoImageView view = new MicoImageView(activity);
        activity.setContentView(view);
        // Slot 0 receives the reported width and slot 1 the height; an array lets the anonymous
        // listener write them.
        int[] shown = new int[2];
        view.setImageURI(Uri.fromFile(file).toString(), null, new ImageLoadListener() {
            @Override
            public void onLoadFinished(String uri, int width, int height, boolean animated, View v) {
                shown[0] = width;
                shown[1] = height;
            }
        });

        // Zero in slot 0 means the listener has not run yet.
        StandIn.waitFor(() -> shown[0] != 0);
        assertEquals(30, shown[0]);
        assertEquals(20, shown[1]);
        assertTrue(view.getHierarchy().hasImage());
    }
}
