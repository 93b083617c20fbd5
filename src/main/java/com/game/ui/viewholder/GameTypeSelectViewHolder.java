/*
 * Binds one GameInfo into a home-page game tile. The background is limited to a 70dp square.
 * Whether limiting is needed is measured once and stored in DeviceInfoPref. A stored -1 means
 * unmeasured, so bind posts sizeAdjuster to run after layout; sizeAdjuster saves 70dp in pixels if
 * the background came out wider, else 0. Holders built after that read the stored value in the
 * constructor. A positive value makes bind apply the square at once, and 0 leaves the background
 * as laid out.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import logging2.GameLog;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTypeSelectViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_type_logo_iv)
    MicoImageView gameTypeLogoIv;

    @BindView(R.id.id_game_type_bg_view)
    View gameTypeBgView;

    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    @BindView(R.id.id_game_light_iv)
    MicoImageView gameLightIv;

    /**
     * Fixed cap of 70dp in pixels; at a density of 3 this is 210px.
     */
    private final int itemSize = ResourceUtils.dipToPx(70.0F);

    /**
     * -1 marks the stored size as unmeasured. It is read only in the constructor, so a holder
     * built before the measurement keeps posting the check on every bind.
     */
    private int savedGameSize = -1;


    // Once laid out, shrinks the background to the fixed size if it came out wider, and stores the outcome.
    private Runnable sizeAdjuster = new Runnable() {
        @Override
        public void run() {
            // Any error during measurement is logged and swallowed, so a failed check cannot crash
            // the list. In that case no size is saved.
            try {
                if (CheckUtils.isNotNull(gameTypeBgView)) {
                    // Example: at density 3, a background laid out 240px wide exceeds 210, so it
                    // becomes 210x210 and 210 is saved; a 200px one saves 0.
                    if (gameTypeBgView.getWidth() > itemSize) {
                        // The cast needs the background's parent to be a LinearLayout.
                        LinearLayout.LayoutParams gameTypeBgViewParams = (LinearLayout.LayoutParams) gameTypeBgView.getLayoutParams();
                        if (CheckUtils.isNull(gameTypeBgViewParams)) {
                            gameTypeBgViewParams = new LinearLayout.LayoutParams(itemSize, itemSize);
                        } else {
                            gameTypeBgViewParams.width = itemSize;
                            gameTypeBgViewParams.height = itemSize;
                        }
                        gameTypeBgView.setLayoutParams(gameTypeBgViewParams);
                        DeviceInfoPref.saveHomePageSelectGameSize(itemSize);
                    } else {
                        DeviceInfoPref.saveHomePageSelectGameSize(0);
                    }
                }
            } catch (Throwable t) {
                GameLog.logThrowable(t);
            }
        }
    };
    public GameTypeSelectViewHolder(View itemView) {
        super(itemView);
        savedGameSize = DeviceInfoPref.getHomePageSelectGameSize();

    }

    public void bind(GameInfo info, View.OnClickListener listener , boolean lightState) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, info.getSelectTypeBg());

        GamePictureLoader.loadPicPresetA(info.getGameLogo(), gameTypeLogoIv);
        if (lightState) {
            GamePictureLoader.loadResImageI(R.drawable.game_select_light, gameLightIv);
            ViewVisibleUtils.setVisibleGone(gameLightIv, true);
        } else {
            ViewVisibleUtils.setVisibleGone(gameLightIv, false);
        }
        // The name goes into the hint, so it shows only while the text view's own text is empty.
        TextViewUtils.setHint(gameTypeNameTv, info.getGameName());

        if (savedGameSize == -1) {
            // Posting to the view delays the check until after layout, when getWidth returns the
            // real measured width instead of 0.
            gameTypeBgView.post(sizeAdjuster);
        } else if (savedGameSize > 0){
            LinearLayout.LayoutParams gameTypeBgViewParams = (LinearLayout.LayoutParams) gameTypeBgView.getLayoutParams();
            if (CheckUtils.isNull(gameTypeBgViewParams)) {
                gameTypeBgViewParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            } else {
                gameTypeBgViewParams.height = itemSize;
                gameTypeBgViewParams.width = itemSize;
            }
            gameTypeBgView.setLayoutParams(gameTypeBgViewParams);
        }
    }
}
