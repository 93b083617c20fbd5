/*
 * Shows a four-seat waiting room above a game, with each seat's avatar, name, nameplate, VIP
 * badge, head frame, mic icon and an invite prompt, plus a start countdown. Who sits in a seat is
 * stored only as a GameSeatInfo tag under R.id.info_tag on that seat's avatar view; every lookup,
 * count and update walks seats 1 to 4 through getItemView and reads that tag back. setMaxUserLimit
 * inflates the seat layout and must run before any other seat method, because until then
 * findViewById finds no seat views. Server pushes arrive through the overridden update methods,
 * which change the tag's fields and redraw the matching seat. updateCountDownTime drives a
 * CountDownTimer whose displayed number is also the state it compares later pushes against.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameUiHelper;
import com.game.util.NinePatchImageLoader;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import app.vip.badge.VipLevelImageLoader;
import logging2.GameLog;
import chatinvite.ChatInviteHelper;
import ui.textcolor.TextColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Holds no seat list of its own: the four seat layouts and the tags on their avatar views are the
 * seat state, so removing a user means clearing the tag, and replacing a tag is what marks a seat
 * as taken.
 */
public class LudoGameReadyUserLayout extends GameRoomUserBaseLayout {
    /**
     * Seconds threshold at or below which the countdown number and its frame are shown; a
     * countdown of 45 stays hidden until a tick reaches 30.
     */
    private final int START_SHOW_TIME = 30;

    /**
     * Bouncing finger animation started by setClickImgVisible(true); kept so the tip's cancel
     * button can stop it.
     */
    private ObjectAnimator anim;
    /**
     * Pulse on the invite button; non-null means a pulse is running, which inviteAnim uses to
     * avoid starting a second one.
     */
    private AnimatorSet inviteAnimSet;
    /**
     * Running countdown, or null when none is running; updateCountDownTime treats null as a reason
     * to restart the timer.
     */
    private CountDownTimer countDownTimer;

    private TextView countDownTv;
    private TextView invitationView;
    private View countDownView;
    private TextView countDownTipView;
    private ImageView countDownIconIv;
    private View secView;

    private LayoutInflater layoutInflater;

    private FrameLayout monopolyInviteLayout;
    private FrameLayout tipsFrame;
    private ImageView clickFingerImg;
    private TextView tipsText;
    private ImageView cancelTips;
    private GameSizeFrameLayout gameSizeFrameLayout;

    /**
     * Set by loadGameFinished; once true, an ongoing game with no countdown hides this whole
     * layout in updateCountDownTime instead of keeping it visible.
     */
    private boolean isGameLoadFinish = false;

    /**
     * Game in this room, set by initGameInfo; a null value makes every game-type check fall to its
     * non-Ludo and non-Monopoly branch.
     */
    private GameInfo gameInfo;

    /**
     * Each constructor calls initView(Context), which is empty; no seat views exist until
     * setMaxUserLimit inflates them.
     */
    public LudoGameReadyUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void initView(Context context) {
    }

