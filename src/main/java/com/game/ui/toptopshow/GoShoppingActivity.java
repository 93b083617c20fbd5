/*
 * Builds the shopping hub screen, where each image view opens a different shop. onCreate sizes the
 * views against the screen, shows the tailor-shop red point from stored notice counts, and asks
 * ShoppingCenterViewModel for shopping-center data. When that data arrives, the observer sets the
 * dress-up red point and stores the dress-up web link in GameWebRouter, which the dress-up click
 * reads later. An UpdateTipEvent for the tailor-shop tip type refreshes that red point. Leaving
 * the page also opens the home screen unless the starting intent carried "flag" set to true.
 */
package com.game.ui.toptopshow;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.RegionUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.shopping.ShoppingCenterBean;
import com.game.sys.GameWebRouter;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.toptopshow.viewmodel.ShoppingCenterViewModel;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.squareup.otto.Subscribe;

import app.links.LinkHandler;
import app.game.StoreRequests;
import app.event.bus.UpdateTipEvent;
import tip.UpdateTipManager;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as its own toolbar listener, so the navigation button ends up in exitPage; the view fields
 * below are filled by GoShoppingActivity_ViewBinding.
 */
public class GoShoppingActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.ll_dress_up_mall)
    LinearLayout llDressUpMall;
    @BindView(R.id.iv_dress_up_mall)
    ImageView ivDressUpMall;
    @BindView(R.id.id_auction_linear)
    LinearLayout auctionLinear;
    @BindView(R.id.id_auction_img)
    ImageView auctionImg;
    @BindView(R.id.id_tailor_shop_linear)
    LinearLayout tailorShopLinear;
    @BindView(R.id.id_tailor_shop_img)
    ImageView tailorShopImg;
    @BindView(R.id.id_car_linear)
    LinearLayout carLinear;
    @BindView(R.id.id_car_img)
    ImageView carImg;
    @BindView(R.id.id_weapon_shop_img)
    ImageView weaponShopImg;
    @BindView(R.id.id_weapon_frame)
    FrameLayout weaponFrame;
    @BindView(R.id.id_black_market_linear)
    LinearLayout blackMarketLinear;
    @BindView(R.id.id_black_market_img)
    ImageView blackMarketImg;
    @BindView(R.id.iv_dress_up_mall_cloud_img)
    ImageView dressUpMallCloudImg;
    @BindView(R.id.id_auction_cloud_img)
    ImageView auctionCloudImg;
    @BindView(R.id.id_car_cloud_img)
    ImageView carCloudImg;
    @BindView(R.id.id_tailor_shop_red_point)
    ImageView tailorShopRedPoint;
    @BindView(R.id.id_tailor_shop_cloud_img)
    ImageView tailorShopCloudImg;
    @BindView(R.id.id_weapon_red_point)
    ImageView weaponRedPoint;
    @BindView(R.id.id_black_street_red_point)
    ImageView blackStreetRedPoint;
    @BindView(R.id.id_car_red_point)
    ImageView carRedPoint;
    @BindView(R.id.id_auction_red_point)
    ImageView auctionRedPonit;
    @BindView(R.id.iv_dress_up_mall_red_point)
    ImageView ivDressUpMallRedPoint;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_tailor_shop_frame)
    FrameLayout tailorShopFrame;
    /**
     * Created in onCreate before any observe or load call; every later use depends on that.
     */
    private ShoppingCenterViewModel viewModel;

    /**
     * Scales each shop's container margins, image size and cloud overlay from the screen size,
     * using a 360-wide by 640-high reference: widths, heights and horizontal margins scale with
     * screen width, and vertical margins scale with screen height.
     */
    private void layoutViews() {
        commonToolbar.setToolbarClickListener(this);

        RelativeLayout.LayoutParams dressUpMallContainerLP = (RelativeLayout.LayoutParams) llDressUpMall.getLayoutParams();
        // On a 1080-pixel-wide screen, 1080 * (3 / 3000.0) = 1.08, which truncates to a 1-pixel
        // left margin.
        dressUpMallContainerLP.leftMargin = (int) (ResourceUtils.getScreenWidth() * (3 / 3000.0d));
        // setMarginStart only exists from API 17, so older devices get only leftMargin; newer ones
        // also get a start margin for right-to-left layouts.
        if (Build.VERSION.SDK_INT >= 17) {
            dressUpMallContainerLP.setMarginStart((int) (ResourceUtils.getScreenWidth() * (3 / 3000.0d)));
        }
        // Negative, so the container is pulled down past its anchor; on a 1920-pixel-high screen
        // this is -(int)(6 * 1920 / 640) = -18.
        dressUpMallContainerLP.bottomMargin = -(int) (6f * ResourceUtils.getScreenHeight() / 640f);
        llDressUpMall.setLayoutParams(dressUpMallContainerLP);

        LinearLayout.LayoutParams dressUpMallIvParams = (LinearLayout.LayoutParams) ivDressUpMall.getLayoutParams();
        // Height is also based on width, so the image keeps its 194:116 shape; a 1080-wide screen
        // gives 582 by 348 pixels.
        dressUpMallIvParams.width = (int) (ResourceUtils.getScreenWidth() * (194.0f / 360.0f));
        dressUpMallIvParams.height = (int) (ResourceUtils.getScreenWidth() * (116.0f / 360.0f));
        ivDressUpMall.setLayoutParams(dressUpMallIvParams);

        RelativeLayout.LayoutParams dressUpMallCloudIvParams = (RelativeLayout.LayoutParams) dressUpMallCloudImg.getLayoutParams();
        dressUpMallCloudIvParams.bottomMargin = -(int) (60.0f * ResourceUtils.getScreenHeight() / 640f);
        dressUpMallCloudIvParams.width = (int) (ResourceUtils.getScreenWidth() * (206.0f / 360.0f));
        dressUpMallCloudIvParams.height = (int) (ResourceUtils.getScreenWidth() * (195.0f / 360.0f));
        dressUpMallCloudImg.setLayoutParams(dressUpMallCloudIvParams);

        RelativeLayout.LayoutParams auctionContainerLP = (RelativeLayout.LayoutParams) auctionLinear.getLayoutParams();
        auctionContainerLP.rightMargin = (int) (22.0f * ResourceUtils.getScreenWidth() / 360f);
        if (Build.VERSION.SDK_INT >= 17) {
            auctionContainerLP.setMarginEnd((int) (22.0f * ResourceUtils.getScreenWidth() / 360f));
        }
        auctionContainerLP.bottomMargin = -(int) (20.0f * ResourceUtils.getScreenHeight() / 640f);
        auctionLinear.setLayoutParams(auctionContainerLP);

        LinearLayout.LayoutParams auctionIvParams = (LinearLayout.LayoutParams) auctionImg.getLayoutParams();
        auctionIvParams.width = (int) (ResourceUtils.getScreenWidth() * (107.0f / 360.0f));
        auctionIvParams.height = (int) (ResourceUtils.getScreenWidth() * (112.0f / 360.0f));
        auctionImg.setLayoutParams(auctionIvParams);

        RelativeLayout.LayoutParams auctionCloudIvParams = (RelativeLayout.LayoutParams) auctionCloudImg.getLayoutParams();
        auctionCloudIvParams.bottomMargin = -(int) (40.0f * ResourceUtils.getScreenHeight() / 640f);
        auctionCloudIvParams.width = (int) (ResourceUtils.getScreenWidth() * (245.0f / 360.0f));
        auctionCloudIvParams.height = (int) (ResourceUtils.getScreenWidth() * (150.0f / 360.0f));
        auctionCloudImg.setLayoutParams(auctionCloudIvParams);

        RelativeLayout.LayoutParams tailorShopContainerLP = (RelativeLayout.LayoutParams) tailorShopLinear.getLayoutParams();
        tailorShopContainerLP.leftMargin = (int) (12.0f * ResourceUtils.getScreenWidth() / 360f);
        if (Build.VERSION.SDK_INT >= 17) {
            tailorShopContainerLP.setMarginStart((int) (12.0f * ResourceUtils.getScreenWidth() / 360f));
        }
        tailorShopContainerLP.topMargin = (int) (3.0f * ResourceUtils.getScreenHeight() / 640f);
        tailorShopLinear.setLayoutParams(tailorShopContainerLP);

        LinearLayout.LayoutParams tailorShopIvParams = (LinearLayout.LayoutParams) tailorShopImg.getLayoutParams();
        tailorShopIvParams.width = (int) (ResourceUtils.getScreenWidth() * (136.0f / 360.0f));
        tailorShopIvParams.height = (int) (ResourceUtils.getScreenWidth() * (83.0f / 360.0f));
        tailorShopImg.setLayoutParams(tailorShopIvParams);

        // Both calls and the tailor-shop click in onViewClick use the same region check, so in
        // that region a tailor-shop tap does nothing.
        ViewVisibleUtils.setVisibleGone(RegionUtils.isJpOrBrRegion(), new View[]{tailorShopCloudImg});
        ViewVisibleUtils.setVisibleInVisible(!RegionUtils.isJpOrBrRegion(), new View[]{tailorShopFrame});

        RelativeLayout.LayoutParams carContainerLP = (RelativeLayout.LayoutParams) carLinear.getLayoutParams();
        carContainerLP.rightMargin = (int) (51.0f * ResourceUtils.getScreenWidth() / 360f);
        if (Build.VERSION.SDK_INT >= 17) {
            carContainerLP.setMarginEnd((int) (51.0f * ResourceUtils.getScreenWidth() / 360f));
        }
        carContainerLP.topMargin = (int) (-20.0f * ResourceUtils.getScreenHeight() / 640f);
        carLinear.setLayoutParams(carContainerLP);

        LinearLayout.LayoutParams carIvParams = (LinearLayout.LayoutParams) carImg.getLayoutParams();
        carIvParams.width = (int) (ResourceUtils.getScreenWidth() * (119.0f / 360.0f));
        carIvParams.height = (int) (ResourceUtils.getScreenWidth() * (153.0f / 360.0f));
        carImg.setLayoutParams(carIvParams);

        RelativeLayout.LayoutParams carCloudIvParams = (RelativeLayout.LayoutParams) carCloudImg.getLayoutParams();
        carCloudIvParams.topMargin = -(int) (30.0f * ResourceUtils.getScreenHeight() / 640f);
        carCloudIvParams.width = (int) (ResourceUtils.getScreenWidth() * (198.0f / 360.0f));
        carCloudIvParams.height = (int) (ResourceUtils.getScreenWidth() * (202.0f / 360.0f));
        carCloudImg.setLayoutParams(carCloudIvParams);

        LinearLayout.LayoutParams weaponShopIvParams = (LinearLayout.LayoutParams) weaponShopImg.getLayoutParams();
        weaponShopIvParams.leftMargin = (int) (20.0f * ResourceUtils.getScreenWidth() / 360f);
        if (Build.VERSION.SDK_INT >= 17) {
            weaponShopIvParams.setMarginStart((int) (20.0f * ResourceUtils.getScreenWidth() / 360f));
        }

        weaponShopIvParams.width = (int) (ResourceUtils.getScreenWidth() * (190.0f / 360.0f));
        weaponShopIvParams.height = (int) (ResourceUtils.getScreenWidth() * (110.0f / 360.0f));
        weaponShopImg.setLayoutParams(weaponShopIvParams);

        RelativeLayout.LayoutParams weaponFrameLP = (RelativeLayout.LayoutParams) weaponFrame.getLayoutParams();
        weaponFrameLP.leftMargin = (int) (69.0f * ResourceUtils.getScreenWidth() / 360f);
        if (Build.VERSION.SDK_INT >= 17) {
            weaponFrameLP.setMarginStart((int) (69.0f * ResourceUtils.getScreenWidth() / 360f));
        }
        weaponFrame.setLayoutParams(weaponFrameLP);

        LinearLayout.LayoutParams blackMarketIvParams = (LinearLayout.LayoutParams) blackMarketImg.getLayoutParams();
        blackMarketIvParams.width = (int) (ResourceUtils.getScreenWidth() * (72.0f / 360.0f));
        blackMarketIvParams.height = (int) (ResourceUtils.getScreenWidth() * (83.0f / 360.0f));
        blackMarketImg.setLayoutParams(blackMarketIvParams);
    }

    /**
     * Only starts the load; results arrive through the observer set up in observeShoppingCenter.
     */
    private void requestShoppingInfo(){
        viewModel.loadShoppingCenter();
    }

    private void observeShoppingCenter() {
        // Bound to this activity's lifecycle, so updates stop when the activity is destroyed.
        viewModel.getShoppingCenter().observe(this, new Observer<ShoppingCenterBean>() {
            @Override
            public void onChanged(ShoppingCenterBean shoppingCenterBean) {
                // A null value is ignored, which leaves the red point and the stored link
                // unchanged.
                if (null != shoppingCenterBean) {
                    ivDressUpMallRedPoint.setVisibility(shoppingCenterBean.getHasNewDecoration() ? View.VISIBLE : View.GONE);
                    // Stores the link in shared state rather than a field; the dress-up click
                    // reads it back from GameWebRouter.
                    GameWebRouter.setDecorationShopLink(shoppingCenterBean.getWebLink());
                }
            }
        });
    }

    /**
     * Defaults to false when the intent lacks the extra; exitPage reads it.
     */
    private boolean fromIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutViews and updateTailorRedPoint read the bound view fields, so they must run after
        // the content view is set.
        setContentView(R.layout.activity_top_show_go_shopping_layout);
        layoutViews();
        updateTailorRedPoint(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);

        // The observer is attached before the load is requested, so each value the load posts
        // reaches it.
        viewModel = new ViewModelProvider(this).get(ShoppingCenterViewModel.class);
        observeShoppingCenter();
        requestShoppingInfo();

        if (CheckUtils.isNotNull(getIntent())) {
            fromIntent = getIntent().getBooleanExtra("flag", false);
        }
        StoreRequests.requestBlackStreetStore(getPageName(), true);

    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void exitPage() {
        // Without the flag, leaving this page first opens the home screen and then finishes this
        // one.
        if (!fromIntent) {
            GameActivityNavigator.openHomeLand(this);
        }
        super.exitPage();
    }

    /**
     * Otto calls this when an UpdateTipEvent is posted; only the tailor-shop tip type is acted on,
     * and other tips are ignored.
     */
    @Subscribe
    public void onUpdateTipEvent(UpdateTipEvent event) {
        if (event.contains(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP)) {
            updateTailorRedPoint(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
        }
    }

    /**
     * update red point
     */
    private void updateTailorRedPoint(MDUpdateTipType type) {
        // The red point shows only when the type is non-null and its stored notice count is above
        // zero; a count of 0 hides it.
        boolean isShowRedPoint = CheckUtils.isNotNull(type) && NoticePref.getNoticeCount(type) > 0;
        ViewVisibleUtils.setVisibleInVisible(tailorShopRedPoint, isShowRedPoint);
    }

    @OnClick({R.id.id_car_img, R.id.id_auction_img, R.id.id_tailor_shop_img, R.id.id_black_market_img,
            R.id.iv_dress_up_mall, R.id.id_weapon_shop_img})
    public void onViewClick(View view) {

        // The ids listed in @OnClick reach this switch; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.iv_dress_up_mall:
                // Hides the dress-up red point on this screen only; nothing here marks the
                // decoration news as read.
                ivDressUpMallRedPoint.setVisibility(View.GONE);
                TestLogger.logDebug("getDecorationShopLink,link: " + GameWebRouter.getDecorationShopLink());
                // Opens the last link stored from the shopping-center data; if that data hasn't
                // arrived yet, GameWebRouter's current value is used.
                LinkHandler.openLink(this, GameWebRouter.getDecorationShopLink());
                break;
            case R.id.id_black_market_img:
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstInBlackStreet));
                GameActivityNavigator.openBlackStreet(this);
                break;
            case R.id.id_car_img:
                GameActivityNavigator.openVehicle(this);
                break;
            case R.id.id_tailor_shop_img:
                // Marks the tailor-shop tip read before opening the shop; the red point updates
                // again when the matching UpdateTipEvent arrives.
                if (!RegionUtils.isJpOrBrRegion()) {
                    UpdateTipManager.markTipRead(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
                    GameActivityNavigator.openTailorShop(this, true);
                    GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickTailorShop));
                }
                break;
            case R.id.id_weapon_shop_img:
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickWeaponShop));
                // Opens the weapon shop for the current user, passing false, 0L and that user's
                // id, name and avatar.
                GameActivityNavigator.openWeaponShop(this, false, 0L, MeService.getMeUid()
                        , MeService.getMeUserName(), MeService.getMeAvatar());
                break;
        }
    }

}
