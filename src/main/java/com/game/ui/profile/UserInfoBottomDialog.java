/*
 * Shows another user's, or the current user's, profile card as a bottom dialog inside a game room,
 * a private chat room or a voice room, and lets the viewer block, report, kick, decorate or show
 * off. A static factory fills the fields and shows the dialog; onCreateView then paints what is
 * known at once (the passed user, then any cached room profile) and asks the server for a fresh
 * room profile. Replies come back two ways: Otto results filtered by this dialog's language key,
 * and socket broadcasts dispatched in onReceiveMsgBroadcast. The kick flow shares the cached
 * prices and the loading flag across both paths, so a kick tap either jumps straight to confirm or
 * pay, or waits for a price first.
 */
package com.game.ui.profile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ui.userinfo.decor.UserInfoBinder;

import base.auth.model.BigDataPoint;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.RegionUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.charm.view.widget.CharismaView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.KickPeopleBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.RoomFromType;
import com.game.model.UserInfoFromLocation;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.user.DecorateEntity;
import com.game.model.user.GameUserInfo;
import com.game.model.voiceroom.MikeSeatBean;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.voiceroom.UserProfileBottomListHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.service.CocosGameService;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.profile.view.widget.ProfileIntimacyLayout;
import com.game.ui.util.GameUiHelper;
import com.game.util.activity.GameActivityNavigator;
import com.game.voiceroom.RoomSessionHolder;
import com.game.voiceroom.VoiceRoomPassport;
import com.game.voiceroom.model.event.UserVoiceStateEvent;
import com.game.voiceroom.ui.widget.VoiceRoomRoleLayout;
import com.game.widget.ProfileDialogOtherUserOptLayout;
import com.game.widget.StreamerTextView;
import com.game.widget.user.UserDialogAchievementLayout;
import com.game.widget.user.UserDialogMedalsLayout;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import com.squareup.otto.Subscribe;

import constants.FriendsPageConstants;
import app.game.GameApiRequests;
import app.game.VoiceRoomRequest;
import app.links.LinkHandler;
import usercache.UserInfoInRoomCache;

import java.util.ArrayList;

import proto.party.PartyCommon;
import proto.party.PartyOpItem;
import proto.party.PartyRoleInfo;
import proto.party.PartySubOpText;
import proto.party.PartySubWindowConfig;

