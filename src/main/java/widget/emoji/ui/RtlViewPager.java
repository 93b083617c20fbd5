/*
 * ViewPager that mirrors itself in right-to-left layouts by rotating 180 degrees about the Y axis.
 * It counter-rotates each child added afterwards, so page content is not shown reversed. In
 * left-to-right layouts nothing is rotated and no hierarchy listener is set.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanvalix.md.base.ui.ActivityUiHelper;

public class RtlViewPager extends ViewPager implements ViewGroup.OnHierarchyChangeListener {
    public RtlViewPager(Context context) {
        super(context);
        mirrorIfRtl(context);
    }

    private void mirrorIfRtl(Context context) {
        if (ActivityUiHelper.isRtl(context)) {
            setRotationY(180.0f);
            setOnHierarchyChangeListener(this);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // flip children back so their content reads normally inside the mirrored pager
        child.setRotationY(180.0f);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    public RtlViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mirrorIfRtl(context);
    }
}
