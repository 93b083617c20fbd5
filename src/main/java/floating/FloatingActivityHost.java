/*
 * Floating controller that also exposes an Activity.
 */
package floating;

import android.app.Activity;

public interface FloatingActivityHost extends FloatingController {
    Activity getActivity();
}
