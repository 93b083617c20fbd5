/*
 * Renders one board cell with an icon, a name and a price, inflating its own layout into itself
 * and keeping direct references to the child views. Callers fill it through setIcon, setName and
 * setPrice and size it through setSize, and every one of these reads fields assigned in initViews,
 * so they work only after that inflation has run.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.utils.ResourceUtils;

import com.telnono.gamemonopoly.R;

public class FixedUp extends BaseCell {
    private ImageView iconView;

    private TextView priceText;

    private TextView nameText;

    private LinearLayout textLayout;

    private ViewGroup rootView;

    public FixedUp(Context context) {
        super(context);
    }

    public FixedUp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflating with this cell as parent attaches the layout to it, so cellView is this view, and
     * each child is looked up once so the setters avoid repeated searches.
     */
    @Override
    void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        cellView = inflater.inflate(R.layout.cell_fixed_up, this);

        iconView = cellView.findViewById(R.id.fixed_icon);
        priceText = cellView.findViewById(R.id.fixed_price);
        nameText = cellView.findViewById(R.id.fixed_name);
        textLayout = cellView.findViewById(R.id.id_text_layout);
        rootView = cellView.findViewById(R.id.id_root_view);
    }

    /**
     * Type codes 20, 21 and 22 each select their own drawable; every other value, including zero
     * or negatives, falls back to the bag icon.
     */
    public void setIcon(int type) {
        switch (type) {
            case 20:
                iconView.setImageResource(R.drawable.ic_stop);
                break;
            case 21:
                iconView.setImageResource(R.drawable.ic_water);
                break;
            case 22:
                iconView.setImageResource(R.drawable.ic_bulb);
                break;
            default:
                iconView.setImageResource(R.drawable.ic_bag);
                break;
        }
    }

    public void setName(String mName) {
        nameText.setText(mName);
    }

    public void setPrice(String price) {
        priceText.setText(price);
    }

    /**
     * The first argument is the height and the second the width. The text block is made square, 15
     * dp smaller than the height; e.g. size 300 px at density 3 gives 300 - 45 = 255 px each way.
     * The cast requires textLayout to sit in a ConstraintLayout.
     */
    @Override
    public void setSize(int size, int width) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = size;
        rootView.setLayoutParams(layoutParams);


        int textWidth = size - ResourceUtils.dipToPx(15f);
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) textLayout.getLayoutParams();
        param.width = textWidth;
        param.height = textWidth;
        textLayout.setLayoutParams(param);
    }
}
