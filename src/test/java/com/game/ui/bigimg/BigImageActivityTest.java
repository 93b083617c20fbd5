/*
 * Robolectric test that opens one image full screen and closes it with a tap. Native graphics mode
 * and FrescoOnJvm let the image library decode a real PNG written to the cache directory.
 * BigImageActivity.open only starts an intent; the test builds the activity from it, waits for
 * loading to finish and checks the view holds the image file.
 */
package com.game.ui.bigimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.game.friends.android.R;
import com.game.model.ImgPathBean;
import com.github.piasy.biv.view.BigImageView;
import com.lanvalix.image.widget.FrescoOnJvm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigImageActivityTest {

    @Test
    public void opensAnImageFullScreenAndATapCloses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrescoOnJvm.install(host.getApplicationContext());
        File file = new File(host.getCacheDir(), "big.png");
        // A 60 by 40 RGB image; only a decodable file is needed, not its pixels.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        ImgPathBean image = new ImgPathBean();
        image.setBigImgPath(Uri.fromFile(file).toString());

        BigImageActivity.open(host, image);
        Intent intent = shadowOf(host).getNextStartedActivity();
        BigImageActivity activity = Robolectric.buildActivity(BigImageActivity.class, intent).setup().get();
        // Idling lets the pager bind its page and start loading the image.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(1, pager.getAdapter().getItemCount());
        // With a single image the page indicator stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.indicatorView).getVisibility());
        View progress = activity.findViewById(R.id.progress);
        // The progress view is hidden once loading ends, so the image file is checked only after
        // that.
        StandIn.waitFor(() -> progress.getVisibility() == View.GONE);
        BigImageView big = activity.findViewById(R.id.photoImgView);
        assertTrue(big.getCurrentImageFile().getPath(), big.getCurrentImageFile().exists());

        // A tap on the image view itself finishes the activity at once, with no looper idle
        // needed.
        Person.tap(big.getMainView());
        assertTrue(activity.isFinishing());
    }
}
