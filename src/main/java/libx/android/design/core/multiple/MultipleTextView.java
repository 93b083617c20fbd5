/*
 * Gives a TextView two text colors that swap on one view state chosen by libx_switchingMode, set
 * up when handleFeaturing reads the XML attributes. setStatus(boolean) then flips the selected or
 * enabled state for modes 2 and 3.
 */
package libx.android.design.core.multiple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import lib.basement.R;

import libx.android.design.core.featuring.LibxTextView;

public class MultipleTextView extends LibxTextView {

    // 2: selected, 3: disabled, 4: pressed, 5: focused
    private int switchingMode;

    public MultipleTextView(Context context) {
        super(context);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean handleFeaturing(int attrs, AttributeSet attr_tags) {
        int textColorNormal = 0;
        int textColorPositive = 0;

        TypedArray ta = this.getContext().obtainStyledAttributes(attr_tags, R.styleable.MultipleTextView);
        int mode = ta.getInt(R.styleable.MultipleTextView_libx_switchingMode, 0);
        // The mode and both colors are taken only when the mode is above 1 and both color
        // attributes are present.
        if (mode > 1 && ta.hasValue(R.styleable.MultipleTextView_libx_textColor_normal) && ta.hasValue(R.styleable.MultipleTextView_libx_textColor_positive)) {
            switchingMode = mode;
            textColorNormal = ta.getColor(R.styleable.MultipleTextView_libx_textColor_normal, 0);
            textColorPositive = ta.getColor(R.styleable.MultipleTextView_libx_textColor_positive, 0);
        }
        ta.recycle();

        if (this.switchingMode > 1) {
            applyTextColors(this, mode, textColorNormal, textColorPositive);
        }

        return false;
    }

    /**
     * The ColorStateList lists the mode's state first and the empty set, which matches anything,
     * last as the fallback. In mode 3 the negated state_enabled gives the positive color while the
     * view is disabled. Modes outside 2 to 5 change nothing.
     */
    private static void applyTextColors(TextView textView, int mode, int normalColor, int positiveColor) {
        int stateAttr = 0;
        switch (mode) {
            case 3:
                stateAttr = -android.R.attr.state_enabled;
                break;
            case 4:
                stateAttr = android.R.attr.state_pressed;
                break;
            case 2:
                stateAttr = android.R.attr.state_selected;
                break;
            case 5:
                stateAttr = android.R.attr.state_focused;
                break;
            default:
                return;
        }
        textView.setTextColor(new ColorStateList(new int[][]{{stateAttr}, {}},
                new int[]{positiveColor, normalColor}));
    }

    /**
     * Mode 3 disables the view when positive is true, so the positive color shows. Modes 4 and 5
     * are not touched here.
     */
    public void setStatus(boolean positive) {
        switch (this.switchingMode) {
            case 3:
                this.setEnabled(!positive);
                break;
            case 2:
                this.setSelected(positive);
                break;
        }
    }
}
