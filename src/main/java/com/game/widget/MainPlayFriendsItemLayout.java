/*
 * Shows a single friend tile with avatar, name and a badge for the game the friend is in. show
 * fills the tile from a PlayGameUserBean and makes it visible. It picks fixed voice-room drawables
 * when gameId equals PT_ROOM, and otherwise the background and logo that GameInfoManager reports
 * for that game. hide only sets the tile to gone and leaves its contents as they are.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.PlayGameUserBean;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;

import gameinfo.GameInfoManager;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MainPlayFriendsItemLayout extends FrameLayout {

    private View avatarBgView;
    private MicoImageView avatarImg;
    private MicoTextView usernameText;
    private View gameTypeBgView;
    private MicoImageView gameImg;

    public MainPlayFriendsItemLayout(Context context) {
        this(context, null);
    }

    public MainPlayFriendsItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPlayFriendsItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_friends_1, this);

        avatarImg = view.findViewById(R.id.id_avatar_img);
        usernameText = view.findViewById(R.id.id_user_name_text);
        gameTypeBgView = view.findViewById(R.id.id_game_type_bg_view);
        gameImg = view.findViewById(R.id.id_game_type_logo_iv);
        avatarBgView = view.findViewById(R.id.id_avatar_bg_view);
    }

    public void hide() {
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    /**
     * bean must not be null; its fields are read directly. The name, the avatar and the tile's
     * visibility are set before the game-specific part.
     */
    public void show(PlayGameUserBean bean) {
        TextViewUtils.setText(usernameText, bean.username);
        GameAvatarLoader.loadSource(bean.userAvatar, GameImageSource.MID, avatarImg);
        ViewVisibleUtils.setVisibleGone(this, true);

        // Voice-room friends get the voice_game badge background and their own avatar ring, and
        // the game logo is hidden.
        if(bean.gameId == GameType.PT_ROOM.value){
            BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, R.drawable.voice_game);
            ViewVisibleUtils.setVisibleGone(gameImg, false);
            BitmapImageLoader.setBackgroundResourceSafely(avatarBgView, R.drawable.bg_2eddaa_circle);
        } else {
            // The logo is made visible before the lookup. If GameInfoManager returns null, both
            // backgrounds and the logo keep whatever an earlier show call set on this tile.
            ViewVisibleUtils.setVisibleGone(gameImg, true);

            GameInfo gameInfo = GameInfoManager.getGameInfo(bean.gameId);
            if(CheckUtils.isNotNull(gameInfo)){
                BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, gameInfo.getSelectTypeBg());
                GamePictureLoader.loadPicPresetA(gameInfo.getGameLogo(), gameImg);
                BitmapImageLoader.setBackgroundResourceSafely(avatarBgView, R.drawable.bg_42b3ff_circle);
            }
        }
    }
}
