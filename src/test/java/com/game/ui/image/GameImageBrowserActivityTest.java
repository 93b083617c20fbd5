/*
 * Opens the image browser with a single local image and checks three things: the photo loads, the
 * one-image layout hides the page index bar and shows the close button, and a tap on close
 * finishes the activity. A 40x30 PNG is written to the path ImageStore gives for the name, then
 * handed over as one MDImageBrowserInfo in the "images" extra, starting at index 0.
 */
package com.game.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ImageSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.server.StandIn;
import support.Person;
import widget.photodraweeview.PhotoDraweeView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameImageBrowserActivityTest {

    @Test
    public void showsOneImageFullScreenAndTheCloseButtonCloses() throws Exception {
        // Set up before the activity is built so it is in place when the activity loads its image.
        FrescoOnJvm.install(org.robolectric.RuntimeEnvironment.getApplication());
        // The file must exist at the origin-image path before the activity opens; its pixels are
        // never checked, only that an image arrives.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                new File(ImageStore.getOriginImageFullPath("game-photo.png")));
        MDImageBrowserData images = new MDImageBrowserData(0, Collections.singletonList(
                new MDImageBrowserInfo("game-photo.png", ImageSourceType.CHAT_PIC, true)));
        Intent intent = new Intent().putExtra("images", images);
        GameImageBrowserActivity activity = Robolectric.buildActivity(GameImageBrowserActivity.class, intent).setup().get();
        // Runs main-thread work posted during setup.
        shadowOf(Looper.getMainLooper()).idle();

        PhotoDraweeView photo = activity.findViewById(R.id.item_image_pager_iv);
        // The wait ends once the photo view reports selected; only then is the drawee hierarchy
        // checked for an image.
        StandIn.waitFor(photo::isSelected);
        assertTrue(photo.getHierarchy().hasImage());
        // One image: no page index bar, and the close button shows.
        assertEquals(View.GONE, activity.bottomView.getVisibility());
        View close = activity.findViewById(R.id.id_close_view);
        assertTrue(close.isShown());

        Person.tap(close);
        assertTrue(activity.isFinishing());
    }
}
