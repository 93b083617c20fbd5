/*
 * Builds the bottom action bar of another user's profile dialog by inflating a fixed layout into
 * this LinearLayout. The bar holds a friend-relation button, flower and gift buttons, a kick
 * button with a price, a mute toggle, and up to four voice-room operation slots filled from
 * server-sent items. Game-room callers use initView and showData, and voice-room callers use
 * showVoiceRoomOptLayout and showVoiceMuteLayout. Each of these sets visibility and click
 * listeners that send SocketManager messages, post bus events or open dialogs. initView,
 * showVoiceRoomOptLayout and buildKickView all toggle kickPeopleLayout, and two of them also
 * toggle lineView and voiceRoomOptLayout, so whichever runs last decides what stays visible.
 */
package com.game.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.dialog2.CommonDialog;
import app.analytics.EventTracker;
import app.game.RelationRequests;

import base.auth.model.BigDataPoint;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RoomFromType;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.model.voiceroom.MikeSeatBean;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.voiceroom.VoiceRoomPassport;
import com.game.voiceroom.RoomSessionHolder;
import com.game.voiceroom.model.VoiceRoomUser;
import com.game.voiceroom.model.event.ProfileOptEvent;
import com.game.voiceroom.model.event.UserVoiceStateEvent;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.ui.VoiceRoomOptMemberDialog;
import com.game.voiceroom.util.KickOutDialogHelper;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySource;
import com.lanvalix.model.service.MeService;

import json.JsonBuilder;

import java.util.ArrayList;
import java.util.List;

import proto.party.PartyAdmin.PTAdminSubWindowType;
import proto.party.PartyKickOutList;
import proto.party.PartyOpItem;
import proto.party.PartyRoleInfo;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Every view field is bound once by ButterKnife in init, so the fields are only valid after the
 * constructor has run.
 */
public class ProfileDialogOtherUserOptLayout extends LinearLayout {
    /**
     * Four operation slots, each an icon plus a label, with line1View to line3View as separators;
     * separator k is shown only when slot k+1 is shown.
     */
    @BindView(R.id.id_opt1_linear)
    LinearLayout opt1Linear;

    @BindView(R.id.id_line_1_view)
    View line1View;

    @BindView(R.id.id_opt2_linear)
    LinearLayout opt2Linear;

    @BindView(R.id.id_line_2_view)
    View line2View;

    @BindView(R.id.id_opt3_linear)
    LinearLayout opt3Linear;

    @BindView(R.id.id_line_3_view)
    View line3View;

    @BindView(R.id.id_opt4_linear)
    LinearLayout opt4Linear;

    @BindView(R.id.id_opt1_img)
    MicoImageView opt1Img;

    @BindView(R.id.id_opt1_text)
    TextView opt1Text;

    @BindView(R.id.id_opt2_img)
    MicoImageView opt2Img;

    @BindView(R.id.id_opt2_text)
    TextView opt2Text;

    @BindView(R.id.id_opt3_img)
    MicoImageView opt3Img;

    @BindView(R.id.id_opt3_text)
    TextView opt3Text;

    @BindView(R.id.id_opt4_img)
    MicoImageView opt4Img;

    @BindView(R.id.id_opt4_text)
    TextView opt4Text;

    /**
     * Friend-relation button; its icon, text and colour are set by showUserRelationStatus and its
     * click is set by buildRelationView.
     */
    @BindView(R.id.id_user_relation_view)
    View userRelationLayout;

    @BindView(R.id.id_user_relation_iv)
    ImageView userRelationImg;

    @BindView(R.id.id_user_relation_text)
    MicoTextView userRelationText;

    /**
     * Container of the four operation slots, shown together with the lineView divider above it.
     */
    @BindView(R.id.id_voice_room_opt_layout)
    LinearLayout voiceRoomOptLayout;

    @BindView(R.id.id_user_gifts_view)
    ViewGroup giveGiftLayout;

    @BindView(R.id.id_id_line_view)
    View lineView;

    @BindView(R.id.id_user_flower_view)
    ViewGroup giveFlowerLayout;

    /**
     * Public so outside code can read or change the kick button directly, besides the visibility
     * this class gives it.
     */
    @BindView(R.id.id_user_kick_view)
    public ViewGroup kickPeopleLayout;

