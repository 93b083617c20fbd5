/*
 * Fills the fifth tile of the friends row. With exactly five friends it shows the fifth one like a
 * normal tile. With more than five it shows up to four small avatars of the friends from index 4
 * onwards and a count text. Indexes start at 4 because MainPlayFriendsLayout puts entries 0 to 3
 * into its own tiles. At the end of show the list size alone decides whether the single-friend
 * area, the more frame and the whole view are visible; with fewer than five entries the view is
 * gone.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.PlayGameUserBean;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;

import java.util.List;

import gameinfo.GameInfoManager;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MainPlayFriendsMoreLayout extends FrameLayout {
    private FrameLayout moreFrame;
    private FrameLayout avatarFrame1;
    private FrameLayout avatarFrame2;
    private FrameLayout avatarFrame3;
    private FrameLayout avatarFrame4;
    private FrameLayout avatarFrame5;

    private MicoImageView avatarImg1;
    private MicoImageView avatarImg2;
    private MicoImageView avatarImg3;
    private MicoImageView avatarImg4;
    private MicoImageView avatarImg5;

    private MicoTextView moreText;
    private RelativeLayout onlineUserLayout;
    private MicoImageView avatarImg;
    private MicoTextView usernameText;
    private MicoImageView gameImg;
    private View gameTypeBgView;
    private View avatarBgView;
    /**
     * The avatar ring background is captured right after inflation so that a non-voice-room friend
     * gets it back after a voice-room friend has replaced it.
     */
    private Drawable avatarBgDefault;

    public MainPlayFriendsMoreLayout(Context context) {
        this(context, null);
    }

    public MainPlayFriendsMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPlayFriendsMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_friends_more, this);

        moreFrame = view.findViewById(R.id.id_more_frame);
        avatarFrame1 = view.findViewById(R.id.id_avatar_1_frame);
        avatarImg1 = view.findViewById(R.id.id_avatar_1_img);
        avatarFrame2 = view.findViewById(R.id.id_avatar_2_frame);
        avatarImg2 = view.findViewById(R.id.id_avatar_2_img);
        avatarFrame3 = view.findViewById(R.id.id_avatar_3_frame);
        avatarImg3 = view.findViewById(R.id.id_avatar_3_img);
        avatarFrame4 = view.findViewById(R.id.id_avatar_4_frame);
        avatarImg4 = view.findViewById(R.id.id_avatar_4_img);
        avatarFrame5 = view.findViewById(R.id.id_avatar_5_frame);
        avatarImg5 = view.findViewById(R.id.id_avatar_5_img);
        moreText = view.findViewById(R.id.id_more_text);
        onlineUserLayout = view.findViewById(R.id.id_online_user_layout);
        avatarImg = view.findViewById(R.id.id_avatar_img);
        usernameText = view.findViewById(R.id.id_user_name_text);
        gameTypeBgView = view.findViewById(R.id.id_game_type_bg_view);
        gameImg = view.findViewById(R.id.id_game_type_logo_iv);
        avatarBgView = view.findViewById(R.id.id_avatar_bg_view);
        avatarBgDefault = avatarBgView.getBackground();
    }

    public void hide() {
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    /**
     * data must not be null. Each branch touches only the frames it uses, and the visibility calls
     * at the end hide whichever part does not apply.
     */
    public void show(List<PlayGameUserBean> data) {

        if (data.size() == 5) {
            TextViewUtils.setText(usernameText, data.get(4).username);

            if(data.get(4).gameId == GameType.PT_ROOM.value){
                BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, R.drawable.voice_game);
                ViewVisibleUtils.setVisibleGone(gameImg, false);
                BitmapImageLoader.setBackgroundResourceSafely(avatarBgView, R.drawable.bg_2eddaa_circle);
            } else {
                ViewVisibleUtils.setVisibleGone(gameImg, true);
                // The non-voice-room case puts back the inflated ring instead of loading a fixed
                // drawable. If the game lookup returns null, the badge background and logo keep
                // earlier values.
                avatarBgView.setBackground(avatarBgDefault);
                GameInfo gameInfo = GameInfoManager.getGameInfo(data.get(4).gameId);
                if(CheckUtils.isNotNull(gameInfo)){
                    BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, gameInfo.getSelectTypeBg());
                    GamePictureLoader.loadPicPresetA(gameInfo.getGameLogo(), gameImg);
                }
            }

            GameAvatarLoader.loadSource(data.get(4).userAvatar, GameImageSource.MID, avatarImg);
        } else if(data.size() == 6) {
            // Six friends: the two extra entries, 4 and 5, go into frames 2 and 3, and the other
            // frames are hidden.
            ViewVisibleUtils.setVisibleGone(false, avatarFrame1, avatarFrame4, avatarFrame5);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame2, avatarFrame3);

            GameAvatarLoader.loadSource(data.get(4).userAvatar, GameImageSource.MID, avatarImg2);
            GameAvatarLoader.loadSource(data.get(5).userAvatar, GameImageSource.MID, avatarImg3);
        } else if(data.size() == 7) {
            // Seven friends: entries 4 to 6 go into frames 3 to 5.
            ViewVisibleUtils.setVisibleGone(false, avatarFrame1, avatarFrame2);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame3, avatarFrame4, avatarFrame5);

            GameAvatarLoader.loadSource(data.get(4).userAvatar, GameImageSource.MID, avatarImg3);
            GameAvatarLoader.loadSource(data.get(5).userAvatar, GameImageSource.MID, avatarImg4);
            GameAvatarLoader.loadSource(data.get(6).userAvatar, GameImageSource.MID, avatarImg5);
        } else if(data.size() >= 8) {
            ViewVisibleUtils.setVisibleGone(false, avatarFrame5);
            ViewVisibleUtils.setVisibleGone(true, avatarFrame1, avatarFrame2, avatarFrame3, avatarFrame4);

            GameAvatarLoader.loadSource(data.get(4).userAvatar, GameImageSource.MID, avatarImg1);
            GameAvatarLoader.loadSource(data.get(5).userAvatar, GameImageSource.MID, avatarImg2);
            GameAvatarLoader.loadSource(data.get(6).userAvatar, GameImageSource.MID, avatarImg3);
            GameAvatarLoader.loadSource(data.get(7).userAvatar, GameImageSource.MID, avatarImg4);
        }

        if(data.size() > 5) {
            // The count covers every friend beyond the first four tiles. For example, ten friends
            // pass 6 to the string_num_more format.
            TextViewUtils.setText(moreText, ResourceUtils.getFormattedString(R.string.string_num_more, data.size() - 4) + "");
        }
        // Six or more entries show the more frame, exactly five show the single-friend area, and
        // any list of five or more keeps the view visible. So five gives the single-friend area
        // and six gives the avatar frame.
        ViewVisibleUtils.setVisibleGone(moreFrame, data.size() > 5);
        ViewVisibleUtils.setVisibleGone(onlineUserLayout, data.size() == 5);
        ViewVisibleUtils.setVisibleGone(this, data.size() >= 5);
    }
}
