/*
 * Frame layout that only forwards the three standard view constructors to AbsFrameLayout and adds
 * no behaviour of its own.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;

import libx.android.design.core.abs.AbsFrameLayout;

public class PastersContainerLayout extends AbsFrameLayout {
    public PastersContainerLayout(Context context) {
        super(context);
    }

    public PastersContainerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PastersContainerLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