    /**
     * Shows the kick price count; the click handler in buildKickView reads this text back as the
     * "coins" value for analytics.
     */
    @BindView(R.id.id_user_kick_price_tv)
    MicoTextView kickPriceText;

    @BindView(R.id.id_kick_num_layout)
    ViewGroup kickNumLayout;

    /**
     * Mute toggle, shown only by showVoiceMuteLayout for a seated user other than the current one.
     */
    @BindView(R.id.id_mute_layout)
    View muteLayout;

    @BindView(R.id.id_mute_text)
    TextView muteText;

    @BindView(R.id.id_mute_iv)
    ImageView muteImg;

    /**
     * The one- and two-argument constructors both pass defaults down to the three-argument one, so
     * init runs exactly once whichever is used.
     */
    public ProfileDialogOtherUserOptLayout(Context context) {
        this(context, null);
    }

    public ProfileDialogOtherUserOptLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileDialogOtherUserOptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // this view, so roomView is this and ButterKnife binds against this view's own children.
        View roomView = LayoutInflater.from(context).inflate(R.layout.profile_dialog_bottom_opt, this);
        ButterKnife.bind(this, roomView);
    }

    /**
     * mikeSeatBean is not read here; gameUserInfo must be non-null whenever passport is non-null
     * and the list is non-empty, because its uid is passed to every slot.
     */
    public void showVoiceRoomOptLayout(AppCompatActivity activity, GameUserInfo gameUserInfo, VoiceRoomPassport passport, MikeSeatBean mikeSeatBean, List<PartyOpItem> list) {
        boolean isVoiceRoom = CheckUtils.isNotNull(passport);
        // The divider and the slot container are shown only for a voice room with at least one
        // item, and the kick button is shown only outside a voice room.
        ViewVisibleUtils.setVisibleGone(isVoiceRoom && CheckUtils.isNotEmptyCollection(list), lineView, voiceRoomOptLayout);
        ViewVisibleUtils.setVisibleGone(!isVoiceRoom, kickPeopleLayout);

        if (!isVoiceRoom) {
            return;
        }

        // For a voice room with a null or empty list, the container stays hidden and no slot is
        // bound, so slot listeners from an earlier call remain attached to the hidden views.
        if (!CheckUtils.isNotEmptyCollection(list)) {
            ViewVisibleUtils.setVisibleGone(false, voiceRoomOptLayout);
            return;
        }
        // Caps the slots at four: a list of 6 items gives count 4 and items 5 and 6 are never
        // shown; a list of 2 gives count 2, so slots 1 and 2 and line1View are shown and the rest
        // are hidden.
        int maxOptCount = 4;
        int listSize = list.size();
        int count = listSize > maxOptCount ? maxOptCount : listSize;

        if (count == 1) {
            ViewVisibleUtils.setVisibleGone(true, opt1Linear);
            ViewVisibleUtils.setVisibleGone(false, line1View, line2View, line3View, opt2Linear, opt3Linear, opt4Linear);
            setBottomItem(activity, passport, gameUserInfo.uid, opt1Linear, opt1Img, opt1Text, list.get(0));
        } else if (count == 2) {
            ViewVisibleUtils.setVisibleGone(true, opt1Linear, line1View, opt2Linear);
            ViewVisibleUtils.setVisibleGone(false, line2View, line3View, opt3Linear, opt4Linear);
            setBottomItem(activity, passport, gameUserInfo.uid, opt1Linear, opt1Img, opt1Text, list.get(0));
            setBottomItem(activity, passport, gameUserInfo.uid, opt2Linear, opt2Img, opt2Text, list.get(1));
        } else if (count == 3) {
            ViewVisibleUtils.setVisibleGone(true, opt1Linear, line1View, opt2Linear, line2View, opt3Linear);
            ViewVisibleUtils.setVisibleGone(false, line3View, opt4Linear);
            setBottomItem(activity, passport, gameUserInfo.uid, opt1Linear, opt1Img, opt1Text, list.get(0));
            setBottomItem(activity, passport, gameUserInfo.uid, opt2Linear, opt2Img, opt2Text, list.get(1));
            setBottomItem(activity, passport, gameUserInfo.uid, opt3Linear, opt3Img, opt3Text, list.get(2));
        } else {
            ViewVisibleUtils.setVisibleGone(true, opt1Linear, line1View, opt2Linear, line2View, opt3Linear, line3View, opt4Linear);
            setBottomItem(activity, passport, gameUserInfo.uid, opt1Linear, opt1Img, opt1Text, list.get(0));
            setBottomItem(activity, passport, gameUserInfo.uid, opt2Linear, opt2Img, opt2Text, list.get(1));
            setBottomItem(activity, passport, gameUserInfo.uid, opt3Linear, opt3Img, opt3Text, list.get(2));
            setBottomItem(activity, passport, gameUserInfo.uid, opt4Linear, opt4Img, opt4Text, list.get(3));
        }
    }

    /**
     * Binds one server-sent item to one slot: loads its icon, sets its label and picks a click
     * behaviour from the item's data. The parameter names opt1Img and opt1Text are reused for
     * every slot.
     */
    private void setBottomItem(AppCompatActivity activity, final VoiceRoomPassport passport, final long uid, LinearLayout linearLayout, MicoImageView opt1Img, TextView opt1Text, final PartyOpItem itemData) {
        //item图标
        GamePictureLoader.loadPicDefaultSource(itemData.getIcon(), GameImageSource.ORIGIN_IMAGE, opt1Img);
        //操作标题
        TextViewUtils.setText(opt1Text, itemData.getButtonText());

        //操作点击事件
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An item with a sub-window opens a second dialog of its own. The click report is
                // sent before the finishing check, so it goes out even when no dialog can be
                // shown.
                if (itemData.hasSubWindow()) {
                    //二次弹窗，包含设置身份角色和踢人
                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Only the set-role and kick-out sub-window types open a dialog; any other
                    // sub-window type stops after the click report.
                    if (itemData.getSubWindow().getSubWindowType() == PTAdminSubWindowType.kPTAdminSubOpItemTypeSetRole) {
                        PartyRoleInfo partyRoleInfo = itemData.getSubWindow().getRoleInfo();
                        VoiceRoomOptMemberDialog.Companion.show(activity.getSupportFragmentManager(), partyRoleInfo, passport, uid);
                    } else if (itemData.getSubWindow().getSubWindowType() == PTAdminSubWindowType.kPTAdminSubOpItemTypeKickOut) {
                        PartyKickOutList partyKickOutList = itemData.getSubWindow().getKickOutList();
                        KickOutDialogHelper.showKickOutDialog(activity, passport, uid, partyKickOutList);
                    }
                } else if (CheckUtils.isNotNull(itemData.getDialogInfo()) && (CheckUtils.isValidString(itemData.getDialogInfo().getTitle()) ||
                        CheckUtils.isValidString(itemData.getDialogInfo().getContent())) && !activity.isFinishing()) {
                    //调取弹窗
                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                    new CommonDialog.Builder(activity)
                            .setTitle(itemData.getDialogInfo().getTitle())
                            .setMessage(itemData.getDialogInfo().getContent())
                            .setPositiveButtonWithColor(ResourceUtils.getString2(R.string.string_voice_room_confirm), ResourceUtils.getColor2(R.color.color009EF), new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    // On confirm, the event carries the room id, the passport's
                                    // user id, the target uid and the item's op type, followed by
                                    // a click report; cancel only closes the dialog.
                                    ProfileOptEvent.post(passport.getRoomId(), passport.getUserId(), uid, itemData.getOpType());
                                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                                }
                            })
                            .setNegativeButtonWithColor(ResourceUtils.getString2(R.string.cancel), ResourceUtils.getColor2(R.color.color888F9F), new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {

                                }
                            })
                            .build()
                            .show();

                } else {
                    //直接发消息
                    ProfileOptEvent.post(passport.getRoomId(), passport.getUserId(), uid, itemData.getOpType());
                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                }
            }
        });
    }

    /**
     * Sets the relation button from relationStatus. The kick button is shown only outside a voice
     * room, and in a kill game only when isShowGroup is true.
     */
    public void initView(int gameType, boolean isShowGroup, GameBuddyRelationStatus relationStatus, VoiceRoomPassport passport) {
        showUserRelationStatus(relationStatus);
        boolean isShowJKBtn = (!GameType.isKillGame(gameType) || isShowGroup) && CheckUtils.isNull(passport);
        ViewVisibleUtils.setVisibleGone(kickPeopleLayout, isShowJKBtn);

        // The voice-room options are shown only when a passport exists and its user id is the
        // current user; with no passport both views are hidden.
        boolean canShow = CheckUtils.isNotNull(passport) ? MeService.isMe(passport.getUserId()) : false;
        ViewVisibleUtils.setVisibleGone(canShow, lineView, voiceRoomOptLayout);
    }

    /**
     * Maps the friend status to the button: a buddy hides it; a pending own request shows a grey
     * waiting state; a request from the other user shows a green agree state; any other status, or
     * null, shows a grey add state.
     */
    private void showUserRelationStatus(GameBuddyRelationStatus uBuddyStatus) {
        if (CheckUtils.isNotNull(uBuddyStatus)) {
            ViewVisibleUtils.setVisibleGone(userRelationLayout, uBuddyStatus != GameBuddyRelationStatus.kRelationBuddy);
            if (uBuddyStatus == GameBuddyRelationStatus.kRelationApply) {
                BitmapImageLoader.setResourceImage(userRelationImg, R.drawable.string_game_friends_relation_requesting);
                TextViewUtils.setText(userRelationText, R.string.string_game_friends_relation_waiting_to_add);
                TextViewUtils.setTextColor(userRelationText, ResourceUtils.getColor2(R.color.color767676));
            } else if (uBuddyStatus == GameBuddyRelationStatus.kRelationBeApply) {
                BitmapImageLoader.setResourceImage(userRelationImg, R.drawable.string_game_friends_relation_accept);
                TextViewUtils.setText(userRelationText, R.string.string_live_link_agree);
                TextViewUtils.setTextColor(userRelationText, ResourceUtils.getColor2(R.color.color33C559));
            } else {
                BitmapImageLoader.setResourceImage(userRelationImg, R.drawable.profile_user_relation_add);
                TextViewUtils.setText(userRelationText, R.string.string_game_friends_relation_add);
                TextViewUtils.setTextColor(userRelationText, ResourceUtils.getColor2(R.color.color767676));
            }
        } else {
            ViewVisibleUtils.setVisibleGone(userRelationLayout, true);
            BitmapImageLoader.setResourceImage(userRelationImg, R.drawable.profile_user_relation_add);
            TextViewUtils.setText(userRelationText, R.string.string_game_friends_relation_add);
            TextViewUtils.setTextColor(userRelationText, ResourceUtils.getColor2(R.color.color767676));
        }
    }

    /**
     * Runs in a fixed order: relation, flower, gift, kick. userInfoInRoomBean must be non-null
     * because buildRelationView reads it before any check, and roomId must be non-null because it
     * is unboxed to long when passed to showGiveGiftView.
     */
    public void showData(final FragmentActivity activity, final Object tag, final RoomFromType roomFromType, final UserInfoInRoomBean userInfoInRoomBean, boolean isShowGroup, int gameType, boolean isUserInGame, VoiceRoomPassport passport, Long roomId) {
        //处理关系
        buildRelationView(userInfoInRoomBean, roomFromType, tag);

        //处理送花
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flower click reads the user from the bean at click time and sends a count of
                // 1 with the whole bean attached.
                BigDataPoint.statExtraInRoom(BigDataPoint.trade_flower_sendflower_click, "location", "1", "another_uid", String.valueOf(userInfoInRoomBean.getUser().getUid()));
                SocketManager.getInstance().sendMessage(SocketManager.CMD_SEND_FLOWER, userInfoInRoomBean.getUser().getUid(), 1, userInfoInRoomBean);
            }
        }, giveFlowerLayout);

        //送礼逻辑
        showGiveGiftView(activity, gameType, isShowGroup, userInfoInRoomBean, roomFromType, passport, roomId);

        //处理T人逻辑
        buildKickView(roomFromType == RoomFromType.GAME_ROOM, gameType, isUserInGame, userInfoInRoomBean);
    }

    /**
     * When the bean or its user is null the method returns before setting a listener, so any
     * earlier gift listener on giveGiftLayout stays in place.
     */
    public void showGiveGiftView(final FragmentActivity activity, int gameType, boolean isShowGroup, final UserInfoInRoomBean userInfoInRoomBean, final RoomFromType roomFromType, final VoiceRoomPassport passport, final long roomId) {

        // Outside a kill game gifting is always allowed; inside one it is allowed only when
        // isShowGroup is true. Voice rooms skip this rule.
        final boolean isShow = !GameType.isKillGame(gameType) || isShowGroup;
        if (!CheckUtils.isNotNull(userInfoInRoomBean) || !CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
            return;
        }
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In a voice room, the gift dialog gets a one-user list built from the target,
                // flagged when the target is the passport's own user, plus the passport's room and
                // user ids.
                if (CheckUtils.isNotNull(passport)) {
                    ArrayList<VoiceRoomUser> seatUserList = new ArrayList<>();
                    VoiceRoomUser seatUser = new VoiceRoomUser(userInfoInRoomBean.getUser().getUid(), userInfoInRoomBean.getUser().getAvatar(),
                            userInfoInRoomBean.getUser().getName(), -1, userInfoInRoomBean.getUser().getUid() == passport.getUserId());
                    seatUserList.add(seatUser);
                    NewRoomGiftDialog.create(activity.getSupportFragmentManager(), -1L, true, roomFromType.getValue(), passport.getRoomId(), passport.getUserId(), 1, seatUserList);
                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                } else {

                    // Outside a voice room the analytics point is recorded before the permission
                    // check, so blocked attempts are counted too.
                    BigDataPoint.statExtraInRoom(BigDataPoint.trade_gift_sendgift_click, "location", "1", "another_uid", String.valueOf(userInfoInRoomBean.getUser().getUid()));

                    if (isShow) {
                        SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                        ArrayList<VoiceRoomUser> seatUserList = new ArrayList<>();
                        VoiceRoomUser seatUser = new VoiceRoomUser(userInfoInRoomBean.getUser().getUid(), userInfoInRoomBean.getUser().getAvatar(),
                                userInfoInRoomBean.getUser().getName(), -1, false);
                        seatUserList.add(seatUser);
                        // Outside a voice room the dialog uses the roomId argument and 0L in place
                        // of a passport user id, and the target is never flagged as self.
                        NewRoomGiftDialog.create(activity.getSupportFragmentManager(), -1L, true, roomFromType.getValue(), roomId, 0L, 1, seatUserList);
                    } else {
                        ToastUtils.showToastRes(R.string.string_no_give_gift);
                    }
                }
            }
        }, giveGiftLayout);
    }

    /**
     * The button's look is set now from the bean's status, but the click handler reads the status
     * again when clicked, so a status changed on the bean later takes effect on click while the
     * look stays as bound.
     */
    public void buildRelationView(final UserInfoInRoomBean userInfoInRoomBean, final RoomFromType roomFromType, final Object tag) {
        showUserRelationStatus(userInfoInRoomBean.getGameBuddyRelationStatus());

        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing when the status or the user is missing.
                if (!CheckUtils.isNotNull(userInfoInRoomBean.getGameBuddyRelationStatus()) || !CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
                    return;
                }
                long userId = userInfoInRoomBean.getUser().getUid();
                // A no-relation status sends an apply request, and only when the bean carries a
                // game. Apply-pending and buddy statuses have no click action.
                if (GameBuddyRelationStatus.kRelationNone == userInfoInRoomBean.getGameBuddyRelationStatus()) {
                    EventTracker.trackEvent("toast_profile_click_addfriend");
                    if (CheckUtils.isNotNull(userInfoInRoomBean)
                        && CheckUtils.isNotNull(userInfoInRoomBean.getGame())) {
                        // In a game room the request goes over the socket with the dialog source,
                        // or the full-screen Unity game source when the game id is such a game,
                        // plus the game id. Other room types go through sendRequestWithUid with
                        // GameType.Children.value as the game argument.
                        if (roomFromType == RoomFromType.GAME_ROOM) {
                            int fromEnum=ModifyFriendRelationFromEnum.ROOM_OF_USERINFO_DIAOLOG.getValue();
                            if (GameType.isFullScreenUnityGame(userInfoInRoomBean.getGame().getGameId())) {
                                fromEnum = ModifyFriendRelationFromEnum.UNITY_GAME.getValue();
                            }
                            SocketManager.getInstance().sendMessage(SocketManager.CMD_RELATION_MODIFY, userId, GameBuddyRelationOpt.kApply.getNumber(),
                                    fromEnum, userInfoInRoomBean.getGame().getGameId());
                        } else {
                            sendRequestWithUid(tag, GameRoomBundles.buildOptionsGameArgs(userId, GameBuddyRelationOpt.kApply.getNumber(),
                                    GameType.Children.value), GameMessengerType.sendUserRelationModifyRequest, roomFromType);
                        }
                    }

                } else if (GameBuddyRelationStatus.kRelationBeApply == userInfoInRoomBean.getGameBuddyRelationStatus()) {
                    // Accepting an incoming request sends no game id in a game room and 0
                    // elsewhere.
                    if (roomFromType == RoomFromType.GAME_ROOM) {
                        SocketManager.getInstance().sendMessage(SocketManager.CMD_RELATION_MODIFY, userId, GameBuddyRelationOpt.kAccept.getNumber(),
                                ModifyFriendRelationFromEnum.ROOM_OF_USERINFO_DIAOLOG.getValue());
                    } else {
                        sendRequestWithUid(tag, GameRoomBundles.buildOptionsGameArgs(userId, GameBuddyRelationOpt.kAccept.getNumber(), 0), GameMessengerType.sendUserRelationModifyRequest, roomFromType);
                    }
                }
            }
        }, userRelationLayout);
    }

    /**
     * Reads the uid, gameid and options keys from the bundle and does nothing when uid is zero.
     * Only the relation-modify messenger type is handled; any other type is ignored.
     */
    private void sendRequestWithUid(Object tag, Bundle bundle, GameMessengerType messengerType, RoomFromType roomFromType) {
        long uid = bundle.getLong("uid");
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }
        if (GameMessengerType.sendUserRelationModifyRequest == messengerType) {
            int gameId = bundle.getInt("gameid");
            GameBuddyRelationOpt opt = GameBuddyRelationOpt.valueOf(bundle.getInt("options"));
            JsonBuilder jsonBuilder = new JsonBuilder();
            // A zero gameid leaves the JSON extra without a gameid key, so the accept path, which
            // passes 0, sends an empty object.
            if (!CheckUtils.isZero(gameId)) {
                jsonBuilder.put("gameid", String.valueOf(gameId));
            }
            // The source is always the game source and the from-value is always the user-info
            // dialog, whatever room type is passed. The room type is only mapped through
            // GameRoomService.
            RelationRequests.modifyRelationByOpt(tag, uid, opt, GameBuddySource.kFromGame, jsonBuilder.build().toString(), ModifyFriendRelationFromEnum.ROOM_OF_USERINFO_DIAOLOG.getValue(), GameRoomService.getInstance().getRoomFromType(roomFromType));
        }
    }

    /**
     * numberStr only holds the count text before it is set on the view.
     */
    public void buildKickView(boolean isFromGameRoom, int gameType, boolean isUserInGame, final UserInfoInRoomBean userInfoInRoomBean) {
        String numberStr = "";
        // The kick button shows for games that are neither kill nor party games, or whenever the
        // user is in a game.
        ViewVisibleUtils.setVisibleGone(kickPeopleLayout, (!GameType.isKillGame(gameType) && !GameType.isPartyRoom(gameType)) || isUserInGame);
        // Only an in-game user gets the price row and a click listener; otherwise kickPeopleLayout
        // keeps whatever listener it already had. userInfoInRoomBean must be non-null here because
        // it is read before the null check inside the click.
        if (isUserInGame) {
            ViewVisibleUtils.setVisibleGone(kickNumLayout, true);
            // A user who is in a game shows the total count, any other shows the needed count.
            // With no social price the text keeps its earlier value, which the click then reports
            // as coins.
            if (CheckUtils.isNotNull(userInfoInRoomBean.getSocialPrice())) {
                if (userInfoInRoomBean.getSocialPrice().isUserInGame()) {
                    numberStr = "" + userInfoInRoomBean.getSocialPrice().getTotalCount();
                    TextViewUtils.setText(kickPriceText, numberStr);
                } else {
                    numberStr = "" + userInfoInRoomBean.getSocialPrice().getNeedCount();
                    TextViewUtils.setText(kickPriceText, numberStr);
                }
            }

            ViewUtil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogFacade.debug("kqkqkqkq", "Kick off click");

                    if (CheckUtils.isNotNull(userInfoInRoomBean) && CheckUtils.isNotNull(userInfoInRoomBean.getUser())) {
                        BigDataPoint.statExtraInRoom(BigDataPoint.trade_kickout_kickoutbtn_click, "location", "1", "coins", kickPriceText.getText().toString(), "another_uid", String.valueOf(userInfoInRoomBean.getUser().getUid()));
                        // Game rooms ask whether the target is seated and playing; other rooms ask
                        // whether the target is in the room. The kick itself follows from those
                        // replies elsewhere.
                        if (isFromGameRoom) {
                            LogFacade.debug("kqkqkqkq", "Kick off send gameRoomUserIsSeatAndPlayingRequest broadcast");
                            SocketManager.getInstance().sendMessage(SocketManager.CMD_GAME_ROOM_IS_SEAT_PLAYING, userInfoInRoomBean.getUser().getUid());
                        } else {
                            LogFacade.debug("kqkqkqkq", "Kick off send isUserInRoomRequest broadcast");
                            SocketManager.getInstance().sendMessage(SocketManager.CMD_USER_IN_ROOM, userInfoInRoomBean.getUser().getUid());
                        }
                    }
                }
            }, kickPeopleLayout);
        }
    }

    /**
     * gameUserInfo must be non-null because its uid is checked against the current user.
     */
    public void showVoiceMuteLayout(GameUserInfo gameUserInfo, VoiceRoomPassport passport, MikeSeatBean mikeSeatBean) {
        boolean isVoiceRoom = CheckUtils.isNotNull(passport);
        boolean isSeat = CheckUtils.isNotNull(mikeSeatBean);
        boolean isMe = MeService.isMe(gameUserInfo.uid);
        boolean isShowMute = isVoiceRoom && isSeat && !isMe;
        ViewVisibleUtils.setVisibleGone(isShowMute, muteLayout);

        if (isVoiceRoom && isShowMute) {
            // The silent flag is captured once at bind time, so the icon, label and click action
            // stay fixed until this method is called again with fresh data.
            boolean isMuted = mikeSeatBean.getSilent();
            BitmapImageLoader.decodeAndSetResource(muteImg, isMuted ? R.drawable.ic_mute_img : R.drawable.ic_speak);
            TextViewUtils.setText(muteText, isMuted ? R.string.string_cancel_mute : R.string.string_mute);
            muteLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics records a relieve event when the user was muted and a start event
                    // when not, along with the current user's role and room id from
                    // RoomSessionHolder.
                    if (isMuted) {
                        BigDataPoint.statExtraInVoiceRoom(BigDataPoint.chatroom_mute_usermute_relieve, "another_uid", mikeSeatBean.getUid(), RoomSessionHolder.INSTANCE.getMyRole(),
                            RoomSessionHolder.INSTANCE.getRoomId());
                    } else {
                        BigDataPoint.statExtraInVoiceRoom(BigDataPoint.chatroom_mute_usermute_start, "another_uid", mikeSeatBean.getUid(), RoomSessionHolder.INSTANCE.getMyRole(),
                            RoomSessionHolder.INSTANCE.getRoomId());
                    }
                    // A blocked seat is not toggled and no voice event is posted; otherwise the
                    // seat bean is flipped in place and UserVoiceStateEvent carries the new silent
                    // state. The click report is sent in both cases.
                    if (!mikeSeatBean.isBlocked()) {
                        mikeSeatBean.setSilent(!isMuted);
                        BusUtils.postEvent(new UserVoiceStateEvent(!isMuted, false, mikeSeatBean));
                    }
                    SocketManager.getInstance().sendMessage(SocketManager.CMD_CLICK_REPORT);
                }
            });
        }
    }
}
