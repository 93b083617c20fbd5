/*
 * Custom FrameLayout showing a land cell's building info: the land name with its level, five
 * per-level price rows, the per-build price and the current rent. Each setter formats one value
 * into its own TextView through a string resource with a fixed English locale, so the text does
 * not follow the device language.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.telnono.gamemonopoly.R;

import java.util.Locale;

public class BuildingDialog extends FrameLayout {

  private Context context;

  private View rootView;

  private TextView landNameText;

  private TextView priceLevel1Text;

  private TextView priceLevel2Text;

  private TextView priceLevel3Text;

  private TextView priceLevel4Text;

  private TextView priceLevel5Text;

  private TextView upgradePriceText;

  private TextView rentText;

  public BuildingDialog(Context context) {

    super(context);
    initViews(context);
  }

  public BuildingDialog(Context context, AttributeSet attrs) {

    super(context, attrs);
    initViews(context);
  }

  private void initViews(Context context) {

    this.context = context;
    // inflate with this view as root attaches the layout and returns this view, so rootView is the
    // dialog itself.
    this.rootView = LayoutInflater.from(context).inflate(R.layout.building_dialog, this);
    this.landNameText = (TextView) rootView.findViewById(R.id.land_name);
    this.priceLevel1Text = (TextView) rootView.findViewById(R.id.price_level_1);
    this.priceLevel2Text = (TextView) rootView.findViewById(R.id.price_level_2);
    this.priceLevel3Text = (TextView) rootView.findViewById(R.id.price_level_3);
    this.priceLevel4Text = (TextView) rootView.findViewById(R.id.price_level_4);
    this.priceLevel5Text = (TextView) rootView.findViewById(R.id.price_level_5);
    this.upgradePriceText = (TextView) rootView.findViewById(R.id.upgrade_price);
    this.rentText = (TextView) rootView.findViewById(R.id.rent_text);
  }

  public void setEachPrice(int price) {

    upgradePriceText.setText(ResourceUtils
        .getLocalizedFormattedString(Locale.ENGLISH, R.string.each_price, price));
  }

  /**
   * The name and level are the two format arguments of dialog_name, in that order.
   */
  public void setLandName(String landName, int level) {

    landNameText.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.dialog_name, landName, level));
  }

  /**
   * The current rent uses rent_content, separate from the per-level rows.
   */
  public void setRent(int rent) {

    rentText.setText(ResourceUtils
        .getLocalizedFormattedString(Locale.ENGLISH, R.string.rent_content, rent));
  }

  /**
   * setRent1 to setRent5 each fill one level row with the same cell_price format. The rows are
   * independent, so callers set each one they need.
   */
  public void setRent1(int rent1) {

    priceLevel1Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.cell_price, rent1));
  }

  public void setRent2(int rent2) {

    priceLevel2Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.cell_price, rent2));
  }

  public void setRent3(int rent3) {

    priceLevel3Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.cell_price, rent3));
  }

  public void setRent4(int rent4) {

    priceLevel4Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.cell_price, rent4));
  }

  public void setRent5(int rent5) {

    priceLevel5Text.setText(ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH,
        R.string.cell_price, rent5));
  }
}
