/*
 * A FrameLayout with no behaviour beyond the two standard constructors, for use from code or XML.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AvatarMask extends FrameLayout {
    public AvatarMask(Context context) {
        super(context);
    }

    public AvatarMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
