/*
 * Renders a property cell with a colour-group strip, a name and a dollar price, inflating
 * cell_upgrade_down into itself and caching its child views. setSolid picks the strip drawable
 * from a group number, setName and setPrice fill the text, and setSize fixes the outer size and a
 * square text area derived from it. Every setter uses fields assigned in initViews, so they depend
 * on that inflation having run first.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.GameLog;

public class UpgradeDown extends BaseCell {
    private LinearLayout solidGroup;
    private TextView priceText;
    private TextView nameText;
    private LinearLayout textLayout;

    private ViewGroup rootView;

    public UpgradeDown(Context context) {
        super(context);
    }

    public UpgradeDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Because this cell is the inflation parent, cellView refers to this view and the lookups
     * search its new children; priceText and nameText reuse the same ids as FixedUp's layout.
     */
    @Override
    void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        cellView = inflater.inflate(R.layout.cell_upgrade_down, this);

        solidGroup = cellView.findViewById(R.id.solid_group);
        priceText = cellView.findViewById(R.id.fixed_price);
        nameText = cellView.findViewById(R.id.fixed_name);
        textLayout = cellView.findViewById(R.id.id_text_layout);

        rootView = cellView.findViewById(R.id.id_root_view);
    }

    public void setName(String mName) {
        nameText.setText(mName);
    }

    /**
     * Builds the label by prefixing a dollar sign, with no grouping or locale formatting: 1500
     * becomes "$1500" and -20 becomes "$-20".
     */
    public void setPrice(int price) {
        priceText.setText("$" + price);
    }

    /**
     * Groups 1 to 20 each map to the drawable with the same number; any other value, such as 0 or
     * 21, is only logged and leaves the previous background in place.
     */
    public void setSolid(int group) {
        switch (group) {
            case 1:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group1);
                break;

            case 2:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group2);
                break;

            case 3:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group3);
                break;

            case 4:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group4);
                break;

            case 5:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group5);
                break;

            case 6:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group6);
                break;

            case 7:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group7);
                break;

            case 8:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group8);
                break;

            case 9:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group9);
                break;

            case 10:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group10);
                break;

            case 11:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group11);
                break;

            case 12:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group12);
                break;

            case 13:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group13);
                break;

            case 14:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group14);
                break;

            case 15:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group15);
                break;

            case 16:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group16);
                break;

            case 17:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group17);
                break;

            case 18:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group18);
                break;

            case 19:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group19);
                break;

            case 20:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group20);
                break;

            default:
                GameLog.d("setSolid unknown group id = " + group);
                break;
        }
    }

    /**
     * The first argument is the height and the second the width, as in FixedUp. The text area is a
     * square 12 dp smaller than the height; e.g. size 240 px at density 2 gives 240 - 24 = 216 px.
     * Its params are cast to LinearLayout.LayoutParams, so textLayout must have a LinearLayout
     * parent.
     */
    @Override
    public void setSize(int size, int width) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = size;
        rootView.setLayoutParams(layoutParams);

        int textWidth = size - ResourceUtils.dipToPx(12f);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textLayout.getLayoutParams();
        param.width = textWidth;
        param.height = textWidth;
        textLayout.setLayoutParams(param);

    }
}
