/*
 * Fills the achievement strip of a user profile card: a VIP badge, a guardian avatar with an
 * optional crown next to a received-flower count, and a level chip for the room's game. Every
 * constructor ends in initView, which inflates the item layout into this LinearLayout and binds
 * the view fields with ButterKnife, so the fields are set before any public method runs. init
 * stores an outer click listener and fills the game chip's icon, name and background from
 * GameInfoManager. showData then fills each section from a UserInfoInRoomBean and wires click
 * handlers; the VIP and flower clicks also forward to the listener saved by init, if there is one.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.UserInfoInRoomBean;
import com.game.model.room.GameInfo;
import com.game.ui.profile.GameLevelDialog;
import com.game.ui.profile.view.activity.ProfileGuardActivity;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import app.vip.badge.VipLevelImageLoader;

import gameinfo.GameInfoManager;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CountFormatHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 描述：资料卡成就区域view
 *
 */

public class UserDialogAchievementLayout extends LinearLayout {

    /**
     * Container of the game-level chip; init and showData show or hide it as a whole, and showData
     * makes it open the level dialog.
     */
    @BindView(R.id.id_game_level_content_view)
    ViewGroup gameLevelContentView;
    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconImg;
    @BindView(R.id.id_game_name_tv)
    MicoTextView gameNameText;
    @BindView(R.id.id_game_level_tv)
    MicoTextView gameLevelText;
    /**
     * Receives the game's type background drawable in init.
     */
    @BindView(R.id.id_game_bg_layout)
    View gameTypeBgView;

    /**
     * Flower section; showData sets its selected state together with its text views and gives it
     * the guard-page click.
     */
    @BindView(R.id.id_flower_content_view)
    View flowerContentView;
    @BindView(R.id.id_flower_level_tv)
    TextView flowerLevelTv;
    @BindView(R.id.id_flower_img)
    ImageView flowerImg;
    @BindView(R.id.id_flower_text)
    TextView flowerText;
    /**
     * Frame around the guardian avatar; it gets a ring background only when the guardian has an
     * avatar URL, and background 0 otherwise.
     */
    @BindView(R.id.fl_avatar)
    View flAvatar;
    @BindView(R.id.iv_avatar)
    MicoImageView ivAvatar;
    @BindView(R.id.iv_crown)
    MicoImageView ivCrown;

    /**
     * VIP section; showData leaves its visibility unchanged when the level is not positive and the
     * card is not the current user's.
     */
    @BindView(R.id.layout_vip_content)
    View layoutVip;
    @BindView(R.id.image_vip_logo)
    ImageView imageVip;
    @BindView(R.id.text_vip_level_title)
    TextView textVipTitle;
    @BindView(R.id.text_vip_level)
    TextView textVip;
    /**
     * Outer listener from init, called after the VIP and flower clicks run; it may be null, so
     * every call site checks it first.
     */
    private OnClickListener onClickListener;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so initView
     * runs exactly once on every construction path.
     */
    public UserDialogAchievementLayout(Context context) {
        this(context, null);
    }