import ixdevik.micosocket.sdk.tools.NetStatusUtil;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class UserInfoBottomDialog extends BaseBottomDialogFragment implements SocketManager.SocketListener {

    /**
     * Background image, filled from the decorate entity's magic card resource when one is present.
     */
    @BindView(R.id.iv_profile_bg)
    MicoImageView ivProfileBg;

    // 用户信息基础层
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_user_avatar_frame_iv)
    MicoImageView userHeadFrameImg;
    @BindView(R.id.id_super_icon_img)
    MicoImageView superIconImg;
    @BindView(R.id.id_user_id_tv)
    StreamerTextView userIDTv;
    @BindView(R.id.id_user_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.id_user_level_icon_view)
    LinearLayout userLevelIconLayout;
    @BindView(R.id.id_gender_age_layout)
    ViewGroup genderAgeLayout;
    @BindView(R.id.id_user_gender_iv)
    ImageView genderImg;
    @BindView(R.id.id_user_gender_unknown_iv)
    ImageView unknownGenderImg;
    @BindView(R.id.id_user_age_tv)
    MicoTextView ageTv;
    @BindView(R.id.id_user_country_flag_layout)
    ViewGroup countryFlagLayout;
    @BindView(R.id.id_user_country_flag_iv)
    MicoImageView countryFlagImg;

    // 用户信息扩展层
    @BindView(R.id.id_guard_or_shield_layout)
    View guardOrShieldLayout;
    @BindView(R.id.id_guard_user_img)
    MicoImageView guardUserAvatarImg;
    @BindView(R.id.id_user_shield_iv)
    MicoImageView userShieldImg;
    @BindView(R.id.id_user_no_guard_iv)
    ImageView noGuardImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    // 用户操作层
    @BindView(R.id.id_user_opt_view)
    ViewGroup userOptLayout;
    @BindView(R.id.id_block_report_layout)
    ViewGroup blockReportLayout;
    @BindView(R.id.id_block_line_view)
    View blockLineView;
    @BindView(R.id.id_user_block_tv)
    MicoTextView blockTv;
    @BindView(R.id.id_user_report_tv)
    MicoTextView reportTv;
    @BindView(R.id.id_user_opt_green_tv)
    MicoTextView decorationTV;
    @BindView(R.id.id_user_opt_gray_tv)
    MicoTextView dropMicText;
    @BindView(R.id.id_other_user_opt_layout)
    public ProfileDialogOtherUserOptLayout otherUserOptLayout;
    @BindView(R.id.id_user_top_show_iv)
    MicoImageView topShowImg;
    @BindView(R.id.id_user_top_show_layout)
    ViewGroup topShowLayout;
    @BindView(R.id.id_user_top_show_light_img)
    ImageView topShowLightImg;
    @BindView(R.id.id_user_top_show_star_img)
    MicoImageView topShowStarImg;

    @BindView(R.id.tv_role)
    VoiceRoomRoleLayout mTvRole;
    @BindView(R.id.charismaView)
    CharismaView charismaView;
    @BindView(R.id.user_achievement_layout)
    UserDialogAchievementLayout userDialogAchievementLayout;
    @BindView(R.id.id_user_medals_view)
    UserDialogMedalsLayout userDialogMedalsLayout;
    @BindView(R.id.profileIntimacyLayout)
    ProfileIntimacyLayout profileIntimacyLayout;

    /**
     * The user being shown; set by a factory before showing, and required by onCreateView, which
     * dismisses the dialog at once when it is null.
     */
    private GameUserInfo userInfo;
    /**
     * Room id passed to every room query, kick dialog and pay dialog opened from here.
     */
    private long roomId;
    /**
     * True only from newRoomInstance with isGameRoom set; chooses GAME_ROOM as roomFrom, hides the
     * drop mic button and pushes block changes to the game service.
     */
    private boolean isGameRoom;
    private int roomType;
    /**
     * Whether a kick option may be built; every kick view call combines it with !isVoiceRoom, so
     * voice rooms never get that kick view even though their factory sets this to true.
     */
    private boolean kickable;
    private boolean canGiveGift;
    private boolean achievementEnabled;
    /**
     * Last audio state from the audioStateResult broadcast; drives the drop mic button and gates
     * its click.
     */
    private boolean audioClosed;
    /**
     * Whether the shown user is in a game, as last reported by the room profile price or a social
     * status result; it chooses between the two kick prices.
     */
    private boolean userInGame;
    /**
     * Set from whether a passport was given in newVoiceRoomInstance; stays false for the other
     * factory.
     */
    private boolean isVoiceRoom;
    protected BlockListener listener;
    /**
     * Worked out in loadUserData before any binding, because bindProfile and refreshInfo both
     * branch on it.
     */
    private boolean isMe;
    private RoomFromType roomFrom;
    private UserInfoFromLocation location;

    /**
     * Set through setLoading while a kick waits for its price; when a status result arrives with
     * this set, the dialog closes and the kick continues to confirm or pay.
     */
    public boolean loading = false;
    /**
     * Once true, a social status result (failed ones too) or a fresh price has arrived. A kick
     * tap whose cost is still 0 requests the status again all the same, as only its result ends
     * the loading.
     */
    public boolean socialStatusFetched = false;
    /**
     * Coins a kick costs when the user is not in a game; 0 means unknown, and the kick branches
     * then ask the server instead of using it.
     */
    private long socialStatus = 0;
    /**
     * Coins a kick costs when the user is in a game; like socialStatus, 0 sends the kick branch to
     * the server first.
     */
    private long socialStatusInGame = 0;
    /**
     * Full in-room profile; null until the cache or the server supplies it, so every method that
     * reads it checks for null first.
     */
    private UserInfoInRoomBean roomUserInfo;

    /**
     * Mike seat the dialog was opened for; only set by newVoiceRoomInstance and used for mute
     * options and block events.
     */
    private MikeSeatBean mikeSeat;

    /**
     * Voice room passport; only set by newVoiceRoomInstance, so it is null in game and private
     * chat rooms.
     */
    private VoiceRoomPassport voiceRoomPassport;

    /**
     * Paints the card from roomUserInfo. Pass true only for a fresh server result, so the kick
     * prices are taken from its social price; redraws from the cache or after a relation change
     * pass false and keep the prices already held.
     */
    private void refreshInfo(boolean isSocialPriceUpdated) {
        // Nothing can be drawn until a room profile exists from the cache or the server.
        if (!CheckUtils.isNotNull(roomUserInfo)) {
            return;
        }

        // A fresh price counts as fetched, so the kick flow can use the cached amounts without
        // another request.
        if (CheckUtils.isNotNull(roomUserInfo.getSocialPrice()) && isSocialPriceUpdated) {
            socialStatusFetched = true;
            final UserInfoInRoomBean.SocialPriceEntity socialPriceEntity = roomUserInfo.getSocialPrice();
            socialStatus = socialPriceEntity.getNeedCount();
            userInGame = socialPriceEntity.isUserInGame();
            socialStatusInGame = socialPriceEntity.getTotalCount();
        }


        // 魔法卡
        DecorateEntity decorateEntity = roomUserInfo.getDecorate();
        // The magic card background is only loaded when the entity, the card and its resource
        // string are all present.
        if (CheckUtils.isNotNull(decorateEntity) && CheckUtils.isNotNull(decorateEntity.getMagicCard())) {
            if (CheckUtils.isValidString(decorateEntity.getMagicCard().getResources())) {
                GamePictureLoader.loadPicWithRetry(decorateEntity.getMagicCard().getResources(), ivProfileBg);
            }
        }

        // Top show is hidden entirely in the regions that RegionUtils flags; otherwise the
        // info_tag on topShowImg records whether a real top show image is loaded, which the click
        // handler reads to pick between the animation and opening the editor.
        boolean showTopshowEnable = !RegionUtils.isJpOrBrRegion();
        ViewVisibleUtils.setVisibleInVisible(showTopshowEnable, topShowLayout);
        if (showTopshowEnable) {
            // The current user always sees the slot, with a default image and tag false when
            // nothing is set, so tapping it can open the top show editor.
            if (isMe) {
                if (CheckUtils.isValidString(roomUserInfo.getTopshow())) {
                    GamePictureLoader.loadPicPresetD(roomUserInfo.getTopshow(), GameImageSource.ORIGIN_IMAGE, topShowImg);
                    ViewUtil.setTag(topShowImg, true, R.id.info_tag);
                } else {
                    GamePictureLoader.loadResImageD(R.drawable.ic_default_toptop_show, topShowImg);
                    ViewUtil.setTag(topShowImg, false, R.id.info_tag);
                }

            } else {
                // For other users the slot is only kept when they have a top show; with none the
                // whole layout goes invisible.
                if (CheckUtils.isValidString(roomUserInfo.getTopshow())) {
                    GamePictureLoader.loadPicPresetD(roomUserInfo.getTopshow(), GameImageSource.ORIGIN_IMAGE, topShowImg);
                    ViewUtil.setTag(topShowImg, true, R.id.info_tag);
                } else {
                    ViewVisibleUtils.setVisibleInVisible(false, topShowLayout);
                }
            }
        }

        UserInfoInRoomBean.UserEntity userEntity = roomUserInfo.getUser();
        if (CheckUtils.isNotNull(userEntity)) {
            // A uid held by GameRoomService (the set toggleBlock adds to and removes from) gets a
            // fixed avatar source in place of the user's own picture.
            if (!GameRoomService.getInstance().containsUid(userEntity.getUid())) {
                GameAvatarLoader.loadSource(userEntity.getAvatar(), GameImageSource.LARGE, userAvatarImg);
            } else {
                GameAvatarLoader.loadSource("678655496888360962", GameImageSource.LARGE, userAvatarImg);
            }
            // The name is only written when showBlockedUserName returns true for this uid;
            // otherwise that helper has already set the text.
            if (GameUiHelper.showBlockedUserName(roomUserInfo.getUser().getUid(), userNameTv)) {
                TextViewUtils.setText(userNameTv, roomUserInfo.getUser().getName());
            }

            // Tapping the avatar opens the full profile page, passing the room profile along with
            // the origin of the dialog.
            ViewUtil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameProfileNavigator.openProfile(getActivity(), userInfo.uid, roomFrom, roomUserInfo, FriendsPageConstants.FROM_USER_INFO_DIALOG);
                }
            }, userAvatarImg);

            // With super icon info the id shows the bare number in bold with streamer colours;
            // without it the plain form is used, e.g. user id 12345 becomes "ID:12345".
            boolean superIconInfoEnable = CheckUtils.isNotNull(userEntity.getSuperIconInfo());
            ViewVisibleUtils.setVisibleGone(superIconImg, superIconInfoEnable);
            if (superIconInfoEnable) {
                GamePictureLoader.loadPicPresetD(userEntity.getSuperIconInfo().getIdIcon(), GameImageSource.LARGE, superIconImg);
                // Both colour strings must be in a form Color.parseColor accepts, such as
                // "#FF8800", or parseColor throws IllegalArgumentException.
                userIDTv.setStreamerTextColor(Color.parseColor(userEntity.getSuperIconInfo().getIdStreamerColor()), Color.parseColor(userEntity.getSuperIconInfo().getIdTextColor()));
                TextViewUtils.setText(userIDTv, String.valueOf(userEntity.getUserId()));
                userIDTv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                userIDTv.setNoStreamer(true);
                TextViewUtils.setText(userIDTv, "ID:" + userEntity.getUserId());
                userIDTv.setTypeface(Typeface.DEFAULT);
            }


            UserInfoBinder.bindLevelIcon(userEntity.getLevel(), userLevelIconLayout);
            UserInfoBinder.bindGenderAge(userEntity, genderAgeLayout, genderImg, unknownGenderImg, ageTv, countryFlagLayout, countryFlagImg, userDialogMedalsLayout);

            // The guard or shield area is only shown outside voice rooms; in voice rooms it and
            // the no-guard icon are gone.
            if (!isVoiceRoom) {
                ViewVisibleUtils.setVisibleGone(true, guardOrShieldLayout);
                UserInfoBinder.bindShield(getActivity(), isGameRoom, roomId, isMe, roomUserInfo, userShieldImg, guardUserAvatarImg, noGuardImg);
            } else {
                ViewVisibleUtils.setVisibleGone(false, guardOrShieldLayout, noGuardImg);
            }
            UserInfoBinder.bindHeadframe(roomUserInfo, userHeadFrameImg);
            UserInfoBinder.bindNameplate(getActivity(), roomUserInfo, isGameRoom, userNameTv, nameplateBgImg, nameplateLeftImg, nameplateRightImg, nameplateTopImg, roomId);

            userDialogAchievementLayout.showData(getActivity(), roomUserInfo, roomType, achievementEnabled);
        }
        // The option row for other users is rebuilt on each refresh so relation, gift and kick
        // buttons follow the latest profile.
        if (!isMe) {
            otherUserOptLayout.showData(getActivity(), getLanguageKey(), roomFrom, roomUserInfo, canGiveGift, roomType, kickable && !isVoiceRoom, voiceRoomPassport, roomId);
        }
        // Role, charisma and intimacy are filled from the same profile; roomUserInfo is non-null
        // here because of the guard at the top.
        final UserInfoInRoomBean voiceRoomUserInfo = roomUserInfo;
        if (voiceRoomUserInfo != null) {
            mTvRole.setRole(voiceRoomUserInfo.getRoomUserType(), true, false);
            charismaView.setCharisma(roomUserInfo.getCharismaInfo());
            profileIntimacyLayout.setData(getActivity(), roomUserInfo.getProfileIntimacyEntity(), false);
        }
    }

    /**
     * Builds, fills and shows a dialog for a game room or private chat room. Returns null when the
     * fast-click guard for this dialog key fires, so callers must handle null; with a null
     * fragment manager showDialog does nothing and the unshown instance is still returned.
     */
    public static UserInfoBottomDialog newRoomInstance(FragmentManager fragmentManager,
                                                       GameUserInfo userInfo, long roomId, int roomType,
                                                       boolean isGameRoom, boolean kickable,
                                                       boolean canGiveGift, boolean achievementEnabled,
                                                       UserInfoFromLocation location,
                                                       BlockListener listener) {
        if (CheckUtils.isFastClickForKey("UserInfoBottomDialog")) {
            return null;
        }

        // All fields are assigned before showDialog because onCreateView reads them as soon as the
        // view is created.
        UserInfoBottomDialog dialog = new UserInfoBottomDialog();

        dialog.userInfo = userInfo;
        dialog.roomId = roomId;
        dialog.roomType = roomType;
        dialog.kickable = kickable;
        dialog.isGameRoom = isGameRoom;
        dialog.roomFrom = isGameRoom ? RoomFromType.GAME_ROOM : RoomFromType.PRIVATE_CHAT_ROOM;
        dialog.canGiveGift = canGiveGift;
        dialog.location = location;
        dialog.achievementEnabled = achievementEnabled;
        dialog.setListener(listener);

        dialog.showDialog(fragmentManager);

        return dialog;
    }

    /**
     * Voice room variant: fixes roomType to PT_ROOM, turns gifts and achievements off and keeps
     * the passport and mike seat for voice options. Returns null on a fast second click or a null
     * fragment manager.
     */
    public static UserInfoBottomDialog newVoiceRoomInstance(FragmentManager fragmentManager, GameUserInfo userInfo, VoiceRoomPassport passport, MikeSeatBean mike, UserInfoFromLocation location, BlockListener listener) {
        if (CheckUtils.isFastClickForKey("UserInfoBottomDialog") || CheckUtils.isNull(fragmentManager)) {
            return null;
        }

        UserInfoBottomDialog dialog = new UserInfoBottomDialog();

        dialog.userInfo = userInfo;
        dialog.roomId = passport.getRoomId();
        dialog.roomType = GameType.PT_ROOM.value;
        dialog.isVoiceRoom = CheckUtils.isNotNull(passport);
        dialog.kickable = true;
        dialog.isGameRoom = false;
        dialog.canGiveGift = false;
        dialog.location = location;
        dialog.achievementEnabled = false;
        dialog.voiceRoomPassport = passport;
        dialog.mikeSeat = mike;
        dialog.roomFrom = RoomFromType.VOICE_ROOM;
        dialog.setListener(listener);

        dialog.showDialog(fragmentManager);

        return dialog;
    }

    /**
     * Fills the whole window but anchors content to the bottom, with the background dimmed to half
     * and the bottom dialog animation style.
     */
    @Override
    protected void applyBottomLayout(final WindowManager.LayoutParams windowParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.dimAmount = 0.5f;
        windowParams.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle;
    }

    /**
     * Subscribes to sixteen socket message ids; onDetach removes the same sixteen, so no broadcast
     * reaches a detached dialog through these registrations.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SocketManager.getInstance().addListener(this, SocketManager.audioStateResult).
                addListener(this, SocketManager.roomUserStateChanged).
                addListener(this, SocketManager.topShowChanged).
                addListener(this, SocketManager.shieldEquipResult).
                addListener(this, SocketManager.nameplateChanged).
                addListener(this, SocketManager.nameStreamerChanged).
                addListener(this, SocketManager.closeProfileDialog).
                addListener(this, SocketManager.closeRoomDialogs).
                addListener(this, SocketManager.relationModifyResult).
                addListener(this, SocketManager.gameRoomUserIsSeatAndPlayingResult).
                addListener(this, SocketManager.userSocialStatusResult).
                addListener(this, SocketManager.relationGetResult).
                addListener(this, SocketManager.userInRoomCheckResult).
                addListener(this, SocketManager.giveGiftStateChanged).
                addListener(this, SocketManager.toggleBlockUser).
                addListener(this, SocketManager.roomHeadframeChanged);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_user_dialog_fragment_layout, container, false);

        // Outside voice rooms the dialog window goes fullscreen.
        if (!isVoiceRoom) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Views must be bound before the null check and loadUserData, since both the dismiss path
        // and the binding code touch bound views.
        ButterKnife.bind(this, view);

        if (CheckUtils.isNull(userInfo)) {
            this.dismiss();
            return view;
        }

        loadUserData();
        return view;
    }

    /**
     * Mirror of onAttach; keeping both lists in step matters, as any id left registered would keep
     * calling a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.audioStateResult).
                removeListener(this, SocketManager.roomUserStateChanged).
                removeListener(this, SocketManager.topShowChanged).
                removeListener(this, SocketManager.shieldEquipResult).
                removeListener(this, SocketManager.nameplateChanged).
                removeListener(this, SocketManager.nameStreamerChanged).
                removeListener(this, SocketManager.closeProfileDialog).
                removeListener(this, SocketManager.closeRoomDialogs).
                removeListener(this, SocketManager.relationModifyResult).
                removeListener(this, SocketManager.gameRoomUserIsSeatAndPlayingResult).
                removeListener(this, SocketManager.userInRoomCheckResult).
                removeListener(this, SocketManager.relationGetResult).
                removeListener(this, SocketManager.userSocialStatusResult).
                removeListener(this, SocketManager.giveGiftStateChanged).
                removeListener(this, SocketManager.toggleBlockUser).
                removeListener(this, SocketManager.roomHeadframeChanged);
    }

    /**
     * Relation changes sent for this dialog's key; the socket broadcast path reaches
     * onRelationModified without this sender filter.
     */
    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (!result.isSenderEqualTo(getLanguageKey())) {
            return;
        }
        onRelationModified(result);
    }

    /**
     * Any successful profile update refetches the room profile so the card shows the change.
     */
    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        if (result.flag) {
            refreshUserStatus();
        }
    }

    /**
     * A saved top show also triggers a refetch of the room profile.
     */
    @Subscribe
    public void onUpdateUserInfoResult(SaveTopShowStreamHandler.Result result) {
        if (result.flag) {
            refreshUserStatus();
        }
    }

    /**
     * Every successful result is cached, even one requested by another sender, so later dialogs
     * for that user start from it; only this dialog's own results repaint the card, with prices
     * taken because the data is fresh.
     */
    @Subscribe
    public void onUserInfoInRoomResult(UserInfoInRoomHandler.Result result) {
        if (result.flag) {
            UserInfoInRoomCache.put(result.userInfoInRoomBean);
        }
        if (result.isSenderEqualTo(getLanguageKey())) {
            if (result.flag) {
                roomUserInfo = result.userInfoInRoomBean;
                refreshInfo(true);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    /**
     * Reply to the voice room bottom option request sent by refreshUserStatus for other users.
     */
    @Subscribe
    public void onUserProfileBottomListHandlerResult(UserProfileBottomListHandler.Result result) {
        if (result.isSenderEqualTo(getLanguageKey())) {
            if (result.flag) {
                PartySubWindowConfig.Builder config = PartySubWindowConfig.newBuilder();
                PartyOpItem.Builder builder = PartyOpItem.newBuilder();
                builder.setEnabled(true).setIcon2("").setButtonText2("set Role");
                PartySubOpText.Builder subOpBuilder = PartySubOpText.newBuilder();
                subOpBuilder.setText("remove memver").setSubOpId(20).setColor("#FF0000");
                PartyRoleInfo.Builder roleInfoBuilder = PartyRoleInfo.newBuilder();
                roleInfoBuilder.setTitle4("role manager").setRolePreText("set role").addSetRoleDetails(0, subOpBuilder);

                roleInfoBuilder.setTitle4("role manager").setRolePreText("set role")
                        .setRole(PartyCommon.PTOperatorType.kPTOperatorAdmin).addSetRoleDetails(1, subOpBuilder);
                config.setSubWindowType(1).setSubWindowSetRole(roleInfoBuilder);
                PartyOpItem partyOpItem = builder.setSubOpItem(config).build();
                ArrayList<PartyOpItem> arrayList = new ArrayList<>();
                arrayList.add(partyOpItem);
                arrayList.addAll(result.getOptList());
                // The options shown are the result's own list, together with the current user,
                // passport and mike seat.
                otherUserOptLayout.showVoiceRoomOptLayout((AppCompatActivity) getActivity(), userInfo, voiceRoomPassport, mikeSeat, result.getOptList());

            } else {
                ErrorMessageUtils.showErrorCode(result.errorCode);
            }
        }
    }

    /**
     * Otto result for the social status request this dialog sent. Failure also marks the status as
     * fetched; the cost stays 0, so a later kick tap asks again. When loading is set, a kick was
     * waiting: the dialog closes, the loading is cleared, and the flow continues to confirm or
     * pay.
     */
    @Subscribe
    public void onUserSocialStatusHandler(UserSocialStatusHandler.Result result) {
        // Results requested under another sender's key are ignored.
        if (!result.isSenderEqualTo(getLanguageKey())) {
            return;
        }

        this.socialStatusFetched = true;
        if (!result.flag) {
            ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
            if (this.loading) {
                dismiss();
                setLoading(false);
            }
        } else {
            this.socialStatus = result.socialStatus;
            if (CheckUtils.isNotNull(roomUserInfo) && CheckUtils.isNotNull(roomUserInfo.getSocialPrice())) {
                // A successful answer here is treated as the out-of-game price, so the cached
                // social price is marked not in game before the kick view is rebuilt.
                roomUserInfo.getSocialPrice().setUserInGame(false);
            }
            otherUserOptLayout.buildKickView(this.isGameRoom, this.roomType, kickable && !isVoiceRoom, roomUserInfo);

            if (this.loading) {
                dismiss();
                setLoading(false);
                // Balance is compared with the price: with 500 coins and a price of 300 the
                // confirm dialog opens; with 200 coins the pay dialog opens for 300.
                long myBalance = MeExtendPref.getMicoCoin();
                if (myBalance >= this.socialStatus) {
                    KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), false, this.socialStatus, false, this.userInfo, this.roomId);
                } else {
                    KickPeopleBean kickPeopleBean = new KickPeopleBean(this.socialStatus, this.socialStatus, this.userInfo, true, this.roomId);

                    MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatus, kickPeopleBean, PayStatSource.kickOutInRoom);
                }
            }
        }
    }

    /**
     * Applies a relation change aimed at the shown user. Success stores the new relation status
     * and rebuilds the relation buttons; failures close the dialog for code 2100, and for a friend
     * apply either show the friend limit dialog (code 4 with a non-zero limit) or the error
     * message. Failures of other operations show nothing.
     */
    public void onRelationModified(RelationModifyHandler.Result result) {
        if (userInfo.uid == result.toUid) {
            if (result.flag) {
                if (CheckUtils.isNotNull(roomUserInfo)) {
                    roomUserInfo.setGameBuddyRelationStatus(result.gameBuddyRelationStatus.getNumber());
                    otherUserOptLayout.buildRelationView(roomUserInfo, roomFrom, getLanguageKey());
                }
            } else {
                int errCode = result.errorCode;
                if (2100 == errCode) {
                    dismiss();
                } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                    if (4 == errCode
                            && result.friendsLimitCount != 0) {
                        GameFriendsCountLimitDialog.showLimitDialog(getFragmentManager(), result.friendsLimitCount);
                    } else {
                        ErrorMessageUtils.showErrorWithMessage(errCode, result.errorMsg);
                    }
                }
            }
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int msg, final Object... object) {
        LogFacade.debug("kqkqkqkq", "UserProfile dialog onReceiveMsgBroadcast id = " + msg);
        // The frame is swapped at once only when the change is for the shown user, but the room
        // profile is refetched in every case.
        if (msg == SocketManager.roomHeadframeChanged) {
            RoomHeadframeChangeBean bean = (RoomHeadframeChangeBean) object[0];
            if (CheckUtils.isNotNull(userInfo) && CheckUtils.isNotNull(bean) && (bean.uid == userInfo.uid)) {
                UserInfoBinder.bindFrameImage(bean.headframeFid, userHeadFrameImg);
            }
            refreshUserStatus();
        } else if (msg == SocketManager.roomUserStateChanged) {
            // In game rooms a user state change also asks for the audio state again, which returns
            // through the audioStateResult branch.
            if (isGameRoom) {
                SocketManager.getInstance().sendMsgBroadcast(SocketManager.requestAudioState);
            }
            refreshUserStatus();
        } else if (msg == SocketManager.giveGiftStateChanged) {
            // The new gift permission comes in object[0] and rebuilds only the gift view.
            canGiveGift = (boolean) object[0];
            otherUserOptLayout.showGiveGiftView(getActivity(), roomType, canGiveGift, roomUserInfo, roomFrom, voiceRoomPassport, roomId);
        } else if (msg == SocketManager.relationGetResult) {
            // Relation status is updated only when the result matches the shown user; the redraw
            // passes false so the cached kick prices stay as they are.
            RelationGetHandler.Result result = (RelationGetHandler.Result) object[0];
            if (CheckUtils.isNotNull(roomUserInfo) && CheckUtils.isNotNull(roomUserInfo.getUser())) {
                if (roomUserInfo.getUser().getUid() == result.toUid) {
                    roomUserInfo.setGameBuddyRelationStatus(result.gameBuddyRelationStatus.getNumber());
                }
            }
            refreshInfo(false);
        } else if (msg == SocketManager.audioStateResult) {
            // The audio state flag is read from object[1].
            setAudioClosed((Boolean) object[1]);
        } else if (msg == SocketManager.closeProfileDialog || msg == SocketManager.closeRoomDialogs) {
            dismiss();
        } else if (msg == SocketManager.toggleBlockUser) {
            toggleBlock();
        } else if (msg == SocketManager.relationModifyResult) {
            RelationModifyHandler.Result result = (RelationModifyHandler.Result) object[0];
            onRelationModified(result);
        } else if (msg == SocketManager.topShowChanged) {
            // The new top show id is kept on both userInfo and the room profile, and the tag is
            // set to true so the next tap plays the animation rather than opening the editor.
            String fid = (String) object[0];
            userInfo.topShowFid = fid;
            if (CheckUtils.isNotNull(roomUserInfo)) {
                roomUserInfo.setTopshow(fid);
            }
            GamePictureLoader.loadPicPresetD(fid, GameImageSource.ORIGIN_IMAGE, topShowImg);
            ViewUtil.setTag(topShowImg, true, R.id.info_tag);
        } else if (msg == SocketManager.shieldEquipResult) {
            // A successful shield equip closes the dialog.
            ShieldEquipHandler.Result result = (ShieldEquipHandler.Result) object[0];
            if (result.flag) {
                dismiss();
            }
        } else if (msg == SocketManager.nameplateChanged) {
            NameplateChangeNty nty = (NameplateChangeNty) object[0];
            onNameplateChanged(nty);
        } else if (msg == SocketManager.nameStreamerChanged) {
            NameStreamerChangeNty nty = (NameStreamerChangeNty) object[0];
            onNameStreamerChanged(nty);
        } else if (msg == SocketManager.gameRoomUserIsSeatAndPlayingResult) {
            // Answer to a kick check in a game room: object[0] says whether the user is in a game,
            // object[2] whether they are on a mic seat, object[3] whether the check succeeded. A
            // failed check toasts and closes; a user off the mic seat gets the "user being out"
            // toast.
            LogFacade.debug("kqkqkqkq", "UserInfoBottomDialog receive MsgBroadcastCenter.gameRoomUserIsSeatAndPlayingResult");
            boolean inGame = (boolean) object[0];
            boolean isMicSeat = (boolean) object[2];
            boolean reqResult = (boolean) object[3];
            if (reqResult) {
                // The dialog may already be gone by the time this broadcast arrives; getActivity
                // would then be needed for the kick dialogs.
                if (!this.isAdded()) {
                    return;
                }
                if (isMicSeat) {
                    // totalCoin is the amount compared with the kick price to choose confirm or
                    // pay.
                    long totalCoin = GameRoomCache.lastSyncTime;
                    if (inGame) {
                        // A known in-game price skips the server: the dialog closes and either the
                        // confirm dialog or the pay dialog opens for that price.
                        if (this.socialStatusInGame > 0) {
                            this.dismiss();
                            if (CheckUtils.isNull(getActivity())) {
                                return;
                            }

                            if (totalCoin >= this.socialStatusInGame) {
                                KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), true, this.socialStatusInGame, true, this.userInfo, this.roomId);
                            } else {
                                KickPeopleBean kickPeopleBean  = new KickPeopleBean(this.socialStatus, this.socialStatusInGame, this.userInfo, true, this.roomId);
                                MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatusInGame, kickPeopleBean, PayStatSource.kickOutInRoom);
                            }
                            return;
                        }

                        // Price unknown: the loading is shown and the status is asked for over the
                        // socket; the answer returns through the userSocialStatusResult branch,
                        // which continues the kick because loading is set.
                        this.setLoading(true);
                        SocketManager.getInstance().sendMsgBroadcast(SocketManager.requestUserSocialStatus, userInfo.uid, roomId);
                    } else {
                        // Same pattern with the out-of-game price: known means confirm or pay at
                        // once, unknown means loading and a status request.
                        if (this.socialStatus > 0) {
                            this.dismiss();
                            if (CheckUtils.isNull(getActivity())) {
                                return;
                            }

                            if (totalCoin >= this.socialStatus) {
                                KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), true, this.socialStatus, inGame, this.userInfo, this.roomId);
                            } else {
                                KickPeopleBean kickPeopleBean  = new KickPeopleBean(this.socialStatus, this.socialStatusInGame, this.userInfo, true, this.roomId);
                                MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatus, kickPeopleBean, PayStatSource.kickOutInRoom);
                            }
                            return;
                        }
                        this.setLoading(true);
                        SocketManager.getInstance().sendMsgBroadcast(SocketManager.requestUserSocialStatus, userInfo.uid, roomId);
                    }
                } else {
                    ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_user_being_out, userInfo.userName));
                }
            } else {
                ToastUtils.showToastRes(R.string.string_not_kick);
                dismiss();
            }
        } else if (msg == SocketManager.userInRoomCheckResult) {
            // Answer to a kick check outside game rooms, with the check result in object[0]; false
            // means the user has left, so only a toast is shown.
            if (!this.isAdded()) {
                return;
            }
            boolean result = (boolean) object[0];
            if (result) {
                // Here the balance comes from MeExtendPref, the same source
                // onUserSocialStatusHandler uses.
                long totalCoin = MeExtendPref.getMicoCoin();
                if (this.socialStatus > 0) {
                    this.dismiss();

                    if (totalCoin >= this.socialStatus) {
                        KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), false, this.socialStatus, false, userInfo, this.roomId);
                    } else {
                        KickPeopleBean kickPeopleBean = new KickPeopleBean(this.socialStatus, this.socialStatus, this.userInfo, true, this.roomId);
                        MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatus, kickPeopleBean, PayStatSource.kickOutInRoom);
                    }
                    return;
                }

                // The request carries this dialog's language key, which onUserSocialStatusHandler
                // matches results against before continuing the waiting kick.
                this.setLoading(true);
                GameApiRequests.getUserSocialStatus(this.getLanguageKey(), this.roomId, userInfo.uid);
            } else {
                ToastUtils.showToast(ResourceUtils.getFormattedString(R.string.string_user_being_out, userInfo.userName));
            }
        } else if (msg == SocketManager.userSocialStatusResult) {
            if (!this.isAdded()) {
                return;
            }

            // Status result delivered over the socket, with the handler result in object[0];
            // unlike the Otto handler it also stores the in-game flag and price.
            final UserSocialStatusHandler.Result handlerResult = (UserSocialStatusHandler.Result) object[0];
            boolean fromKickHandler = (Boolean) object[1];

            this.socialStatusFetched = true;
            // A failed status still marks the status as fetched; a waiting kick is dropped by
            // closing the dialog and clearing the loading.
            if (!handlerResult.flag) {
                ErrorMessageUtils.showErrorCodeAndCheck(handlerResult.errorCode);
                if (this.loading) {
                    dismiss();
                    setLoading(false);
                }
            } else {
                this.socialStatus = handlerResult.socialStatus;
                this.userInGame = handlerResult.userInGame;
                this.socialStatusInGame = handlerResult.socialStatusInGame;

                long totalCoin = GameRoomCache.lastSyncTime;
                // The in-game flag picks which price the kick view and the waiting kick use, and
                // is stored on the cached social price so later redraws agree.
                if (this.userInGame) {
                    if (CheckUtils.isNotNull(roomUserInfo) && CheckUtils.isNotNull(roomUserInfo.getSocialPrice())) {
                        roomUserInfo.getSocialPrice().setUserInGame(true);
                    }
                    otherUserOptLayout.buildKickView(this.isGameRoom, this.roomType, kickable && !isVoiceRoom, roomUserInfo);

                    if (this.loading) {
                        dismiss();
                        setLoading(false);
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }

                        // With the user in a game the in-game price decides: e.g. totalCoin 800
                        // against an in-game price of 1000 opens the pay dialog for 1000.
                        if (totalCoin >= handlerResult.socialStatusInGame) {
                            KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), true, this.socialStatusInGame, this.userInGame, this.userInfo, this.roomId);
                        } else {
                            KickPeopleBean kickPeopleBean = new KickPeopleBean(this.socialStatus, this.socialStatusInGame, this.userInfo, true, this.roomId);
                            MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatusInGame, kickPeopleBean, PayStatSource.kickOutInRoom);
                        }
                    }
                } else {
                    if (CheckUtils.isNotNull(roomUserInfo) && CheckUtils.isNotNull(roomUserInfo.getSocialPrice())) {
                        roomUserInfo.getSocialPrice().setUserInGame(false);
                    }
                    otherUserOptLayout.buildKickView(this.isGameRoom, this.roomType, kickable && !isVoiceRoom, roomUserInfo);


                    if (this.loading) {
                        dismiss();
                        setLoading(false);
                        if (CheckUtils.isNull(getActivity())) {
                            return;
                        }

                        // Out of a game the plain price decides; e.g. 800 against 300 opens the
                        // confirm dialog for 300.
                        if (totalCoin >= handlerResult.socialStatus) {
                            KickPeopleConfirmDialog.showKickConfirm(getActivity().getSupportFragmentManager(), true, this.socialStatus, this.userInGame, this.userInfo, this.roomId);
                        } else {
                            KickPeopleBean kickPeopleBean = new KickPeopleBean(this.socialStatus, this.socialStatusInGame, this.userInfo, true, this.roomId);
                            MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), roomFrom, PaySource.KickPeople, this.socialStatus, kickPeopleBean, PayStatSource.kickOutInRoom);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a nameplate change for the shown user only; notices for other users, or before any
     * profile is loaded, are dropped.
     */
    protected void onNameplateChanged(NameplateChangeNty nty) {
        if (!CheckUtils.isNotNull(roomUserInfo) || !CheckUtils.isNotNull(roomUserInfo.getUser()) || !CheckUtils.isNotNull(nty) || nty.uid != roomUserInfo.getUser().getUid()) {
            return;
        }

        // For the current user the owned nameplate list keeps at most one worn entry: with codes
        // A, B, C and a notice for B with isTakeOn true, B becomes worn and A and C become not
        // worn; with isTakeOn false all three end up not worn.
        if (MeService.isMe(nty.uid)) {
            if (CheckUtils.isNotEmptyCollection(roomUserInfo.getNameplateInfoBeanList())) {
                for (int i = 0; i < roomUserInfo.getNameplateInfoBeanList().size(); i++) {
                    if (CheckUtils.isEqual(nty.code, roomUserInfo.getNameplateInfoBeanList().get(i).code)) {
                        roomUserInfo.getNameplateInfoBeanList().get(i).isWear = nty.isTakeOn;
                    } else {
                        roomUserInfo.getNameplateInfoBeanList().get(i).isWear = false;
                    }
                }
            }
        }

        // The user's nameplate entity takes the new icons so a later full redraw shows the same
        // nameplate.
        if (CheckUtils.isNotNull(roomUserInfo.getUser().getNameplateEntity())) {
            roomUserInfo.getUser().getNameplateEntity().setLeftNameplateStr(nty.newLeftNameplateIcon);
            roomUserInfo.getUser().getNameplateEntity().setRightNameplateStr(nty.newRightNameplateIcon);
            roomUserInfo.getUser().getNameplateEntity().setTopNameplateStr(nty.newTopNameplateIcon);
            roomUserInfo.getUser().getNameplateEntity().setBgNameplateStr(nty.newBgNameplateIcon);
        }

        // The nameplate is drawn only when a background icon is given and the plate is being put
        // on.
        boolean isShowNameplate = CheckUtils.isValidString(nty.newBgNameplateIcon) && nty.isTakeOn;

        UserInfoBinder.bindNameplateText(isShowNameplate, nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon,
                userNameTv, nameplateBgImg, nameplateLeftImg, nameplateRightImg, nameplateTopImg);
    }

    /**
     * Applies a name colour change for the shown user only; taking it off stores empty colour
     * strings before the name is rebound.
     */
    protected void onNameStreamerChanged(NameStreamerChangeNty nty) {
        if (!CheckUtils.isNotNull(roomUserInfo) || !CheckUtils.isNotNull(roomUserInfo.getUser()) || !CheckUtils.isNotNull(nty) || nty.uid != roomUserInfo.getUser().getUid()) {
            return;
        }

        if (nty.takeOn) {
            roomUserInfo.setNameColor(nty.nameColor);
            roomUserInfo.setNameStreamerColor(nty.nameStreamerColor);
        } else {
            roomUserInfo.setNameColor("");
            roomUserInfo.setNameStreamerColor("");
        }

        UserInfoBinder.bindUserNameColor(roomUserInfo, userNameTv);
    }

    /**
     * Single click handler for the root layout, block, report, decorate, drop mic, top show and
     * charisma views.
     */
    @OnClick({R.id.id_root_layout, R.id.id_user_block_tv, R.id.id_user_opt_gray_tv,
            R.id.id_user_opt_green_tv, R.id.id_user_top_show_iv, R.id.id_user_report_tv, R.id.charismaView})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
                // Tapping the root layout closes the dialog.
                dismiss();
                break;
            case R.id.id_user_block_tv:
                toggleBlock();
                break;
            case R.id.id_user_report_tv:
                // Reporting is handed off by broadcast with the shown user's uid.
                SocketManager.getInstance().sendMsgBroadcast(SocketManager.reportUser, userInfo.uid);
                break;
            case R.id.id_user_opt_green_tv:
                // Repeated taps on the decorate button are ignored.
                if (CheckUtils.isRepeatedTap()) {
                    return;
                }
                // Only the current user's decorate link opens, with the room id appended, e.g. a
                // link ending "?tab=1" becomes "?tab=1&roomId=42", so the link must already carry
                // a query part. Before a room profile has loaded, an offline device gets the
                // common error.
                if (CheckUtils.isNotNull(roomUserInfo)) {
                    if (isMe) {
                        BigDataPoint.statEventInRoom(BigDataPoint.user_self_decorate_click);
                        LinkHandler.openLink(getActivity(), roomUserInfo.getDecorateLink() + "&roomId=" + roomId);
                        dismiss();
                    }
                } else {
                    if (!NetStatusUtil.isConnected(getContext())) {
                        ErrorTipUtils.showCommonError(0);
                    }
                }
                break;
            case R.id.id_user_opt_gray_tv:
                // The button only acts while the audio state flag is set; it broadcasts closeAudio
                // and closes the dialog.
                if (audioClosed) {
                    SocketManager.getInstance().sendMsgBroadcast(SocketManager.closeAudio);
                    dismiss();
                }
                break;
            case R.id.id_user_top_show_iv:

                // An invisible top show slot ignores taps.
                boolean isTopshowEnable = topShowLayout.getVisibility() == View.VISIBLE;
                if (!isTopshowEnable) {
                    return;
                }

                // Tag true means a real top show is loaded: the slot slides up 70 dp over 400 ms,
                // and 250 ms later a star and a light flash in and out over 2250 ms, then both are
                // cleared and hidden.
                if ((boolean) ViewUtil.getTag(topShowImg, R.id.info_tag)) {
                    BigDataPoint.statEventInRoom(BigDataPoint.social_profile_topshow_click);

                    ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(topShowLayout, "translationY", -ResourceUtils.dipToPxFloat(70));
                    translateAnimator.setInterpolator(new AnticipateOvershootInterpolator());
                    translateAnimator.setDuration(400);
                    translateAnimator.start();

                    topShowLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewVisibleUtils.setVisibleGone(true, topShowLightImg, topShowStarImg);
                            BitmapImageLoader.loadResourceUri(R.drawable.topshow_star, topShowStarImg);
                            // A top show gender of 1 picks the female light image; every other
                            // value uses the male one.
                            BitmapImageLoader.setResourceImage(topShowLightImg, (roomUserInfo.getTopshowGendar() == 1) ? R.drawable.topshow_light_female : R.drawable.top_show_male);

                            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(topShowLightImg, "alpha", 0f, 1f, 0f);
                            alphaAnimator.setInterpolator(new LinearInterpolator());
                            alphaAnimator.setDuration(2250);
                            alphaAnimator.start();
                            alphaAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    BitmapImageLoader.loadResourceUri(R.drawable.transparent, topShowStarImg);
                                    ViewVisibleUtils.setVisibleGone(false, topShowLightImg, topShowStarImg);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }, 250);
                } else {
                    // Without a loaded top show, only the current user gets the top show editor.
                    if (isMe) {
                        SocketManager.getInstance().sendMsgBroadcast(SocketManager.openTopShowUpdate);
                    }
                }
                break;

            case R.id.charismaView:
                // The charisma page needs both an attached activity and a loaded profile with a
                // user.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    break;
                }
                if (roomUserInfo != null && roomUserInfo.getUser() != null) {
                    GameActivityNavigator.openCharisma(activity, 2, roomUserInfo.getUser().getUid());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Stores the audio state and redraws the drop mic button to match.
     */
    public void setAudioClosed(boolean audioClosed) {
        this.audioClosed = audioClosed;
        updateDropMicButton();
    }

    /**
     * Listener told about each block toggle made from this dialog.
     */
    public void setListener(BlockListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: isMe first, then an audio state request, then the cached profile and base
     * binding for an instant card, then a server query whose result repaints it.
     */
    private void loadUserData() {
        isMe = MeService.isMe(userInfo.uid);

        SocketManager.getInstance().sendMsgBroadcast(SocketManager.requestAudioState);
        roomUserInfo = UserInfoInRoomCache.get(userInfo.uid);
        bindProfile();
        if (CheckUtils.isNotNull(roomUserInfo)) {
            refreshInfo(false);
        }
        refreshUserStatus();
    }

    /**
     * Asks for the room profile under this dialog's key; in voice rooms, when viewing someone
     * else, the bottom option list is also requested with the passport's user id.
     */
    private void refreshUserStatus() {
        GameApiRequests.queryUserInfoInRoom(getLanguageKey(), roomType, roomId, userInfo.uid, false);
        if (isVoiceRoom && !MeService.isMe(userInfo.uid)) {
            VoiceRoomRequest.requestUserProfileBottom(getLanguageKey(), roomId, voiceRoomPassport.getUserId(), userInfo.uid);
        }
    }

    /**
     * Sends the card-shown analytics event for self or other, then binds what the passed user
     * already holds: name, avatar, achievements and the layout for self or for others.
     */
    private void bindProfile() {
        if (MeService.isMe(userInfo.uid)) {
            if (isVoiceRoom) {
                RoomSessionHolder holder = RoomSessionHolder.INSTANCE;
                BigDataPoint.statExtraInVoiceRoom(BigDataPoint.user_self_inroomownprofilecard_show,
                        "location", location.getValue(),
                        holder.getMyRole(),
                        holder.getRoomId());
            } else {
                BigDataPoint.statExtraInRoom(BigDataPoint.user_self_inroomownprofilecard_show,
                        "location", location.getValue());
            }
        } else {
            if (isVoiceRoom) {
                RoomSessionHolder holder = RoomSessionHolder.INSTANCE;
                BigDataPoint.statExtraInVoiceRoom(BigDataPoint.social_profile_inroomotheruserprofilecard_show,
                        "location", location.getValue(),
                        "another_uid", userInfo.uid,
                        holder.getMyRole(),
                        holder.getRoomId());
            } else {
                BigDataPoint.statExtraInRoom(BigDataPoint.social_profile_inroomotheruserprofilecard_show,
                        "location", location.getValue(),
                        "another_uid", userInfo.uid);
            }
        }

        // Same blocked-name and fixed-avatar rules as refreshInfo, applied to the passed user
        // before the room profile arrives.
        if (GameUiHelper.showBlockedUserName(userInfo.uid, userNameTv)) {
            TextViewUtils.setText(userNameTv, userInfo.userName);
        }
        if (!GameRoomService.getInstance().containsUid(userInfo.uid)) {
            GameAvatarLoader.loadSource(userInfo.userAvatar, GameImageSource.LARGE, userAvatarImg);
        } else {
            GameAvatarLoader.loadSource("678655496888360962", GameImageSource.LARGE, userAvatarImg);
        }

        // Tapping an achievement item closes this dialog.
        userDialogAchievementLayout.init(roomType, achievementEnabled, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The current user sees their own options and drop mic button; anyone else sees the
        // other-user options and the block and report row, with block text set by whether the uid
        // is held by GameRoomService.
        if (isMe) {
            ViewVisibleUtils.setVisibleGone(false, otherUserOptLayout);
            ViewVisibleUtils.setVisibleGone(true, userOptLayout);
            ViewVisibleUtils.setVisibleGone(false, blockReportLayout);
            updateDropMicButton();
        } else {
            ViewVisibleUtils.setVisibleGone(true, otherUserOptLayout);
            otherUserOptLayout.initView(roomType, kickable, RelationService.getGameBuddyRelationStatus(userInfo.uid), voiceRoomPassport);
            otherUserOptLayout.showVoiceMuteLayout(userInfo, voiceRoomPassport, mikeSeat);
            ViewVisibleUtils.setVisibleGone(false, userOptLayout);
            ViewVisibleUtils.setVisibleGone(true, blockReportLayout);
            TextViewUtils.setText(blockTv, GameRoomService.getInstance().containsUid(userInfo.uid) ?
                    R.string.string_game_room_user_remove_blocked :
                    R.string.string_game_room_user_blocked);
        }
    }

    /**
     * Flips the shown user's membership in GameRoomService, pushes the change to the game service
     * in game rooms and, in voice rooms with a mike seat, posts the new voice state. The header is
     * rebound and the listener gets status 1 for either direction.
     */
    private void toggleBlock() {
        if (GameRoomService.getInstance().containsUser(userInfo)) {
            GameRoomService.getInstance().removeUser(userInfo);
        } else {
            GameRoomService.getInstance().addUser(userInfo);
        }
        if (isGameRoom) {
            CocosGameService.updateGameBlockUser();
        }
        if (isVoiceRoom && CheckUtils.isNotNull(mikeSeat)) {
            BusUtils.postEvent(new UserVoiceStateEvent(GameRoomService.getInstance().containsUid(userInfo.uid), true, mikeSeat));
        }
        MicoImageView avatar = userAvatarImg;
        GameUserInfo user = userInfo;
        UserInfoBinder.bindUserHeader(user.uid, user.userName, user.userAvatar, blockTv, userNameTv, avatar);
        if (CheckUtils.isNotNull(listener)) {
            listener.onBlock(userInfo.uid, 1);
        }
    }

    /**
     * The drop mic button only appears outside game rooms and only while the audio state flag is
     * set.
     */
    private void updateDropMicButton() {
        if (!isGameRoom) {
            if (audioClosed) {
                ViewVisibleUtils.setVisibleGone(dropMicText, true);
                TextViewUtils.setText(dropMicText, R.string.string_audio_close);
            } else {
                ViewVisibleUtils.setVisibleGone(dropMicText, false);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(dropMicText, false);
        }
    }

    /**
     * Uses the same tag as the fast-click key; a null manager is ignored without an error.
     */
    public void showDialog(final FragmentManager fragmentManager) {
        if (CheckUtils.isNull(fragmentManager)) {
            return;
        }
        super.show(fragmentManager, "UserInfoBottomDialog");
    }

    /**
     * Shows or hides the loading dialog keyed by the loading string, and records the state the
     * kick flow checks when a price arrives.
     */
    protected void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            LoadingDialogManager.showLoading(getString(R.string.string_loading), getActivity(), false);
        } else {
            LoadingDialogManager.dismissLoading(getString(R.string.string_loading));
        }
    }

    /**
     * Callback for block toggles, given the uid and a status value.
     */
    public interface BlockListener {
        void onBlock(long uid, int status);
    }
}
