/*
 * Board cell view that inflates cell_upgrade_up into itself, looks up five children once in
 * initViews, and lets its owner set a name, a price, a size and a background group. setSize lays
 * the root out with width and height swapped and keeps a square text block inset from the cell's
 * size. Every setter works through the fields that initViews fills, so initViews has to have run
 * first.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.utils.ResourceUtils;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.GameLog;

public class UpgradeUp extends BaseCell{

    private TextView priceView;
    private TextView nameView;
    private LinearLayout solidGroup;
    private LinearLayout textLayout;
    private ViewGroup rootView;

    public UpgradeUp(Context context) {
        super(context);
    }

    public UpgradeUp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        // Inflated with this view as parent, so the layout's views become this cell's children;
        // textLayout is stored as well because setSize resizes it.
        cellView = LayoutInflater.from(context).inflate(R.layout.cell_upgrade_up, this);
        solidGroup = (LinearLayout) cellView.findViewById(R.id.solid_group);
        priceView = (TextView) cellView.findViewById(R.id.fixed_price);
        nameView = (TextView) cellView.findViewById(R.id.fixed_name);
        textLayout = (LinearLayout) cellView.findViewById(R.id.id_text_layout);
        rootView = (ViewGroup) cellView.findViewById(R.id.id_root_view);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPrice(int price) {
        // Shown as a dollar sign followed by the plain int, so 75 becomes "$75".
        priceView.setText("$" + price);
    }

    @Override
    public void setSize(int x , int y) {
        // The cast requires the root's layout params to be FrameLayout.LayoutParams, else a
        // ClassCastException is thrown.
        FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Width takes y and height takes x, so setSize(120, 80) makes the root 80 wide and 120
        // tall.
        mParams.width = y ;
        mParams.height = x ;
        rootView.setLayoutParams(mParams);

        // The text block is a square with side x minus ResourceUtils.dipToPx(12.0F); if that call
        // returned 36, setSize(120, 80) would give an 84 by 84 block. The side is positive only
        // while x exceeds that offset.
        int side = x - ResourceUtils.dipToPx(12.0F);
        ConstraintLayout.LayoutParams tl =
                (ConstraintLayout.LayoutParams) textLayout.getLayoutParams();
        tl.width = side;
        tl.height = side;
        textLayout.setLayoutParams(tl);
    }

    public void setSolid(int solidResoureceID) {
        // Values 1 to 20 pick cell_solid_group1 to cell_solid_group20; anything else is logged and
        // the background stays as it was.
        switch (solidResoureceID) {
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
                GameLog.debug("setSolid unknown group id = " + solidResoureceID);
        }
    }
}