    public UserDialogAchievementLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDialogAchievementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children under this LinearLayout,
        // and ButterKnife.bind then looks up the fields in that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.profile_dialog_item_achievement, this);
        ButterKnife.bind(this, view);
    }

    /*初始化*/
    public void init(int gameId, boolean statusHide, OnClickListener clickListener) {
        onClickListener = clickListener;
        // The chip needs a game that has grades and a status that is not hidden; ids 0 and PT_ROOM
        // are then excluded whatever isNoGameGrade returns.
        boolean showGame = !GameType.isNoGameGrade(gameId) && !statusHide;
        if (gameId == 0 || gameId == GameType.PT_ROOM.value) showGame = false;
        ViewVisibleUtils.setVisibleGone(gameLevelContentView, showGame);
        if (showGame) {
            // When the lookup returns null, the icon, name and background keep whatever they
            // showed before.
            GameInfo gameInfo = GameInfoManager.getGameInfo(gameId);
            if (CheckUtils.isNotNull(gameInfo)) {
                BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, gameInfo.getSelectTypeBg());
                GamePictureLoader.loadPicPresetA(gameInfo.getGameLogo(), gameIconImg);
                TextViewUtils.setText(gameNameText, gameInfo.getGameName());
                BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgView, gameInfo.getSelectTypeBg());
            }
        }
    }

    /* 展示用户信息 */
    public void showData(final FragmentActivity activity, final UserInfoInRoomBean userBean, int gameId, boolean statusHide) {
        //VIP等级及数据
        int vipLevel = userBean.getUserVipLevel();
        // A positive level shows the badge with its icon and a label such as "VIP 3" for level 3.
        if (vipLevel > 0) {
            layoutVip.setVisibility(View.VISIBLE);
            VipLevelImageLoader.loadImage(imageVip, userBean.getUserVipIcon());
            textVip.setText("VIP " + vipLevel);
        } else {
            // At level 0 or below, the section appears only on the current user's own card, in the
            // selected state, for example labelled "VIP 0".
            UserInfoInRoomBean.UserEntity userEntity = userBean.getUser();
            if (null != userEntity && MeService.isMe(userEntity.getUid())) {
                VipLevelImageLoader.loadImage(imageVip, userBean.getUserVipIcon());
                textVip.setText("VIP " + vipLevel);
                layoutVip.setVisibility(View.VISIBLE);
                layoutVip.setSelected(true);
                textVip.setSelected(true);
                textVipTitle.setSelected(true);
            }
        }
        // The handler is set whatever the level; it opens VIP details for the card's user when the
        // bean has one, then notifies the outer listener.
        layoutVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoInRoomBean.UserEntity userEntity = userBean.getUser();
                if (CheckUtils.isNotNull(userEntity)) {
                    GameActivityNavigator.openVipDetail(activity, 7, userEntity.getUid());
                }

                if (CheckUtils.isNotNull(onClickListener)) onClickListener.onClick(view);
            }
        });

        //守护者头像和皇冠处理
        long flower = 0L;
        UserInfoInRoomBean.Guardian guardian = null;
        // The count and the guardian come from the same flower object; when it is null the count
        // stays 0 and the guardian stays null, which gives the default avatar and an unselected
        // flower.
        if (CheckUtils.isNotNull(userBean.getFlower())) {
            flower = userBean.getFlower().receiveCount;
            guardian = userBean.getFlower().getGuardianVO();
        }
        if (CheckUtils.isNotNull(guardian)) {
            // The crown is hidden first; the crown check below may show it again when the guardian
            // also has a crown icon.
            if (CheckUtils.isValidString(guardian.getAvatar())) {
                ivCrown.setVisibility(View.GONE);
                flAvatar.setBackgroundResource(R.drawable.bg_fedb26_r30);
                GamePictureLoader.loadPicPresetD(guardian.getAvatar(), GameImageSource.ORIGIN_IMAGE, ivAvatar);
            } else {
                // Clears the ring background and falls back to the default avatar drawable when
                // the guardian has no avatar URL.
                flAvatar.setBackgroundResource(0);
                ivAvatar.setActualImageResource(R.drawable.icon_profile_default_avatar);
            }
            // Crown visibility depends only on the crown icon URL, so a guardian without an avatar
            // can still show a crown over the default picture.
            if (CheckUtils.isValidString(guardian.getCrownIcon())) {
                ivCrown.setVisibility(View.VISIBLE);
                GamePictureLoader.loadPicPresetD(guardian.getCrownIcon(), GameImageSource.ORIGIN_IMAGE, ivCrown);
            } else {
                ivCrown.setVisibility(View.GONE);
            }
        } else {
            ivCrown.setVisibility(View.GONE);
            flAvatar.setBackgroundResource(0);
            ivAvatar.setActualImageResource(R.drawable.icon_profile_default_avatar);
        }

        //礼物数量展示&是否选中状态
        if (flower > 0L) {
            BitmapImageLoader.setResourceImage(flowerImg, R.drawable.ic_flower_2);
            ViewUtil.setSelect(true, flowerContentView, flowerText, flowerLevelTv);
        } else {
            BitmapImageLoader.setResourceImage(flowerImg, R.drawable.ic_flower_3);
            ViewUtil.setSelect(false, flowerContentView, flowerText, flowerLevelTv);
        }
        // Copied into a final local so that the anonymous click listener below can capture the
        // count for its stat event.
        final long finalFlower = flower;
        // The displayed count is formatted by CountFormatHelper.transformationStr, not printed
        // raw.
        TextViewUtils.setText(flowerLevelTv, CountFormatHelper.transformationStr(flower));

        //礼物点击事件
        ViewUtil.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // On click: log the count, notify the outer listener, then open the guard page
                // only if the activity is not finishing and the bean has a user.
                BigDataPoint.statExtraInRoom(BigDataPoint.trade_flower_receiveflower_click, "location", "1", "num", String.valueOf(finalFlower));

                if (CheckUtils.isNotNull(onClickListener)) onClickListener.onClick(view);

                // The guard page opens only while the activity is not finishing and the bean has a
                // user; it gets a UserInfo filled with that user's uid, name and avatar.
                if (!activity.isFinishing() && CheckUtils.isNotNull(userBean.getUser())) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(userBean.getUser().getUid());
                    userInfo.setDisplayName(userBean.getUser().getName());
                    userInfo.setAvatar(userBean.getUser().getAvatar());
                    ProfileGuardActivity.Companion.launch(activity, userInfo, 1);
                }

            }
        }, flowerContentView);

          /*游戏代码如下*/
        boolean showGame = !GameType.isNoGameGrade(gameId) && statusHide == false;
        if (gameId == 0 || gameId == GameType.PT_ROOM.value) showGame = false;
        ViewVisibleUtils.setVisibleGone(gameLevelContentView, showGame);
        if (showGame) {
            //根据游戏列表中的id找到之前打开资料卡的游戏id对应的等级
            int num = 0;
            // Scans every entry and keeps the last match, so entries with ids [5 grade 2, 5 grade
            // 4] and gameId 5 give num 4; any two Ludo games also count as a match.
            if (CheckUtils.isNotEmptyCollection(userBean.gameEntityList)) {
                for (int i = 0; i < userBean.gameEntityList.size(); i++) {
                    if ((userBean.gameEntityList.get(i).gameId == gameId)
                            || (GameType.isLudoGame(gameId) && GameType.isLudoGame(userBean.gameEntityList.get(i).gameId))
                    ) {
                        num = userBean.gameEntityList.get(i).grade;
                    }
                }
            }
            // Shows the newbie string when nothing matched or the matching grade is 0; a grade of
            // 7 becomes "Lv.7".
            String gradeInfo = ResourceUtils.getString2(R.string.string_newbie_2);
            if (num > 0) {
                gradeInfo = "Lv." + num;
            }

            TextViewUtils.setText(gameLevelText, gradeInfo);
            // The click logs the level event and opens GameLevelDialog with the full game list,
            // but only when the bean has a user.
            ViewUtil.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BigDataPoint.statEventInRoom(BigDataPoint.social_profile_gamelevel_click);
                    if (CheckUtils.isNotNull(userBean.getUser())) {
                        GameLevelDialog.create(activity.getSupportFragmentManager(), userBean.gameEntityList, userBean.getUser().getAvatar(), userBean);
                    }
                }
            }, gameLevelContentView);
        }
    }

}
