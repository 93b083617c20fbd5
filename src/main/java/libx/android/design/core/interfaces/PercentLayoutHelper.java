/*
 * Sizes a view group's children as percentages of its content area in two passes that share the
 * pendingViews list. measureWithPercent, called before the group measures its children, writes
 * percent sizes into the layout params for each EXACTLY dimension. A percent dimension whose
 * parent size is not yet known is set to 0, and that child is queued. Once the group knows its own
 * size, remeasurePending applies the queued percents against that size, measures those children
 * again and empties the queue.
 */
package libx.android.design.core.interfaces;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.ViewGroup.getChildMeasureSpec;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import java.util.LinkedList;

/**
 * Measures children of a {@link ViewGroup} according to their {@link PercentLayoutInfo}.
 */
public final class PercentLayoutHelper {

  /**
   * Children waiting for remeasurePending; cleared at the start of each measureWithPercent and
   * after each remeasure.
   */
  private final LinkedList<View> pendingViews = new LinkedList<>();

  PercentLayoutHelper() {}

  private static PercentLayoutInfo getPercentLayoutInfo(View view) {
    PercentLayoutInfo info = null;
    if (view != null) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Children whose params do not implement PercentLayoutParams get null and are skipped.
        if (params instanceof PercentLayoutParams) info = ((PercentLayoutParams) params).getPercentLayoutInfo();
    }
    return info;
  }

  private void measureLinearChildren(LinearLayout group, final int boundedWidth, final int boundedHeight) {
      int count = group.getChildCount();
      final boolean isVertical = group.getOrientation() == LinearLayout.VERTICAL;

      for (int i = 0; i < count; i++) {
          View view = group.getChildAt(i);
          PercentLayoutInfo info = getPercentLayoutInfo(view);
          if (info == null) continue;

          ViewGroup.LayoutParams params = view.getLayoutParams();

          // Flags from an earlier pass are dropped, so only this pass's deferred dimensions are
          // remeasured.
          info.clearFlags();
          // flag 1: width, flag 2: height
          if (isVertical) {
              // Only the cross-axis dimension is deferred: width for a vertical layout and height
              // for a horizontal one. An unbounded percent along the main axis is left as the
              // params already hold it.
              if (boundedWidth < 0 && info.isPercentSet(1)) {
                  // At size 0 the child adds nothing in this dimension to the group's first
                  // measure of its own size.
                  params.width = 0;
                  info.addFlag(1);
                  pendingViews.add(view);
              }
          } else {
              if (boundedHeight < 0 && info.isPercentSet(2)) {
                  params.height = 0;
                  info.addFlag(2);
                  pendingViews.add(view);
              }
          }

          // Only dimensions whose bound is 0 or more are written; the -1 of a deferred dimension
          // is skipped.
          info.applyPercent(params, boundedWidth, boundedHeight);
      }
  }

  private void measureGroupChildren(ViewGroup group, final int boundedWidth, final int boundedHeight) {
      int count = group.getChildCount();

      for (int i = 0; i < count; i++) {
          View view = group.getChildAt(i);
          PercentLayoutInfo info = getPercentLayoutInfo(view);
          if (info == null) continue;

          ViewGroup.LayoutParams params = view.getLayoutParams();

          info.clearFlags();

          // flag 1: width, flag 2: height
          if (boundedWidth < 0 && info.isPercentSet(1)) {
              params.width = 0;
              info.addFlag(1);
              pendingViews.add(view);
          }
          if (boundedHeight < 0 && info.isPercentSet(2)) {
              params.height = 0;
              info.addFlag(2);
              pendingViews.add(view);
          }

          info.applyPercent(params, boundedWidth, boundedHeight);
      }
  }

    /**
     * Try to re-measure "pending" views using measureSpecs that fit
     * @param parent {@link ViewGroup}
     * @param boundedWidth int
     * @param boundedHeight int
     *
     * @return true if there was nothing to re-measure
     */
    public boolean remeasurePending(ViewGroup parent, final int boundedWidth, final int boundedHeight) {
        if (!pendingViews.isEmpty()) {
            // Re-measure children...
            int h = ViewCompat.getPaddingStart(parent) + ViewCompat.getPaddingEnd(parent);
            int v = parent.getPaddingTop() + parent.getPaddingBottom();

            // Example: bound 300 with padding 10 on each side gives 280, so a child at 0.25 width
            // then gets 70.
            int w = Math.max(0, boundedWidth - h);
            int ms_w = MeasureSpec.makeMeasureSpec(w, AT_MOST);
            h = Math.max(0, boundedHeight - v);
            int ms_h = MeasureSpec.makeMeasureSpec(h, AT_MOST);

            for (View child : pendingViews) {
                PercentLayoutInfo info = getPercentLayoutInfo(child);
                if (info == null) continue;

                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Only flagged dimensions are rewritten; the other one is passed -1 and keeps its
                // params value.
                info.applyPercentByFlags(params, w, h);

                // A params size of 0 or more makes getChildMeasureSpec return an EXACTLY spec of
                // that size, so the child receives exactly its percent size.
                int c_w = getChildMeasureSpec(ms_w, 0, params.width);
                int c_h = getChildMeasureSpec(ms_h, 0, params.height);

                child.measure(c_w, c_h);
            }

            pendingViews.clear();

            return false;
        }
        return true;
    }

  /**
   * Iterates over children and changes their width and height to one calculated from percentage
   * values.
   * @param group {@link ViewGroup}
   * @param widthMeasureSpec int
   * @param heightMeasureSpec int
   */
  public void measureWithPercent(ViewGroup group, final int widthMeasureSpec, final int heightMeasureSpec) {
      // A stale queue from an earlier pass is dropped, even when the group has no children.
      pendingViews.clear();

      int count = group.getChildCount();
      if (count <= 0) return;

      final boolean widthMode = MeasureSpec.getMode(widthMeasureSpec) == EXACTLY;
      final boolean heightMode = MeasureSpec.getMode(heightMeasureSpec) == EXACTLY;

      final int boundedWidth = MeasureSpec.getSize(widthMeasureSpec);
      final int boundedHeight = MeasureSpec.getSize(heightMeasureSpec);

      // Here v holds the horizontal padding and h the vertical padding.
      int v = ViewCompat.getPaddingStart(group) + ViewCompat.getPaddingEnd(group);
      int h = group.getPaddingTop() + group.getPaddingBottom();

      // -1 marks a dimension that is not EXACTLY. Example: exact width 400 with padding 16 on each
      // side gives 368, so a 0.5 width becomes 184.
      int w = widthMode ? Math.max(0, boundedWidth - v) : -1;
      h = heightMode ? Math.max(0, boundedHeight - h) : -1;

      if (group instanceof LinearLayout) {
          measureLinearChildren((LinearLayout) group, w, h);
      } else {
          measureGroupChildren(group, w, h);
      }
  }
}
