package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

/**
 * Fixed-price cell on the board's left side: FixedUp's icon, name and price, laid out across the
 * line (long x short) with level text, as UpgradeLeft is.
 */
public class FixedLeft extends BaseCell {
    private ImageView iconView;
    private TextView nameText;
    private TextView priceText;
    private View rootView;

    public FixedLeft(Context context) {
        super(context);
    }

    public FixedLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        cellView = LayoutInflater.from(context).inflate(R.layout.cell_fixed_left, this);
        iconView = cellView.findViewById(R.id.fixed_icon);
        nameText = cellView.findViewById(R.id.fixed_name);
        priceText = cellView.findViewById(R.id.fixed_price);
        rootView = cellView.findViewById(R.id.id_root_view);
    }

    /** The same icons as FixedUp.setIcon. */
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

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setPrice(String price) {
        priceText.setText(price);
    }

    @Override
    public void setSize(int size, int width) {
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.width = size;
        params.height = width;
        rootView.setLayoutParams(params);
    }
}
