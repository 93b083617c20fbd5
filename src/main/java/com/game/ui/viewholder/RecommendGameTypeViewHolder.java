/*
 * Shows one recommended-game tile for a game type id. The name comes from GameInfoManager, and the
 * background and logo are picked by comparing the id with GameType values. Ids not listed fall
 * through to a generic "more games" tile, whose text replaces any name set earlier in the same
 * call. The row carries the id as its info_tag for the click listener.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import gameinfo.GameInfoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class RecommendGameTypeViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_game_bg_img)
    ImageView gameBgImg;
    @BindView(R.id.id_game_logo_img)
    ImageView gameLogoImg;
    @BindView(R.id.id_game_name_text)
    TextView gameNameText;

    public RecommendGameTypeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * data must not be null, because intValue() is called on it further down; the name lookup is
     * guarded separately by isZero.
     */
    public void bindGameType(Integer data, RecyclerItemClickListener listener) {
        ViewUtil.setTag(this.itemView, data, R.id.info_tag);
        ViewUtil.setOnClickListener(this.itemView, listener);
        // When the id is zero or has no GameInfo, the name text is left unchanged, which on a
        // recycled tile can be an earlier game's name unless the fallback branch below overwrites
        // it.
        if (!CheckUtils.isZero(data)) {
            GameInfo gameInfo = GameInfoManager.getGameInfo(data.intValue());
            if (CheckUtils.isNotNull(gameInfo)) {
                TextViewUtils.setText(this.gameNameText, gameInfo.getGameName());
            }
        }
        if (data.intValue() == GameType.GameUnfo.value) {
            BitmapImageLoader.setResourceImage(this.gameBgImg, R.drawable.game_uno_bg_1);
            BitmapImageLoader.setResourceImage(this.gameLogoImg, R.drawable.game_uno_logo_1);
        } else if (data.intValue() == GameType.Ludo.value) {
            BitmapImageLoader.setResourceImage(this.gameBgImg, R.drawable.game_ludo_bg_1);
            BitmapImageLoader.setResourceImage(this.gameLogoImg, R.drawable.game_ludo_logo_1);
        } else if (data.intValue() == GameType.CandyBoom.value || data.intValue() == GameType.CrazyCandy.value) {
            BitmapImageLoader.setResourceImage(this.gameBgImg, R.drawable.game_candy_bg_1);
            BitmapImageLoader.setResourceImage(this.gameLogoImg, R.drawable.game_candy_logo_1);
        } else if (data.intValue() == GameType.Domino.value) {
            BitmapImageLoader.setResourceImage(this.gameBgImg, R.drawable.game_domino_bg_1);
            BitmapImageLoader.setResourceImage(this.gameLogoImg, R.drawable.game_domino_logo_1);
        } else {
            BitmapImageLoader.setResourceImage(this.gameBgImg, R.drawable.game_more_bg_1);
            BitmapImageLoader.setResourceImage(this.gameLogoImg, R.drawable.game_more_logo_1);
            TextViewUtils.setText(this.gameNameText, R.string.string_more_game_1);
        }
    }
}