    /**
     * Stops and drops the timer so a later updateCountDownTime sees null and starts a new one;
     * with clearCount the shown number is reset to "0", which getCurrentCountDownTime will then
     * read as 0.
     */
    private void cancelCountDown(boolean clearCount) {
        if (clearCount) {
            TextViewUtils.setText(countDownTv, "0");
        }
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Maps seat numbers 1 to 4 onto the four seat layouts; any other number returns null, so
     * callers either check the range first or loop only over 1 to 4.
     */
    private ViewGroup getItemView(int seatNum) {
        ViewGroup viewGroup = null;
        switch (seatNum) {
            case 1:
                viewGroup = findViewById(R.id.game_user_1_layout);
                break;
            case 2:
                viewGroup = findViewById(R.id.game_user_2_layout);
                break;
            case 3:
                viewGroup = findViewById(R.id.game_user_3_layout);
                break;
            case 4:
                viewGroup = findViewById(R.id.game_user_4_layout);
                break;
        }
        return viewGroup;
    }

    /**
     * Resets a seat to its empty look: hides avatar, name, mic, head frame, shield and highlight
     * views, hides the nameplate side images, and clears the occupant tag so every lookup then
     * treats the seat as empty.
     */
    private void initItemView(ViewGroup itemView) {
        View userSelfView = itemView.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatar_img = itemView.findViewById(R.id.id_avatar_img);
        View id_mic_img = itemView.findViewById(R.id.id_mic_img);
        TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateImg = itemView.findViewById(R.id.id_nameplate_img);
        MicoImageView nameplateLeftImg = itemView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView headFrameImg = itemView.findViewById(R.id.id_headframe_img);
        LottieAnimationView headLightAnimationIv = itemView.findViewById(R.id.id_head_light_animation_iv);
        ViewVisibleUtils.setVisibleInVisible(false,
                headFrameImg, userSelfView, avatar_img, id_mic_img,
                id_user_name_tv,
                itemView.findViewById(R.id.id_game_user_shielded_status_view),
                headLightAnimationIv,
                itemView.findViewById(R.id.id_name_layout));
        ViewVisibleUtils.setVisibleGone(false, nameplateImg, nameplateLeftImg);
        ViewUtil.setTag(avatar_img, null, R.id.info_tag);
    }

    /**
     * Stores the seat number under R.id.tag_index on the avatar, default avatar, add icon and name
     * so one shared listener can tell which seat was tapped.
     */
    private void initTagAndClick(ViewGroup parentView, int seatNum, GameRoomUserBaseLayout.GameRoomUserCallBack callBack) {
        View avatarView = parentView.findViewById(R.id.id_avatar_img);
        View defaultAvatarView = parentView.findViewById(R.id.id_default_avatar_img);
        View click_img = parentView.findViewById(R.id.id_click_img);
        View id_user_name_tv = parentView.findViewById(R.id.id_user_name_tv);
        ViewUtil.setTag(avatarView, seatNum, R.id.tag_index);
        ViewUtil.setTag(defaultAvatarView, seatNum, R.id.tag_index);
        ViewUtil.setTag(click_img, seatNum, R.id.tag_index);
        ViewUtil.setTag(id_user_name_tv, seatNum, R.id.tag_index);
        //设置点击事件
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(callBack)) {
                    // The clicked view carries its seat number, so the lookup returns the current
                    // occupant or null for an empty seat; the callback receives both, and a null
                    // seat info tells it the seat is free.
                    int viewSeatNum = (int) ViewUtil.getTag(v, R.id.tag_index);
                    GameSeatInfo seatInfo = findSeatUser(viewSeatNum);
                    callBack.onUserSelect(seatInfo, viewSeatNum);
                }
            }
        }, defaultAvatarView, avatarView, click_img, id_user_name_tv);
    }

    /**
     * Binds the shared countdown, invite and tips views from the inflated root; called from
     * setMaxUserLimit after inflation, so these fields stay null before that.
     */
    private void initView(View rootView) {
        countDownTv = rootView.findViewById(R.id.id_count_down_tv);
        invitationView = rootView.findViewById(R.id.id_count_down_invitation_tv);
        countDownView = rootView.findViewById(R.id.id_count_down_view);
        countDownTipView = rootView.findViewById(R.id.id_count_down_tip_view);
        countDownIconIv = rootView.findViewById(R.id.id_count_down_icon);
        secView = rootView.findViewById(R.id.id_contain_sec_layout);
        clickFingerImg = rootView.findViewById(R.id.id_click_finger_img);
        tipsFrame = rootView.findViewById(R.id.id_tips_frame);
        cancelTips = rootView.findViewById(R.id.id_cancel_tips);
        tipsText = rootView.findViewById(R.id.id_tips_text);
        monopolyInviteLayout = rootView.findViewById(R.id.id_monopoly_invitation_frame);

        BitmapImageLoader.setResourceImage(countDownIconIv, R.drawable.ic_countdown);
    }

    /**
     * Shows the finger hint and bounces it 20 pixels down and back every 400 ms without end;
     * hiding it only changes visibility, while the tip's cancel handler stops the animation.
     */
    private void setClickImgVisible(boolean visible) {
        if (CheckUtils.isNull(clickFingerImg)) {
            return;
        }
        if (visible) {
            ViewVisibleUtils.setVisibleGone(clickFingerImg, true);
            anim = ObjectAnimator.ofFloat(clickFingerImg, "translationY", 0, 20);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.setDuration(400);
            anim.start();
        } else {
            ViewVisibleUtils.setVisibleGone(clickFingerImg, false);
        }
    }


    /**
     * Both colors must be non-empty for the streamer effect; otherwise the streamer is switched
     * off and the text color set earlier stays. Color.parseColor throws IllegalArgumentException
     * on a malformed color string.
     */
    private void setNameStreamerColor(StreamerTextView nameTv, String nameColor, String nameStreamerColor) {
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(nameStreamerColor)) {
            nameTv.setTextColor(Color.parseColor(nameColor));
            nameTv.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
        } else {
            nameTv.setNoStreamer(true);
        }
    }

    /**
     * Only one invite control is visible at a time: the Monopoly frame for Monopoly games, the
     * invitation text for all others; hiding hides both.
     */
    private void showInviteBtn(int gameId, boolean visible) {
        if (visible) {
            boolean isMonopolyGame = GameType.isMonopoly(gameId);
            ViewVisibleUtils.setVisibleGone(monopolyInviteLayout, isMonopolyGame);
            ViewVisibleUtils.setVisibleGone(invitationView, !isMonopolyGame);
        } else {
            ViewVisibleUtils.setVisibleGone(false, monopolyInviteLayout, invitationView);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long countTime) {
        // Any earlier timer is cancelled first without clearing the number, so two timers never
        // tick into the same text view.
        cancelCountDown(false);
        // A countdown already within the threshold is shown at once instead of waiting for the
        // first tick.
        if (countTime <= START_SHOW_TIME) {
            ViewVisibleUtils.setVisibleInVisible(countDownView, true);
            ViewVisibleUtils.setVisibleGone(countDownTv, true);
        }
        // Total length is countTime seconds with one tick per second; a countTime of 10 gives a
        // 10000 ms timer ticking every 1000 ms.
        countDownTimer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 1999 ms gives 1 and 999 ms gives 0.
                long s = millisUntilFinished / 1000;
                // Every tick whose truncated seconds are at most 1 sends the end event, so the
                // event can go out on more than one tick.
                if (s <= 1) {
                    SocketManager.getInstance().sendEvent(SocketManager.GAME_COUNT_DOWN_END);
                }
                TextViewUtils.setText(countDownTv, String.valueOf(s));
                if (s <= START_SHOW_TIME) {
                    ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                    ViewVisibleUtils.setVisibleGone(countDownTv, true);
                }
            }

            @Override
            public void onFinish() {
                TextViewUtils.setText(countDownTv, "0");
                // Clearing the field on finish lets the next updateCountDownTime start a fresh
                // timer.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    @Override
    public void addGameRoomUser(GameSeatInfo userInfo, boolean isReload) {
        // The user info is cached before the seat range check, so a user with a seat outside 1 to
        // 4 is still cached but not shown.
        if (CheckUtils.isNull(userInfo)) {
            return;
        }
        GameUserInfoCache.cacheUserInfo(userInfo.gameUserInfo);
        int seatNum = userInfo.seatNum;
        if (seatNum > 4 || seatNum <= 0) {
            return;
        }

        // If the same uid already holds another seat, that seat is cleared first, so one user
        // never shows in two seats; a user re-sent into the same seat is just redrawn.
        GameSeatInfo alreadySeatInfo = findSeatUser(userInfo.gameUserInfo.uid);
        if (CheckUtils.isNotNull(alreadySeatInfo)) {
            int alreadySeatNum = alreadySeatInfo.seatNum;
            if (alreadySeatNum != userInfo.seatNum) {
                // 用户更换座位 , 更新为最新座位
                removeGameRoomUser(alreadySeatNum);
            }
        }

        ViewGroup itemView = getItemView(seatNum);

        View avatarView = itemView.findViewById(R.id.id_avatar_img);
        // Setting this tag is what makes the seat count as occupied for every lookup and counter
        // in this class.
        ViewUtil.setTag(avatarView, userInfo, R.id.info_tag);

        MicoImageView headFrameImg = itemView.findViewById(R.id.id_headframe_img);
        View userSelfView = itemView.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatar_img = itemView.findViewById(R.id.id_avatar_img);
        View id_mic_img = itemView.findViewById(R.id.id_mic_img);
        ImageView vipImg = itemView.findViewById(R.id.id_vip_img);
        FrameLayout vipLayout = itemView.findViewById(R.id.id_vip_layout);
        ViewGroup nameLayout = itemView.findViewById(R.id.id_name_layout);
        ImageView clickImg = itemView.findViewById(R.id.id_click_img);
        ImageView defaultAvatarImg = itemView.findViewById(R.id.id_default_avatar_img);
        StreamerTextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateLeftImg = itemView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg = itemView.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = itemView.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg = itemView.findViewById(R.id.id_nameplate_bg_img);
        final ViewGroup nameplateLayout = itemView.findViewById(R.id.id_nameplate_layout);

        ViewVisibleUtils.setVisibleGone(nameLayout, true);
        // VIP badge shows only for a level above 0; the badge frame background uses the Ludo style
        // for any Ludo-family game by isLudoGame, while the nameplate fallback below compares the
        // id with GameType.Ludo.value alone.
        ViewVisibleUtils.setVisibleGone(vipLayout, userInfo.gameUserInfo.vipLevel > 0);
        if (userInfo.gameUserInfo.vipLevel > 0) {
            VipLevelImageLoader.loadVipBadge(vipImg, userInfo.gameUserInfo.vipLevel);
        }
        if (CheckUtils.isNotNull(gameInfo) && GameType.isLudoGame(gameInfo.getId())) {
            vipLayout.setBackgroundResource(R.drawable.bg_white20_r4);
        } else {
            vipLayout.setBackgroundResource(R.drawable.bg_black50_r2);
        }

        // Monopoly uses its own add and empty-seat images; every other type, and a null gameInfo,
        // uses the Ludo images.
        if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
            BitmapImageLoader.setResourceImage(clickImg, R.drawable.monopoly_user_add);
            BitmapImageLoader.setResourceImage(defaultAvatarImg, R.drawable.monopoly_empty_user);
        } else {
            BitmapImageLoader.setResourceImage(clickImg, R.drawable.ludo_user_add);
            BitmapImageLoader.setResourceImage(defaultAvatarImg, R.drawable.ludo_empty_user);
        }
        // The add icon shows only on another user's seat and only when gameInfo is set and is not
        // a Ludo game.
        ViewVisibleUtils.setVisibleGone(clickImg, !MeService.isMe(userInfo.gameUserInfo.uid) && (CheckUtils.isNotNull(gameInfo) && !GameType.isLudoGame(gameInfo.getId())));

        ViewVisibleUtils.setVisibleGone(id_mic_img, false);
        ViewVisibleUtils.setVisibleGone(true, avatar_img, id_user_name_tv);
        // The shield overlay follows whether GameRoomService reports this user; updateVoice later
        // checks that overlay before showing the mic icon.
        ViewVisibleUtils.setVisibleGone(itemView.findViewById(R.id.id_game_user_shielded_status_view), GameRoomService.getInstance().containsUser(userInfo.gameUserInfo));
        // Avatar and name are loaded only when GameUiHelper allows showing them; otherwise the add
        // icon is made invisible and the avatar and name views are left as the helper set them.
        if (GameUiHelper.showBlockedUserAvatarAndName(userInfo.gameUserInfo.uid, id_user_name_tv, avatar_img)) {
            GameAvatarLoader.loadSource(userInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatar_img);
            TextViewUtils.setText(id_user_name_tv, userInfo.gameUserInfo.userName);
        } else {
            ViewVisibleUtils.setVisibleInVisible(clickImg, false);
        }
        ViewVisibleUtils.setVisibleGone(userSelfView, true);
        //设置当前游戏用户的状态
        if (MeService.isMe(userInfo.gameUserInfo.uid)) {
            userSelfView.setBackgroundResource(R.drawable.bg_game_user_status);
        } else {
            userSelfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }
        // VIP users get the level's name color with white as fallback, and the streamer colors are
        // applied after that, so a streamer color wins over the VIP color.
        if (userInfo.gameUserInfo.vipLevel > 0) {
            // 设置VIP等级对应的名字颜色
            TextColors.applyTextColor(id_user_name_tv, userInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
        } else {
            id_user_name_tv.setTextColor(ResourceUtils.getColor2(R.color.white));
        }
        // 设置名字streamer颜色
        setNameStreamerColor(id_user_name_tv, userInfo.gameUserInfo.nameColor, userInfo.gameUserInfo.nameStreamerColor);

        // Whether a nameplate is used is decided by the background icon alone; the left, right and
        // top icons are passed on as they are.
        boolean hasNewNameplate = CheckUtils.isValidString(userInfo.gameUserInfo.newBgNameplateIcon);
        if (hasNewNameplate) {
            // 设置昵称牌
            NinePatchImageLoader.loadNinePatchImages(userInfo.gameUserInfo.newLeftNameplateIcon,
                    userInfo.gameUserInfo.newRightNameplateIcon,
                    userInfo.gameUserInfo.newTopNameplateIcon,
                    userInfo.gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean isShow) {
                            if (isShow) {
                                id_user_name_tv.setTypeface(Typeface.DEFAULT_BOLD);
                                id_user_name_tv.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                id_user_name_tv.setMinWidth(ResourceUtils.dipToPx(50));
                                nameplateLayout.setBackground(null);
                                nameplateLayout.setPadding(0, 0, 0, 0);
                            } else {
                                id_user_name_tv.setTypeface(Typeface.DEFAULT);
                                id_user_name_tv.setPadding(0, 0, 0, 0);
                                id_user_name_tv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                                    nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                                } else {
                                    nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                                }
                                nameplateLayout.setPadding(ResourceUtils.dipToPx(6), 0, ResourceUtils.dipToPx(6), 0);
                            }
                        }
                    });
        } else {
            // 没有昵称牌的情况
            id_user_name_tv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            id_user_name_tv.setPadding(0, 0, 0, 0);
            id_user_name_tv.setMinWidth(0);
            if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
            } else {
                nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
            }
            nameplateLayout.setPadding(ResourceUtils.dipToPx(6), 0, ResourceUtils.dipToPx(6), 0);
        }

        ViewVisibleUtils.setVisibleGone(headFrameImg, CheckUtils.isValidString(userInfo.gameUserInfo.headFrameFid));
        if (CheckUtils.isValidString(userInfo.gameUserInfo.headFrameFid)) {
            GamePictureLoader.loadPicPresetD(userInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headFrameImg);
        }

        // The full-seats flag is reported on every add, reload or not.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());

        // During a bulk reload from inRoomInitSeatUserInfo the per-user count and seat-list
        // updates are skipped; that method pushes the seat list once after all four seats are set.
        if (!isReload) {
            gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
            findAllSeatUser(false);
        }

        // Re-evaluated after every add, so the invite pulse stops as soon as anyone other than the
        // current user sits down.
        inviteAnim();
    }

    @Override
    public void release() {

    }

    /**
     * Counts seats whose tag also carries user info and logs each one; numberOfUser counts any
     * non-null tag instead.
     */
    @Override
    public int allSeatUserCount() {
        int i = 0;
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(gameUserInfo.gameUserInfo)) {
                i++;
                GameLog.logMessage("allSeatUserCount,座位上的人,i" + i1 + ",gameUserInfoTag:" + gameUserInfo.toString());
            }
        }
        return i;
    }

    @Override
    public void findAllSeatUser(boolean gameEnd) {
        List<GameUserInfo> list = new ArrayList<>();
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(gameUserInfo.gameUserInfo)) {
                if (gameEnd) {
                    GameLog.logMessage("游戏结束,座位上的人,i" + i1 + ",gameUserInfoTag:" + gameUserInfo.toString());
                } else {
                    list.add(gameUserInfo.gameUserInfo);
                }
            }
        }
        if (!gameEnd) {
            ChatInviteHelper.setSeatUsers(list);
        }
    }

    @Override
    public GameSeatInfo findMeSeatInfo() {
        return findSeatUser(MeService.getMeUid());
    }

    /**
     * Returns the first seat, scanning 1 to 4, whose tag holds this uid, or null when none does.
     */
    @Override
    public GameSeatInfo findSeatUser(long uid) {
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(gameUserInfo.gameUserInfo) && gameUserInfo.gameUserInfo.uid == uid) {
                return gameUserInfo;
            }
        }
        return null;
    }

    @Override
    public GameSeatInfo findSeatUser(int seatNum) {
        if (seatNum <= 4 && seatNum > 0) {
            return (GameSeatInfo) ViewUtil.getTag(getItemView(seatNum).findViewById(R.id.id_avatar_img), R.id.info_tag);
        }
        return null;
    }

    @Override
    public int findSeatUserPosition(long uid) {
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(gameUserInfo.gameUserInfo) && gameUserInfo.gameUserInfo.uid == uid) {
                return i1 + 1;
            }
        }
        return -1;
    }

    @Override
    public View findUserView(long uid) {
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(gameUserInfo.gameUserInfo) && !CheckUtils.isZeroLong(gameUserInfo.gameUserInfo.uid) && gameUserInfo.gameUserInfo.uid == uid) {
                return itemView;
            }
        }
        return null;
    }

    @Override
    public void gameStart() {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(tag.gameUserInfo))
                GameUserInfoCache.cacheUserInfo(tag.gameUserInfo);
        }
    }

    @Override
    public void gameEnd() {

    }

    /**
     * Reads back the number shown in countDownTv, which is the only record of how far the timer
     * has got. Text that is neither a SpannableString nor a String leaves the value at "0", and a
     * parse failure is logged and also gives 0.
     */
    public int getCurrentCountDownTime() {
        try {
            CharSequence text = countDownTv.getText();
            String value = String.valueOf(0);
            if (text instanceof SpannableString) {
                value = ((SpannableString) countDownTv.getText()).toString();
            } else if (text instanceof String) {
                value = (String) text;
            }
            return Integer.parseInt(value);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return 0;
    }

    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
        GameSeatPositionInfo seatPositionInfo = new GameSeatPositionInfo();
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && tag.gameUserInfo.uid == uid) {
                seatPositionInfo.height = itemView.getHeight();
                seatPositionInfo.width = itemView.getWidth();
                int[] location = new int[2];
                itemView.getLocationInWindow(location);
                int itemX = location[0];
                int itemY = location[1];
                seatPositionInfo.x = itemX;
                seatPositionInfo.y = itemY;
                return seatPositionInfo;
            }
        }
        return null;
    }

    @Override
    public List<GameSeatInfo> getSeatUsers() {
        List<GameSeatInfo> list = new ArrayList<>();
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo)) {
                list.add(gameUserInfo);
            }
        }
        return list;
    }

    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> infoList) {
        for (int i = 1; i <= 4; i++) {
            boolean isAddUser = false;
            for (GameSeatInfo itUserInfo : infoList) {
                if (CheckUtils.isNotNull(itUserInfo) && itUserInfo.seatNum == i) {
                    isAddUser = true;
                    addGameRoomUser(itUserInfo, true);
                    break;
                }
            }
            if (!isAddUser) {
                initItemView(getItemView(i));
            }
        }
        findAllSeatUser(false);
    }

    /**
     * Must be set before users are added, since the seat icons, add icon and background choices
     * read it at that time.
     */
    public void initGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void inviteAnim() {
        // Works on a new list of seated uids and drops the current user's id, so the check below
        // asks whether anyone else is seated.
        List<Long> userIdList = userIdOfUserInSeat();
        userIdList.remove(MeService.getMeUid());

        // Someone else is seated, so any running pulse is cancelled and cleared.
        if (CheckUtils.isNotEmptyCollection(userIdList)) {
            if (CheckUtils.isNotNull(inviteAnimSet)) {
                inviteAnimSet.cancel();
                inviteAnimSet = null;
            }
        } else {
            // Nobody else is seated: a running pulse is left alone, and Ludo games never get one.
            if (CheckUtils.isNotNull(inviteAnimSet)) {
                return;
            }
            if (CheckUtils.isNotNull(gameInfo) && GameType.isLudoGame(gameInfo.getId())) {
                return;
            }

            View animView = null;
            if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
                animView = monopolyInviteLayout;
            } else {
                animView = invitationView;
            }
            // Scales the invite control from 1 to 1.1 and back every 400 ms on both axes,
            // repeating until cancelled.
            ValueAnimator scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 1f, 1.1f);
            ValueAnimator scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 1f, 1.1f);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            scaleX.setDuration(400);
            scaleY.setDuration(400);

            inviteAnimSet = new AnimatorSet();
            inviteAnimSet.play(scaleX).with(scaleY);
            inviteAnimSet.start();
        }
    }

    @Override
    public boolean isAllSeatUser() {
        int userCount = 0;
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo)) userCount++;
        }
        return userCount == 4;
    }

    @Override
    public boolean isMeMic() {
        GameSeatInfo meSeatInfo = findMeSeatInfo();
        return CheckUtils.isNull(meSeatInfo) ? false : meSeatInfo.isMic;
    }

    @Override
    public boolean isMeSeated() {
        return findSeatUserPosition(MeService.getMeUid()) != -1;
    }

    /**
     * 加载完游戏
     */
    public void loadGameFinished(GameStatus gameStatus) {
        isGameLoadFinish = true;
        if (GameStatus.Ongoing == gameStatus) {
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }

    @Override
    public boolean meIsPlayint(boolean isSeated) {
        if (!isSeated) return false;
        int seatNum = findSeatUserPosition(MeService.getMeUid());
        return seatNum >= 0;
    }

    @Override
    public int numberOfUser() {
        int userCount = 0;
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo)) userCount++;
        }
        return userCount;
    }

    /**
     * Stops the countdown and resets the number to 0.
     */
    public void releaseView() {
        cancelCountDown(true);
    }

    @Override
    public void removeGameRoomUser(int position) {
        if (position <= 0 || position > 4) {
            return;
        }
        ViewGroup itemView = getItemView(position);
        View avatarView = itemView.findViewById(R.id.id_avatar_img);
        ViewUtil.setTag(avatarView, null, R.id.info_tag);
        ViewVisibleUtils.setVisibleGone(itemView.findViewById(R.id.id_click_img), false);

        initItemView(itemView);
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        inviteAnim();
    }

    @Override
    public void avatarInit(long uid, HashMap<Long, GameDrawAvatar> avatars) {
    }

    @Override
    public void updateVoice(LinkVoiceEvent highestVolumeUsersVolume) {
        View userView = findUserView(highestVolumeUsersVolume.uid);
        if (CheckUtils.isNotNull(userView)) {
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            ImageView id_mic_img = userView.findViewById(R.id.id_mic_img);
            View shielded = userView.findViewById(R.id.id_game_user_shielded_status_view);
            if (CheckUtils.isNotNull(tag) && shielded.getVisibility() != View.VISIBLE && tag.isMic) {
                ViewVisibleUtils.setVisibleGone(id_mic_img, highestVolumeUsersVolume.voiceLevel > 5.0f);
            } else {
                ViewVisibleUtils.setVisibleGone(id_mic_img, false);
            }
        }
    }

    /**
     * Background target for setGamingBgView; until it is set that method does nothing.
     */
    public void setGameSizeFrameLayout(GameSizeFrameLayout gameSizeFrameLayout) {
        this.gameSizeFrameLayout = gameSizeFrameLayout;
    }

    /**
     * 设置游戏过程中的背景View
     */
    public void setGamingBgView(GameType gameType) {
        if (CheckUtils.isNull(gameSizeFrameLayout)) {
            return;
        }
        if (GameType.Ludo == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.ludo_bg);
        } else if (GameType.Domino == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.dmngp_bg);
        } else if (GameType.Sound == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.echoo_bg);
        } else if (GameType.MineSweeper == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.saolei_bg);
        } else if (GameType.NinjaNew == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.nj_bg);
        } else if (GameType.Draw == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.guess_bg);
        } else if (GameType.BackGame == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.tawla_bg);
        } else if (GameType.FourChess == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.dyg_bg);
        } else if (GameType.GameUnfo == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.uno_bg);
        } else if (GameType.Monopoly == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.monopoly_bg);
        } else if (GameType.Baloot == gameType) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.baloot_bg);
        }
    }

    /**
     * Attaches the listener to the same control showInviteBtn shows for this game id.
     */
    public void setInvitationClickListener(int gameId, View.OnClickListener invitationClickListener) {
        if (GameType.isMonopoly(gameId)) {
            ViewUtil.setOnClickListener(monopolyInviteLayout, invitationClickListener);
        } else {
            ViewUtil.setOnClickListener(invitationView, invitationClickListener);
        }
    }

    public void setInviteTitle(int strId) {
        TextViewUtils.setText(invitationView, strId);
    }

    @Override
    public void setMaxUserLimit(int maxUserLimit, GameRoomUserBaseLayout.GameRoomUserCallBack callBack, GameType gameType) {
        super.setMaxUserLimit(4, callBack, gameType);

        View resultView = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_ludo_game_ready_user, this);
        ViewGroup game_user_1_layout = resultView.findViewById(R.id.game_user_1_layout);
        ViewGroup game_user_2_layout = resultView.findViewById(R.id.game_user_2_layout);
        ViewGroup game_user_3_layout = resultView.findViewById(R.id.game_user_3_layout);
        ViewGroup game_user_4_layout = resultView.findViewById(R.id.game_user_4_layout);

        initTagAndClick(game_user_1_layout, 1, callBack);
        initTagAndClick(game_user_2_layout, 2, callBack);
        initTagAndClick(game_user_3_layout, 3, callBack);
        initTagAndClick(game_user_4_layout, 4, callBack);

        initView(resultView);

        initItemView(game_user_1_layout);
        initItemView(game_user_2_layout);
        initItemView(game_user_3_layout);
        initItemView(game_user_4_layout);
    }

    /**
     * Shows the invite tip with the bouncing finger and hides the Monopoly invite frame; the
     * cancel button hides the tip and finger and stops the bounce.
     */
    public void setPrivateRoomGuide() {
        ViewVisibleUtils.setVisibleGone(true, tipsFrame, tipsText);

        setClickImgVisible(true);
        ViewVisibleUtils.setVisibleGone(monopolyInviteLayout, false);
        TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
        cancelTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewVisibleUtils.setVisibleGone(false, clickFingerImg, tipsFrame);
                if (CheckUtils.isNotNull(anim) && anim.isRunning()) {
                    anim.cancel();
                    anim = null;
                }
            }
        });
    }

    /**
     * Handles each countdown push. A positive time shows the invite button and the layout, then
     * restarts the timer only if none is running or the pushed time differs from the shown number
     * by more than 1. No time and a game not ongoing shows the waiting prompt for native and Ludo
     * games, or a bare layout for others. No time and an ongoing game hides the countdown and
     * invite and, once the game has loaded, the whole layout.
     */
    public void updateCountDownTime(long countDwonTime, GameStatus gameStatus, int gameId) {
        GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDwonTime + ", gameStatus:" + gameStatus);
        countDownView.setBackgroundResource(R.drawable.bg_countdown_1);
        TextViewUtils.setText(countDownTipView, R.string.string_game_room_game_start_count_down);

        ViewVisibleUtils.setVisibleGone(true, countDownIconIv, secView);
        if (countDwonTime > 0) {
            showInviteBtn(gameId, true);
            // New Monopoly never forces the layout visible here; other games do.
            if (gameId != GameType.New_Monopoly.value) {
                ViewVisibleUtils.setVisibleGone(this, true);
            }
            long currentTime = getCurrentCountDownTime();
            // Small drift is tolerated so each push does not restart the timer: showing 12 with a
            // push of 13 keeps the timer, while a push of 20 restarts it from 20.
            if (CheckUtils.isNull(countDownTimer) || Math.abs(currentTime - countDwonTime) > 1) {
                TextViewUtils.setText(countDownTv, String.valueOf(countDwonTime));
                // 重新开始倒计时
                startCountDown(countDwonTime);
            } else {
                GameLog.logMessage("updateCountDownTime, currentTime:" + currentTime + ",countDownTime:" + countDwonTime);
            }
            // Visibility follows the pushed time, not the timer: 40 hides the number, frame and
            // tip, 25 shows them.
            if (countDwonTime > START_SHOW_TIME) {
                ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                ViewVisibleUtils.setVisibleGone(countDownTv, false);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
            } else {
                ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                ViewVisibleUtils.setVisibleGone(countDownTv, true);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, true);
            }
        } else {
            if (gameStatus != GameStatus.Ongoing) {
                if (GameType.isNativeGame(gameId) || gameId == GameType.Ludo.value) {
                    showInviteBtn(gameId, true);
                    // 准备页面提示
                    ViewVisibleUtils.setVisibleInVisible(true, countDownTipView, countDownView);
                    ViewVisibleUtils.setVisibleGone(false, countDownIconIv, secView);
                    if (GameType.isMonopoly(gameId)) {
                        SpannableString spannableString = new SpannableString(ResourceUtils.getString2(R.string.string_game_play_with_friends_whatsapp));
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spannableString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextViewUtils.setText(countDownTipView, spannableString);
                    } else {

                        // Seats still free, from 0 to 4, so always one digit. With one user seated
                        // it is 3; the span colors the single character at the first "3" in the
                        // formatted tip.
                        int waitingNum = 4 - numberOfUser();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_wait_game_star_tips, "" + waitingNum));
                        int indexOf = spannableString.toString().indexOf("" + waitingNum);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE4F")), indexOf, indexOf + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextViewUtils.setText(countDownTipView, spannableString);
                    }
                } else {
                    showInviteBtn(gameId, true);
                    // For other games the timer is stopped, the number zeroed and the countdown
                    // and tip hidden while the layout stays visible.
                    cancelCountDown(true);
                    if (gameId != GameType.New_Monopoly.value) {
                        ViewVisibleUtils.setVisibleGone(this, true);
                    }

                    ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                    TextViewUtils.setText(countDownTv, "0");
                    ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
                }
            } else {
                TextViewUtils.setText(countDownTv, "0");
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
                showInviteBtn(gameId, false);
                ViewVisibleUtils.setVisibleInVisible(countDownView, false);

                // The layout hides only after loadGameFinished; before that it stays visible,
                // except for New Monopoly, which is left as it is.
                if (isGameLoadFinish) {
                    ViewVisibleUtils.setVisibleGone(this, false);
                } else {
                    if (gameId != GameType.New_Monopoly.value) {
                        ViewVisibleUtils.setVisibleGone(this, true);
                    }
                }
                cancelCountDown(true);
            }
        }
    }

    /**
     * Restyles only the seats with no tag, always with the Monopoly images. With isInviteAnim the
     * empty seat shows the empty-seat image, an invitation label in white, and an add icon for any
     * non-Ludo game; without it the label and name row are hidden and the empty-user image is
     * used.
     */
    public void updateEmptyPosition(boolean isInviteAnim) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNull(gameUserInfo)) {

                ImageView id_default_avatar_img = itemView.findViewById(R.id.id_default_avatar_img);
                ImageView id_click_img = itemView.findViewById(R.id.id_click_img);

                ViewVisibleUtils.setVisibleGone(id_click_img, isInviteAnim && CheckUtils.isNotNull(gameInfo) && !GameType.isLudoGame(gameInfo.getId()));

                BitmapImageLoader.setResourceImage(id_click_img, R.drawable.monopoly_user_add);
                BitmapImageLoader.setResourceImage(id_default_avatar_img, isInviteAnim ? R.drawable.monopoly_empty_seat : R.drawable.monopoly_empty_user);

                StreamerTextView nameView = itemView.findViewById(R.id.id_user_name_tv);
                ViewGroup nameplateLayout = itemView.findViewById(R.id.id_nameplate_layout);
                ViewGroup nameLayout = itemView.findViewById(R.id.id_name_layout);
                FrameLayout id_vip_layout = itemView.findViewById(R.id.id_vip_layout);
                MicoImageView nameplateLeftImg = itemView.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplateRightImg = itemView.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplateTopImg = itemView.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplateBgImg = itemView.findViewById(R.id.id_nameplate_bg_img);
                nameView.setNoStreamer(true);
                ViewVisibleUtils.setVisibleGone(false, id_vip_layout, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                if (isInviteAnim) {
                    nameView.setTypeface(Typeface.DEFAULT);
                    ViewVisibleUtils.setVisibleInVisible(true, nameView, nameLayout);
                    nameView.setTextColor(ResourceUtils.getColor2(R.color.white));
                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                    } else {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                    }
                    nameView.setPadding(0, 0, 0, 0);
                    nameplateLayout.setPadding(ResourceUtils.dipToPx(6), 0, ResourceUtils.dipToPx(6), 0);
                    TextViewUtils.setText(nameView, R.string.string_game_room_invitation);
                } else {
                    ViewVisibleUtils.setVisibleInVisible(false, nameView, nameLayout);
                }
            }
        }
    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo userInfo) {

    }

    @Override
    public void updateGameStatus(GameStatus status) {
        // Only the ongoing status is handled, which caches the seated users' info.
        if (GameStatus.Ongoing == status) {
            //游戏开始
            gameStart();
        }
    }

    @Override
    public void updateHeadframe(long uid, String headFrameFid) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(tag.gameUserInfo) && tag.gameUserInfo.uid == uid) {
                MicoImageView id_headframe_img = itemView.findViewById(R.id.id_headframe_img);
                ViewVisibleUtils.setVisibleGone(id_headframe_img, CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid));
                if (CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid)) {
                    GamePictureLoader.loadPicPresetD(headFrameFid, GameImageSource.ORIGIN_IMAGE, id_headframe_img);
                }
            }
        }
    }

    @Override
    public void updateMicStatic(long uid, boolean isMic) {
        int seatNum = findSeatUserPosition(uid);
        GameSeatInfo seatUser = findSeatUser(seatNum);
        if (CheckUtils.isNotNull(seatUser)) {
            seatUser.isMic = isMic;
            ViewGroup itemView = getItemView(seatNum);
            View micView = itemView.findViewById(R.id.id_mic_img);
            ViewVisibleUtils.setVisibleGone(micView, false);
        }
    }

    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nameStreamerChangeNty) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            View avatarView = itemView.findViewById(R.id.id_avatar_img);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(avatarView, R.id.info_tag);
            if (!CheckUtils.isNotNull(tag) || !CheckUtils.isNotNull(tag.gameUserInfo) || tag.gameUserInfo.uid != nameStreamerChangeNty.uid) {
                continue;
            }
            StreamerTextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
            id_user_name_tv.setNoStreamer(!nameStreamerChangeNty.takeOn);
            if (nameStreamerChangeNty.takeOn) {
                setNameStreamerColor(id_user_name_tv, nameStreamerChangeNty.nameColor, nameStreamerChangeNty.nameStreamerColor);
            } else {
                // 还原vip文字颜色
                if (tag.gameUserInfo.vipLevel > 0) {
                    TextColors.applyTextColor(id_user_name_tv, tag.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
                } else {
                    id_user_name_tv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
            if (nameStreamerChangeNty.takeOn) {
                tag.gameUserInfo.nameStreamerColor = nameStreamerChangeNty.nameStreamerColor;
                tag.gameUserInfo.nameColor = nameStreamerChangeNty.nameColor;
            } else {
                tag.gameUserInfo.nameStreamerColor = "";
                tag.gameUserInfo.nameColor = "";
            }
            ViewUtil.setTag(avatarView, tag, R.id.info_tag);
            break;
        }
    }

    @Override
    public void updateNameplate(NameplateChangeNty nameplateChangeNty) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            View avatarView = itemView.findViewById(R.id.id_avatar_img);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(avatarView, R.id.info_tag);
            if (!CheckUtils.isNotNull(tag) || !CheckUtils.isNotNull(tag.gameUserInfo) || tag.gameUserInfo.uid != nameplateChangeNty.uid) {
                continue;
            }
            TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
            MicoImageView nameplateLeftImg = itemView.findViewById(R.id.id_nameplate_left_img);
            MicoImageView nameplateRightImg = itemView.findViewById(R.id.id_nameplate_right_img);
            MicoImageView nameplateTopImg = itemView.findViewById(R.id.id_nameplate_top_img);
            MicoImageView nameplateBgImg = itemView.findViewById(R.id.id_nameplate_bg_img);
            final ViewGroup nameplateLayout = itemView.findViewById(R.id.id_nameplate_layout);
            if (nameplateChangeNty.isTakeOn) {
                // 设置昵称牌
                NinePatchImageLoader.loadNinePatchImages(nameplateChangeNty.newLeftNameplateIcon,
                        nameplateChangeNty.newRightNameplateIcon,
                        nameplateChangeNty.newTopNameplateIcon,
                        nameplateChangeNty.newBgNameplateIcon,
                        nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchImageLoader.ShowCallback() {
                            @Override
                            public void showed(boolean isShow) {
                                if (isShow) {
                                    id_user_name_tv.setTypeface(Typeface.DEFAULT_BOLD);
                                    id_user_name_tv.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                    id_user_name_tv.setMinWidth(ResourceUtils.dipToPx(50));
                                    nameplateLayout.setBackground(null);
                                    nameplateLayout.setPadding(0, 0, 0, 0);
                                } else {
                                    id_user_name_tv.setTypeface(Typeface.DEFAULT);
                                    id_user_name_tv.setPadding(0, 0, 0, 0);
                                    id_user_name_tv.setMinWidth(0);
                                    ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                                        nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                                    } else {
                                        nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                                    }
                                    nameplateLayout.setPadding(ResourceUtils.dipToPx(6), 0, ResourceUtils.dipToPx(6), 0);
                                }
                            }
                        });
            } else {
                // 没有昵称牌的情况
                id_user_name_tv.setTypeface(Typeface.DEFAULT);
                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                id_user_name_tv.setPadding(0, 0, 0, 0);
                id_user_name_tv.setMinWidth(0);
                if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                    nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                } else {
                    nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                }
                nameplateLayout.setPadding(ResourceUtils.dipToPx(6), 0, ResourceUtils.dipToPx(6), 0);
            }

            if (nameplateChangeNty.isTakeOn) {
                tag.gameUserInfo.newLeftNameplateIcon = nameplateChangeNty.newLeftNameplateIcon;
                tag.gameUserInfo.newRightNameplateIcon = nameplateChangeNty.newRightNameplateIcon;
                tag.gameUserInfo.newTopNameplateIcon = nameplateChangeNty.newTopNameplateIcon;
                tag.gameUserInfo.newBgNameplateIcon = nameplateChangeNty.newBgNameplateIcon;
            } else {
                tag.gameUserInfo.newLeftNameplateIcon = "";
                tag.gameUserInfo.newRightNameplateIcon = "";
                tag.gameUserInfo.newTopNameplateIcon = "";
                tag.gameUserInfo.newBgNameplateIcon ="";
            }
            ViewUtil.setTag(avatarView, tag, R.id.info_tag);
            break;
        }
    }

    @Override
    public void painterChange(long preUserId, boolean remainPainter) {

    }

    @Override
    public void scoreChange(long uid, int score, int addScore, boolean isLeave) {

    }

    @Override
    public void updateShieldedUserState(long uid) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(tag.gameUserInfo) && tag.gameUserInfo.uid == uid) {
                View id_game_user_shielded_status_view = itemView.findViewById(R.id.id_game_user_shielded_status_view);
                TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
                MicoImageView avatar_img = itemView.findViewById(R.id.id_avatar_img);
                View id_mic_img = itemView.findViewById(R.id.id_mic_img);
                View clickView = itemView.findViewById(R.id.id_click_img);

                ViewVisibleUtils.setVisibleGone(id_game_user_shielded_status_view, GameRoomService.getInstance().containsUser(tag.gameUserInfo));
                ViewVisibleUtils.setVisibleGone(id_mic_img, false);
                if (GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, id_user_name_tv, avatar_img)) {
                    GameAvatarLoader.loadSource(tag.gameUserInfo.userAvatar, GameImageSource.MID, avatar_img);
                    TextViewUtils.setText(id_user_name_tv, tag.gameUserInfo.userName);
                } else {
                    ViewVisibleUtils.setVisibleInVisible(clickView, false);
                }
                // 设置VIP等级对应的名字颜色
                if (tag.gameUserInfo.vipLevel > 0) {
                    TextColors.applyTextColor(id_user_name_tv, tag.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
                } else {
                    id_user_name_tv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    @Override
    public void updateTopshow(long uid) {
        View userView = findUserView(uid);
        if (CheckUtils.isNotNull(userView)) {
            LottieAnimationView headLightAnimationIv = userView.findViewById(R.id.id_head_light_animation_iv);
            ViewVisibleUtils.setVisibleGone(headLightAnimationIv, true);
            headLightAnimationIv.playAnimation();
            headLightAnimationIv.loop(false);
            headLightAnimationIv.removeAllAnimatorListeners();
            headLightAnimationIv.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(headLightAnimationIv, false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(tag.gameUserInfo) && tag.gameUserInfo.uid == uid) {
                tag.gameUserInfo.isForbiddenSpeak = isForbiddenSpeak;
                TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
                MicoImageView avatar_img = itemView.findViewById(R.id.id_avatar_img);
                if (GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, id_user_name_tv, avatar_img)) {
                    GameAvatarLoader.loadSource(tag.gameUserInfo.userAvatar, GameImageSource.MID, avatar_img);
                }
            }
        }
    }

    @Override
    public void updateUserNameOrAvatar(int seatNum, long uid, String userName, String userAvatar) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            MicoImageView avatarImg = itemView.findViewById(R.id.id_avatar_img);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(avatarImg, R.id.info_tag);
            if (!CheckUtils.isNotNull(tag) || !CheckUtils.isNotNull(tag.gameUserInfo) || tag.gameUserInfo.uid != uid) {
                continue;
            }
            TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
            if (CheckUtils.isValidString(userAvatar)) {
                tag.gameUserInfo.userAvatar = userAvatar;
                if (GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, id_user_name_tv, avatarImg)) {
                    GameAvatarLoader.loadSource(userAvatar, GameImageSource.MID, avatarImg);
                }
            }
            if (CheckUtils.isValidString(userName)) {
                tag.gameUserInfo.userName = userName;
                if (GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, id_user_name_tv, avatarImg)) {
                    TextViewUtils.setText(id_user_name_tv, userName);
                }
            }
            ViewUtil.setTag(avatarImg, tag, R.id.info_tag);
            break;
        }
    }

    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemView = getItemView(i + 1);
            View avatarView = itemView.findViewById(R.id.id_avatar_img);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(avatarView, R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(tag.gameUserInfo) && tag.gameUserInfo.uid == uid) {
                TextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);
                ImageView id_vip_img = itemView.findViewById(R.id.id_vip_img);
                ViewVisibleUtils.setVisibleGone(vipLevel > 0, id_vip_img, itemView.findViewById(R.id.id_vip_layout));
                if (vipLevel > 0) {
                    TextColors.applyTextColor(id_user_name_tv, vipLevel, ResourceUtils.getColor2(R.color.white));
                    VipLevelImageLoader.loadVipBadge(id_vip_img, vipLevel);
                } else {
                    id_user_name_tv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
                tag.gameUserInfo.vipLevel = vipLevel;

                ViewUtil.setTag(avatarView, tag, R.id.info_tag);
            }
        }
    }

    @Override
    public List<Long> userIdOfUserInSeat() {
        List<Long> userIdList = new ArrayList<>();
        for (int i1 = 0; i1 < 4; i1++) {
            ViewGroup itemView = getItemView(i1 + 1);
            GameSeatInfo gameUserInfo = (GameSeatInfo) ViewUtil.getTag(itemView.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameUserInfo)) userIdList.add(gameUserInfo.gameUserInfo.uid);
        }
        return userIdList;
    }

    @Override
    public void userQuit(long uid) {

    }
}
