/*
 * Pins the numeric ids of the app's R class and of two library R classes to fixed literals, and
 * checks that those ids resolve in the test application's resources. Running under a plain
 * Application keeps the test to resource lookup alone.
 */
package com.game.friends.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appAndLibraryResourcesCarryTheIdsOfTheRFragments() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("com.game.friends.android", context.getPackageName());
        // com/lanvalix/R$string.java
        assertEquals(2131820544, R.string.Confirm_leave_room_alert);
        // Looking the string up by the field and by the literal must give the same text, so the
        // literal is a live id and not merely an equal number.
        assertEquals(context.getString(R.string.Confirm_leave_room_alert), context.getString(2131820544));
        // lib/basement/R$string.java
        assertEquals(2131820918, lib.basement.R.string.failed_to_share_video);
        assertEquals("Failed to share video", context.getString(lib.basement.R.string.failed_to_share_video));
        // com/telnono/gamemonopoly/R$dimen.java
        assertEquals(2131165317, com.telnono.gamemonopoly.R.dimen.cell_rect_w);
        // Only that the dimension resolves is checked; getDimension throws
        // Resources.NotFoundException for an unknown id.
        context.getResources().getDimension(com.telnono.gamemonopoly.R.dimen.cell_rect_w);
    }
}
