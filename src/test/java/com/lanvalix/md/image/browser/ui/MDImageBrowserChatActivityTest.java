/*
 * Checks the full-screen chat image browser. Opened with two chat images and index 0, it shows
 * "1/2", loads the first image into its PhotoDraweeView and hides the loading view. A single tap
 * closes it once the tap delay has passed. Native graphics mode and FrescoOnJvm.install let real
 * PNG files be decoded on the JVM.
 */
package com.lanvalix.md.image.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;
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
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import standin.server.StandIn;
import widget.photodraweeview.PhotoDraweeView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MDImageBrowserChatActivityTest {

    @Test
    public void showsTheChosenChatImageFullScreenAndATapCloses() throws Exception {
        FrescoOnJvm.install(org.robolectric.RuntimeEnvironment.getApplication());
        // Both images are written as 40 by 30 PNGs at the origin paths the image store gives for
        // their fids, so they are present as local files.
        for (String fid : new String[]{"chat-a.png", "chat-b.png"}) {
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                    new File(ImageStore.getOriginImageFullPath(fid)));
        }
        // The leading 0 is the starting index, which the counter shows one-based as "1/2".
        MDImageBrowserData images = new MDImageBrowserData(0, Arrays.asList(
                new MDImageBrowserInfo("chat-a.png", ImageSourceType.CHAT_PIC, true),
                new MDImageBrowserInfo("chat-b.png", ImageSourceType.CHAT_PIC, true)));
        Intent intent = new Intent().putExtra("images", images);
        MDImageBrowserChatActivity activity = Robolectric.buildActivity(MDImageBrowserChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1/2", ((TextView) activity.findViewById(R.id.id_index_tv)).getText().toString());
        View page = ((ViewGroup) activity.findViewById(R.id.id_image_vp)).getChildAt(0);
        PhotoDraweeView photo = page.findViewById(R.id.item_image_pager_iv);
        StandIn.waitFor(photo::isSelected);
        assertTrue(photo.getHierarchy().hasImage());
        assertEquals(View.GONE, page.findViewById(R.id.item_image_pager_loading).getVisibility());

        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make one tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Closing is delayed: right after the up the activity is still open, and it is finishing
        // only after 500 ms of main-looper time.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
    }
}
