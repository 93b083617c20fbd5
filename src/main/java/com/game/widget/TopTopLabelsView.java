/*
 * Builds one TextView per list item and places the labels left to right, starting a new row when
 * the next label would pass the available width. One spacing value serves as the gap between
 * labels, the gap between rows and the padding inside each label. setLabels creates the labels and
 * clears the selection. setSelects marks the selected labels and sets every label's alpha from the
 * current select type, so it also runs after setSelectType. A label click checks the select type
 * at click time, selects through setSelects and then reaches the listener.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Wrapping row of text labels, one per data item. A label shows the provider's text with the
 * provider's drawable at its start. Selection follows the select type; selected labels are drawn
 * at full alpha, the others dimmed.
 */
public class TopTopLabelsView extends ViewGroup {

    public enum SelectType {
        /** Labels are not selectable; clicks are still reported. */
        NONE,
        /** At most one label is selected; clicking the selected label keeps it selected. */
        SINGLE_IRREVOCABLY
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);

        int getLabelDrawable(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final float UNSELECTED_ALPHA = 0.5f;

    private final int spacing;
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener onLabelClickListener;

    public TopTopLabelsView(Context context) {
        this(context, null);
    }

    public TopTopLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels and truncated, for example 21 at density 2.625.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Called with no positions, so switching the type clears any selection: under
        // SINGLE_IRREVOCABLY every label is dimmed, and under NONE every label is at full alpha.
        setSelects();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * Replaces the labels; none starts selected (callers preselect with setSelects).
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            label.setCompoundDrawablePadding(spacing / 2);
            // The provider must be non-null when the list has items; it is called once per label
            // for the text and once for the drawable, and a drawable id of 0 leaves the start
            // drawable empty.
            label.setText(provider.getLabelText(label, position, data));
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(provider.getLabelDrawable(label, position, data), 0, 0, 0);
            label.setTag(data);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting an already selected position again changes nothing, which is why a
                    // repeated click keeps it selected; the listener is called only after the
                    // selection has changed.
                    if (selectType == SelectType.SINGLE_IRREVOCABLY) {
                        setSelects(position);
                    }
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
        }
        setSelects();
    }

    /**
     * Selects the labels at the given positions and clears the rest. Under NONE nothing is
     * selected; under SINGLE_IRREVOCABLY only the first valid position counts.
     */
    public void setSelects(int... positions) {
        boolean selectedOne = false;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = false;
            // Once one child is selected, later children are skipped, so the lowest matching index
            // wins whatever the argument order: positions 3 and 1 select child 1 only. Positions
            // outside 0 to childCount - 1 match nothing.
            if (selectType != SelectType.NONE && !selectedOne) {
                for (int position : positions) {
                    if (position == i) {
                        selected = true;
                        break;
                    }
                }
            }
            selectedOne |= selected;
            View label = getChildAt(i);
            label.setSelected(selected);
            label.setAlpha(selected || selectType == SelectType.NONE ? 1f : UNSELECTED_ALPHA);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A label starts a new row only when the current row already holds a label and the
            // width is bounded, so an oversized label alone on a row stays there. With maxWidth
            // 300 and spacing 16, widths 120, 120 and 100 give a first row of 256; 256 + 16 + 100
            // = 372 exceeds 300, so the 100 opens row two and usedWidth becomes 256.
            if (lineWidth > 0 && bounded && lineWidth + spacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        // The last row is never closed inside the loop, so its width and height are added here;
        // with no children both stay 0.
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the previous label's trailing spacing, so this repeats
            // onMeasure's test against the laid-out width; each row is top-aligned and as tall as
            // its tallest label.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
