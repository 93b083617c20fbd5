/*
 * Connects GoShoppingActivity's annotated fields and click method to its layout. The constructor
 * looks up each id under the source view, assigns the typed view to the matching field, and gives
 * each of the six clickable shop images a listener that forwards to onViewClick. unbind clears
 * every field and removes those listeners. Each binding object can unbind only once.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class GoShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind detects this and throws.
   */
  private GoShoppingActivity target;

  /**
   * The six clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View dressUpMallImgView;
  private View auctionImgView;
  private View tailorShopImgView;
  private View carImgView;
  private View weaponShopImgView;
  private View blackMarketImgView;

  /**
   * Uses the window's decor view as the search root, so every id must be in the activity's
   * content.
   */
  public GoShoppingActivity_ViewBinding(GoShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once, naming the field in its message, if the layout lacks the id or the
   * view has the wrong type.
   */
  public GoShoppingActivity_ViewBinding(final GoShoppingActivity target, View source) {
    this.target = target;

    View view;
    target.llDressUpMall = Utils.findRequiredViewAsType(source, R.id.ll_dress_up_mall, "field 'llDressUpMall'", LinearLayout.class);
    // Looked up as a plain View first because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_dress_up_mall, "field 'ivDressUpMall' and method 'onViewClick'");
    target.ivDressUpMall = Utils.castView(view, R.id.iv_dress_up_mall, "field 'ivDressUpMall'", ImageView.class);
    dressUpMallImgView = view;
    // With the debouncing listener, rapid repeat taps are dropped instead of reaching onViewClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.auctionLinear = Utils.findRequiredViewAsType(source, R.id.id_auction_linear, "field 'auctionLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_auction_img, "field 'auctionImg' and method 'onViewClick'");
    target.auctionImg = Utils.castView(view, R.id.id_auction_img, "field 'auctionImg'", ImageView.class);
    auctionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tailorShopLinear = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_linear, "field 'tailorShopLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_tailor_shop_img, "field 'tailorShopImg' and method 'onViewClick'");
    target.tailorShopImg = Utils.castView(view, R.id.id_tailor_shop_img, "field 'tailorShopImg'", ImageView.class);
    tailorShopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.carLinear = Utils.findRequiredViewAsType(source, R.id.id_car_linear, "field 'carLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_car_img, "field 'carImg' and method 'onViewClick'");
    target.carImg = Utils.castView(view, R.id.id_car_img, "field 'carImg'", ImageView.class);
    carImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_weapon_shop_img, "field 'weaponShopImg' and method 'onViewClick'");
    target.weaponShopImg = Utils.castView(view, R.id.id_weapon_shop_img, "field 'weaponShopImg'", ImageView.class);
    weaponShopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.weaponFrame = Utils.findRequiredViewAsType(source, R.id.id_weapon_frame, "field 'weaponFrame'", FrameLayout.class);
    target.blackMarketLinear = Utils.findRequiredViewAsType(source, R.id.id_black_market_linear, "field 'blackMarketLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_black_market_img, "field 'blackMarketImg' and method 'onViewClick'");
    target.blackMarketImg = Utils.castView(view, R.id.id_black_market_img, "field 'blackMarketImg'", ImageView.class);
    blackMarketImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.dressUpMallCloudImg = Utils.findRequiredViewAsType(source, R.id.iv_dress_up_mall_cloud_img, "field 'dressUpMallCloudImg'", ImageView.class);
    target.auctionCloudImg = Utils.findRequiredViewAsType(source, R.id.id_auction_cloud_img, "field 'auctionCloudImg'", ImageView.class);
    target.carCloudImg = Utils.findRequiredViewAsType(source, R.id.id_car_cloud_img, "field 'carCloudImg'", ImageView.class);
    target.tailorShopRedPoint = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_red_point, "field 'tailorShopRedPoint'", ImageView.class);
    target.tailorShopCloudImg = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_cloud_img, "field 'tailorShopCloudImg'", ImageView.class);
    target.weaponRedPoint = Utils.findRequiredViewAsType(source, R.id.id_weapon_red_point, "field 'weaponRedPoint'", ImageView.class);
    target.blackStreetRedPoint = Utils.findRequiredViewAsType(source, R.id.id_black_street_red_point, "field 'blackStreetRedPoint'", ImageView.class);
    target.carRedPoint = Utils.findRequiredViewAsType(source, R.id.id_car_red_point, "field 'carRedPoint'", ImageView.class);
    target.auctionRedPonit = Utils.findRequiredViewAsType(source, R.id.id_auction_red_point, "field 'auctionRedPonit'", ImageView.class);
    target.ivDressUpMallRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_dress_up_mall_red_point, "field 'ivDressUpMallRedPoint'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.tailorShopFrame = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_frame, "field 'tailorShopFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoShoppingActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.llDressUpMall = null;
    target.ivDressUpMall = null;
    target.auctionLinear = null;
    target.auctionImg = null;
    target.tailorShopLinear = null;
    target.tailorShopImg = null;
    target.carLinear = null;
    target.carImg = null;
    target.weaponShopImg = null;
    target.weaponFrame = null;
    target.blackMarketLinear = null;
    target.blackMarketImg = null;
    target.dressUpMallCloudImg = null;
    target.auctionCloudImg = null;
    target.carCloudImg = null;
    target.tailorShopRedPoint = null;
    target.tailorShopCloudImg = null;
    target.weaponRedPoint = null;
    target.blackStreetRedPoint = null;
    target.carRedPoint = null;
    target.auctionRedPonit = null;
    target.ivDressUpMallRedPoint = null;
    target.commonToolbar = null;
    target.tailorShopFrame = null;

    // Removing the listeners stops clicks from reaching onViewClick once the fields are null; the
    // stored references are then dropped.
    dressUpMallImgView.setOnClickListener(null);
    dressUpMallImgView = null;
    auctionImgView.setOnClickListener(null);
    auctionImgView = null;
    tailorShopImgView.setOnClickListener(null);
    tailorShopImgView = null;
    carImgView.setOnClickListener(null);
    carImgView = null;
    weaponShopImgView.setOnClickListener(null);
    weaponShopImgView = null;
    blackMarketImgView.setOnClickListener(null);
    blackMarketImgView = null;
  }
}
