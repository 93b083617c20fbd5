/*
 * Shows or hides a Ramadan banner from cached activity data. When activity info exists and has a
 * non-blank mainTopFid, it loads that image into the top view and shows the stub; otherwise it
 * hides it.
 */
package com.game.ui.util;

import android.view.View;

import base.common.utils.CheckUtils;
import app.game.pref.GameActivityCache;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.GameRamadanActivityInfo;
import com.game.widget.GameViewStub;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 斋月图片元素活动帮助类
 */
public class RamadanBannerHelper {

    /**
     * 设置斋月横幅
     */
    public static void bindRamadanBanner(GameViewStub banner) {
        try {
            GameRamadanActivityInfo gameRamadanActivityInfo = GameActivityCache.getRamadanActivityInfo();
            if (CheckUtils.isNotNull(gameRamadanActivityInfo)) {
                // The stub is inflated with true only when activity info exists. The path without
                // info passes false and just hides the returned view.
                View inflateStubView = GameUiHelper.inflateStubView(banner, true);
                MicoImageView topImage = inflateStubView.findViewById(R.id.id_ramadan_top_iv);
                if (CheckUtils.isNotBlank(gameRamadanActivityInfo.mainTopFid)) {
                    //上面的图片
                    GamePictureLoader.loadPicPresetD(gameRamadanActivityInfo.mainTopFid, GameImageSource.ORIGIN_IMAGE, topImage);
                    ViewVisibleUtils.setVisibleGone(inflateStubView, true);
                    return;
                }
                // If activity info has no top image id, the banner is still hidden.
                ViewVisibleUtils.setVisibleGone(inflateStubView, false);
                return;
            }
            View inflateStubView = GameUiHelper.inflateStubView(banner, false);
            ViewVisibleUtils.setVisibleGone(inflateStubView, false);
        } catch (Throwable e) {
            // Any exception from the lookup, inflation or image load is logged and not rethrown.
            base.common.logger.TopLog.logThrowable(e);
        }

    }
}
