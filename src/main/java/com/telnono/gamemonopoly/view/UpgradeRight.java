/*
 * Board cell view that inflates a layout into itself and lets its owner set a name, a price, a
 * size and one of twenty background drawables on the inflated children. initViews looks the
 * children up once and stores them in fields. Every setter works through those fields, so
 * initViews has to have run before any setter is called.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.GameLog;

public class UpgradeRight extends BaseCell{
    private TextView priceView;
    private TextView nameView;
    private LinearLayout solidGroup;
    private ViewGroup rootView;

    public UpgradeRight(Context context) {
        super(context);
    }

    public UpgradeRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates cell_upgrade_right with this view as parent, so the layout's views become this
     * cell's children, then stores the four children the setters use.
     */
    @Override
    void initViews(Context context) {
        cellView = LayoutInflater.from(context).inflate(R.layout.cell_upgrade_right, this);
        solidGroup = (LinearLayout) cellView.findViewById(R.id.solid_group);
        priceView = (TextView) cellView.findViewById(R.id.fixed_price);
        nameView = (TextView) cellView.findViewById(R.id.fixed_name);
        rootView = (ViewGroup) cellView.findViewById(R.id.id_root_view);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPrice(int price) {
        // The int follows a dollar sign with no grouping, so 1500 shows as "$1500" and -20 as
        // "$-20".
        priceView.setText("$" + price);
    }

    @Override
    public void setSize(int x , int y) {
        // The cast requires the root's layout params to be FrameLayout.LayoutParams, else a
        // ClassCastException is thrown.
        FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Width takes x and height takes y, both in pixels, so setSize(120, 80) makes the root 120
        // wide and 80 tall.
        mParams.width = x;
        mParams.height = y;
        // Setting the params again is what applies the new size, since setLayoutParams requests a
        // new layout.
        rootView.setLayoutParams(mParams);
    }

    public void setSolid(int solidResoureceID) {
        // Ids 1 to 20 each pick cell_solid_groupN; any other value, such as 0 or 21, is only
        // logged and the current background stays.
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
