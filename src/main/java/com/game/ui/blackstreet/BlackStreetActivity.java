/*
 * Shows the black-market menu as five tiles and routes taps on them to the matching pages.
 * initView redraws four of the tiles from GoodsCache: a tile is lit when its cached goods exist
 * and their endTime is later than their sysCurTime, and is masked otherwise. The cloning tile is
 * only clickable. Each resume asks for a fresh store list tagged with this page's name, and the
 * matching successful result event redraws the tiles, as does any successful purchase event.
 * Leaving the page opens the shopping page first.
 */
package com.game.ui.blackstreet;

import android.os.Bundle;
import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.BlackStoreGoods;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.BlackMarketCommodityView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.squareup.otto.Subscribe;

import app.game.pref.GoodsCache;
import app.game.StoreRequests;

import widget.md.view.layout.CommonToolbar;

public class BlackStreetActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    public CommonToolbar commonToolbar;

    @BindView(R.id.id_time_thief_view)
    BlackMarketCommodityView timeThiefView;
    @BindView(R.id.id_online_view)
    BlackMarketCommodityView onlineView;
    @BindView(R.id.id_strong_view)
    BlackMarketCommodityView strongView;
    @BindView(R.id.id_cloning_view)
    BlackMarketCommodityView cloningView;
    @BindView(R.id.id_back_time_view)
    BlackMarketCommodityView backTimeView;

    /**
     * Sets the rewind tile's label and image, then picks its background: active goods get the glow
     * drawable and no mask, and anything else, including goods missing from the cache, gets only
     * the shared mask.
     */
    private void updateBackTimeView() {
        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.TimeBack);
        backTimeView.setCommodity(ResourceUtils.getString2(R.string.string_time_rewind), R.drawable.pic_tim_rew);

        // Both times come from the same cached record, so the check does not read the device
        // clock; an endTime equal to sysCurTime counts as expired.
        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            backTimeView.setImgBg(true, R.drawable.pic_guang1, 0);
        } else {
            backTimeView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    private void updateOnlineView() {
        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.VISIBLE_ONLINE);
        onlineView.setCommodity(ResourceUtils.getString2(R.string.string_stealth), R.drawable.pic_yinshen);

        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            onlineView.setImgBg(true, R.drawable.pic_guang4, 0);
        } else {
            onlineView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    private void updateStrongView() {
        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.STRONG);
        strongView.setCommodity(ResourceUtils.getString2(R.string.string_strengthen), R.drawable.pic_qianghua);

        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            strongView.setImgBg(true, R.drawable.pic_guang5, 0);
        } else {
            strongView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    /**
     * Same pattern as the other tile updaters; only the goods type, label, icon and glow drawable
     * differ.
     */
    private void updateTimeThiefView() {
        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.TIME_THIEF);
        timeThiefView.setCommodity(ResourceUtils.getString2(R.string.string_time_thief), R.drawable.pic_tim_thi);

        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            timeThiefView.setImgBg(true, R.drawable.pic_guang3, 0);
        } else {
            timeThiefView.setImgBg(false, 0, R.drawable.pic_zhao1);
        }
    }

    /**
     * Redraws the four goods tiles; the cloning tile has no updater, so nothing here changes it.
     */
    private void initView() {
        updateTimeThiefView();
        updateStrongView();
        updateOnlineView();
        updateBackTimeView();
    }

    /**
     * The generated binding wires this to all five tiles; the view id picks the destination, and
     * every tile except cloning also reports a first-click statistic flag. The trailing false is
     * passed unchanged to each navigator call.
     */
    @OnClick({R.id.id_time_thief_view, R.id.id_strong_view, R.id.id_online_view, R.id.id_cloning_view, R.id.id_back_time_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_time_thief_view: {
                // Here the page opens before the statistic is reported; the other branches report
                // first.
                GameActivityNavigator.openTimeThiefAndStrengthen(BlackStreetActivity.this, GoodsType.TIME_THIEF, false);
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickTimeThief));
                break;
            }
            case R.id.id_strong_view: {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickStrengthen));
                GameActivityNavigator.openTimeThiefAndStrengthen(BlackStreetActivity.this, GoodsType.STRONG, false);
                break;
            }
            case R.id.id_cloning_view: {
                GameActivityNavigator.openClone(BlackStreetActivity.this, false);
                break;
            }
            case R.id.id_online_view: {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickStealth));
                GameActivityNavigator.openVisibleOnLine(BlackStreetActivity.this, false);
                break;
            }
            case R.id.id_back_time_view: {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickBackInTime));
                GameActivityNavigator.openBackTime(BlackStreetActivity.this, false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_street);
        // commonToolbar must already be bound when setContentView returns, or this call throws.
        commonToolbar.setToolbarClickListener(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from a purchase page fetches
        // the store again; the page name lets the result handler ignore replies meant for other
        // pages.
        StoreRequests.requestBlackStreetStore(getPageName(), true);
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void exitPage() {
        // Opens the shopping page before the base exit runs, so both the toolbar's back button and
        // any other exitPage caller lead there.
        GameActivityNavigator.openShopping(this, false);
        super.exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        // Reacts to any successful purchase result, whatever its sender; the null check skips the
        // redraw when the tile views are not bound.
        if (result.flag && CheckUtils.isNotNull(timeThiefView)) {
            initView();
        }
    }

    @Subscribe
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        // Only this page's own store requests, and only successful ones, trigger a redraw.
        if (result.isSenderEqualTo(getPageName()) && result.flag) {
            initView();
        }
    }
}
