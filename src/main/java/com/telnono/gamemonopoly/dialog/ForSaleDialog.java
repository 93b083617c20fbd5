/*
 * Shows a purchasable land's details from the for_sale_dialog layout: its name and level, five
 * per-level price cells, the rent text and an upgrade price row. The child views are looked up
 * once in initViews. Every public setter then updates exactly one cached view, so the setters are
 * independent and can be called in any order after construction.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.telnono.gamemonopoly.R;

import java.util.Locale;

public class ForSaleDialog extends FrameLayout {
    /**
     * Holds this view itself, because inflating into a non-null parent attaches the layout and
     * returns that parent.
     */
    private View rootView;
    private TextView landNameView;
    private TextView priceLevel1View;
    private TextView priceLevel2View;
    private TextView priceLevel3View;
    private TextView priceLevel4View;
    private TextView priceLevel5View;
    private TextView upgradePriceView;
    private LinearLayout upgradeArea;
    private TextView rentTextView;
    private Context context;
    public ForSaleDialog(Context context) {
        super(context);
        initViews(context);
    }

    public ForSaleDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * findViewById returns null for an id the layout lacks. The matching setter would then throw
     * NullPointerException.
     */
    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.for_sale_dialog, this);
        landNameView = (TextView) rootView.findViewById(R.id.land_name);
        priceLevel1View = (TextView) rootView.findViewById(R.id.price_level_1);
        priceLevel2View = (TextView) rootView.findViewById(R.id.price_level_2);
        priceLevel3View = (TextView) rootView.findViewById(R.id.price_level_3);
        priceLevel4View = (TextView) rootView.findViewById(R.id.price_level_4);
        priceLevel5View = (TextView) rootView.findViewById(R.id.price_level_5);
        upgradePriceView = (TextView) rootView.findViewById(R.id.upgrade_price);
        upgradeArea = (LinearLayout) rootView.findViewById(R.id.upgrade_area);
        rentTextView = (TextView) rootView.findViewById(R.id.rent_text);
    }

    /**
     * Hiding uses INVISIBLE, so the upgrade row keeps its space and the views around it stay in
     * place.
     */
    public void setUpgradeAreaVisible(boolean isShow) {
        if (isShow) {
            upgradeArea.setVisibility(VISIBLE);
        } else {
            upgradeArea.setVisibility(INVISIBLE);
        }
    }

    public void setEachPrice(int eachPrice) {
        // Fills the each_price template with eachPrice, passing the English locale in.
        upgradePriceView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.each_price, eachPrice));
    }
    public void setLandName(String landName,int currentLevel){
        // dialog_name takes two arguments in this order: landName, then currentLevel.
        landNameView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.dialog_name, landName,currentLevel));
    }
    /**
     * Writes rent through the rent_content template into the separate rent text, not into a level
     * cell.
     */
    public void setRent(int rent){
        rentTextView.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.rent_content, rent));
    }

    /**
     * setRent1 to setRent5 each fill one level cell through the shared cell_price template. For
     * example, setRent3(300) writes that template, formatted with 300, into price_level_3.
     */
    public void setRent1(int rent){
        priceLevel1View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent2(int rent){
        priceLevel2View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent3(int rent){
        priceLevel3View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent4(int rent){
        priceLevel4View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }
    public void setRent5(int rent){
        priceLevel5View.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.cell_price, rent));
    }



}
