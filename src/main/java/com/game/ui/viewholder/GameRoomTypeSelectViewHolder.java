/*
 * Binds one GameInfo into a square tile for picking a room's game type. bind puts the click
 * listener and the GameInfo tag on the item view, so one shared listener can read which game was
 * tapped. It then fills the background, logo and name, and shows the selection marker from
 * info.isSelected. Last, it forces the image frame, the background and the selection overlay to
 * the same itemSize square. The casts need the frame to sit in a LinearLayout and the background
 * and overlay in FrameLayouts, or bind throws ClassCastException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomTypeSelectViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_type_logo_iv)
    MicoImageView gameTypeLogoIv;

    @BindView(R.id.id_game_type_bg_view)
    View gameTypeBgView;

    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    @BindView(R.id.id_game_selected_view)
    View selectedView;

    @BindView(R.id.id_img_frame)
    FrameLayout imgframeContainer;

    /**
     * Side length in pixels for every sized view in the tile, fixed per holder by the
     * constructor's caller.
     */
    private int itemSize;

    public GameRoomTypeSelectViewHolder(View itemView, int itemSize) {
        super(itemView);
        this.itemSize = itemSize;
    }

    public void bind(GameInfo info, View.OnClickListener listener) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, info.getSelectTypeBg());
        GamePictureLoader.loadPicPresetA(info.getGameLogo(), gameTypeLogoIv);
        TextViewUtils.setText(gameTypeNameTv, info.getGameName());
        ViewVisibleUtils.setVisibleGone(selectedView, info.isSelected);

        // An attached view already has params, so they are resized in place; fresh params are
        // built only when none exist.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgframeContainer.getLayoutParams();
        if (CheckUtils.isNull(params)) {
            params = new LinearLayout.LayoutParams(itemSize, itemSize);

        } else {
            params.height = itemSize;
            params.width = itemSize;
        }
        // The params must be set back on the view even when mutated in place, or the new size does
        // not trigger a relayout.
        imgframeContainer.setLayoutParams(params);


        // The same square size goes to the background, so the background fills the frame exactly.
        FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) gameTypeBgView.getLayoutParams();
        if (CheckUtils.isNull(bgParams)) {
            bgParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        } else {
            bgParams.height = itemSize;
            bgParams.width = itemSize;
        }
        gameTypeBgView.setLayoutParams(bgParams);

        // The selection overlay gets the same square, so the marker covers the whole tile whenever
        // isSelected shows it.
        FrameLayout.LayoutParams selectParams = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
        if (CheckUtils.isNull(selectParams)) {
            selectParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        } else {
            selectParams.height = itemSize;
            selectParams.width = itemSize;
        }
        selectedView.setLayoutParams(selectParams);
    }
}
