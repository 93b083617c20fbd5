/*
 * Binds one row of a sorted friends list whose layout depends on an integer type in
 * GameBuddyExtendInfo: a letter header, an "official" tag, an official account, an online tag, or
 * an ordinary friend row. All these row kinds share one holder class, so the companion ViewBinding
 * looks up every view as optional, and the friend-row branch checks the frame and nameplate views
 * for null. For friend rows, the game id decides whether the status text shows a game or chat
 * activity, or whether only the online dot reflects isOnline.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;

import gameinfo.GameInfoManager;
import ui.userinfo.decor.UserInfoBinder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Each layout variant holds only some of the bound views, so any field may be null for a given row
 * type.
 */
public class GameMainFriendsSortViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_img)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_first_chat_tv)
    TextView firstCharTv;

    @BindView(R.id.id_online_view)
    View onlinePointView;
    @BindView(R.id.id_user_name_view)
    View userNameView;
    @BindView(R.id.id_user_status_tip_tv)
    TextView userGameOnlineTv;
    @BindView(R.id.id_user_line_view)
    View bottomLineView;
    @BindView(R.id.id_friends_online_count_tv)
    TextView onlineOrOfficialTagTv;

    @BindView(R.id.id_official_avatar_iv)
    MicoImageView officalAvatarIv;
    @BindView(R.id.id_user_official_name_tv)
    TextView officalNameTv;
    @BindView(R.id.id_offical_sign)
    ImageView officalSignIv;
    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeaderFrame;

    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;

    /**
     * Only the row gets listeners here. Rows of type 3 and friend rows put their
     * GameBuddyExtendInfo in the info_tag, which the listeners can read.
     */
    public GameMainFriendsSortViewHolder(View itemView, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setOnLongClickListener(itemView, longClickListener);
    }

    /**
     * The argument is inverted before it reaches setVisibleGone, so passing true hides
     * userGameOnlineTv and passing false shows it.
     */
    private void setGameOnlineVisible(boolean visible) {
        ViewVisibleUtils.setVisibleGone(userGameOnlineTv, !visible);
    }

    /**
     * Type 1 sets the header letter, 2 the official tag text, 3 the official avatar and name, and
     * 4 the online tag text; any other value binds a full friend row. Only types 3 and above touch
     * the info_tag.
     */
    public void bindInfo(GameBuddyExtendInfo gameBuddyExtendInfo,boolean isMeFemale) {

        int type = gameBuddyExtendInfo.type;
        if (type == 1) {
            TextViewUtils.setText(firstCharTv, gameBuddyExtendInfo.firstChar);
        } else if (type == 2) {
            TextViewUtils.setText(onlineOrOfficialTagTv, R.string.string_official);
        } else if (type == 3) {
            ViewUtil.setTag(itemView, gameBuddyExtendInfo, R.id.info_tag);
            GamePictureLoader.loadPicDefaultSource(gameBuddyExtendInfo.userInfo.getAvatar(), GameImageSource.MID, officalAvatarIv);
            TextViewUtils.setText(officalNameTv, gameBuddyExtendInfo.userInfo.getDisplayName());
        }else if (type == 4) {

            TextViewUtils.setText(onlineOrOfficialTagTv, gameBuddyExtendInfo.onlineTag);
        }  else {
            UserInfo userInfo = gameBuddyExtendInfo.userInfo;

            // These two views are bound as optional, so they are null-checked before use.
            if (null != ivHeaderFrame) {
                ivHeaderFrame.setImageResource(0);
            }
            if (null != userInfo && null != userInfo.getWearHeadFrame() && null != ivHeaderFrame) {
                UserInfoBinder.bindFrameImage(userInfo.getWearHeadFrame().getFid(), ivHeaderFrame);
            } else {
                ViewVisibleUtils.setVisibleInVisible(ivHeaderFrame, false);
            }
            if(null != nameplateLayout){
                nameplateLayout.setNameplateInfo(userInfo, ResourceUtils.getColor2(R.color.color303030));
            }

            ViewUtil.setTag(itemView, gameBuddyExtendInfo, R.id.info_tag);
            // userInfo is dereferenced here without a check, so friend rows need a non-null
            // userInfo even though the frame code above tolerates null.
            GamePictureLoader.loadPicDefaultSource(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
            // gameId is a long narrowed to int for the lookup. An id of 0, or one that GameType
            // does not support, counts as not being in a game.
            GameType gameType = GameType.valueOf((int) gameBuddyExtendInfo.gameId);
            if (gameBuddyExtendInfo.gameId == 0L || GameType.NotSupport == gameType){
                // When not in a game, the status text is hidden and the online dot follows
                // isOnline.
                setGameOnlineVisible(true);
                ViewVisibleUtils.setVisibleGone(onlinePointView, gameBuddyExtendInfo.isOnline);
            }else {
                GameInfo gameInfo = GameInfoManager.getGameInfo(gameType.value);
                // When in a game, the status text and the online dot are both shown.
                setGameOnlineVisible(false);
                ViewVisibleUtils.setVisibleGone(onlinePointView, true);
                if (GameType.isVoiceRoomType(gameType)) {
                    TextViewUtils.setText(userGameOnlineTv, R.string.chatting);
                } else {
                    if(Gender.Female.value() == userInfo.getGendarValue()){
                        // A female user gets the female variant of the template. If
                        // GameInfoManager has no entry for the id, "UNKNOWN" is used as the game
                        // name.
                        TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
                    }else{
                        TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
                    }
                }

            }
            // The bottom divider follows isShowLine and is set only for friend rows.
            ViewVisibleUtils.setVisibleGone(bottomLineView, gameBuddyExtendInfo.isShowLine);
        }
    }
}
