/*
 * Frame layout whose two constructors that receive an AttributeSet pass it, with the view itself,
 * to ShadowableViewHelper.applyShadow after super returns. The context-only constructor skips the
 * helper, so no shadow attributes are read then.
 */
package libx.android.design.core.shadowable;

import android.content.Context;
import android.util.AttributeSet;

import libx.android.design.core.abs.AbsFrameLayout;
import shadowview.ShadowableViewHelper;

/**
 * Shadowed frame layout.
 *
 */
public class ShadowedFrameLayout extends AbsFrameLayout {

    public ShadowedFrameLayout(Context context) {
        super(context);
    }

    public ShadowedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShadowableViewHelper.applyShadow(context, attrs, this);
    }

    public ShadowedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ShadowableViewHelper.applyShadow(context, attrs, this);
    }
}
