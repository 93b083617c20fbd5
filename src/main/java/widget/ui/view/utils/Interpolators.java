package widget.ui.view.utils;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances.
 */
public class Interpolators {

    public static final Interpolator LINEAR = new LinearInterpolator();
}
