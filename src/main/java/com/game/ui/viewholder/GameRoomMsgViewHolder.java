/*
 * Renders one chat message row in a game room, styling the row by message type. User chat text
 * gets a nameplate, grade icons, VIP badge and name colours. Plain text messages get a red name
 * hint and dark text. A long list of notification types is shown in grey, under either the sender
 * or a fixed system avatar and name. The constructor binds views and wires click listeners once;
 * bindMessage resets the optional views each time it styles a row. For chat and notification rows,
 * the content first goes into msgContentTv1, and a one-shot pre-draw listener then moves whatever
 * follows its first laid-out line into msgContentTv2.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.GoodsType;
import com.game.model.room.GameRoomType;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.NinePatchImageLoader;
import com.game.widget.StreamerEditView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.service.MeService;
import app.vip.badge.VipLevelImageLoader;
import logging2.GameLog;
import msgaction.MsgClickActions;
import ui.textcolor.TextColors;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * A plain holder object rather than a view-holder subclass; ButterKnife fills its fields from the
 * container in the constructor.
 */
public class GameRoomMsgViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView userAvatar;
    @BindView(R.id.id_msg_username_tv)
    public StreamerEditView userNameTv;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_user_game_grade_icon_iv1)
    public MicoImageView gameGradeIconIv1;
    @BindView(R.id.id_user_game_grade_icon_iv2)
    public MicoImageView gameGradeIconIv2;
    @BindView(R.id.id_user_game_grade_icon_iv3)
    public MicoImageView gameGradeIconIv3;
    @BindView(R.id.id_user_game_grade_icon_iv4)
    public MicoImageView gameGradeIconIv4;
    @BindView(R.id.id_msg_content_tv1)
    public TextView msgContentTv1;
    @BindView(R.id.id_msg_content_tv2)
    public TextView msgContentTv2;
    @BindView(R.id.id_game_msg_split_view)
    public TextView gameMsgSplitTv;

    @BindView(R.id.id_msg_on_looker_view)
    public View onLookerView;
    @BindView(R.id.id_msg_content_opretate_tv)
    public TextView msgOperateTv;

    /**
     * Fixed at construction; it decides whether the onlooker tag may appear on chat rows.
     */
    private GameRoomType roomType;

    /**
     * When msgType is 1, the user-info listener goes on the operate view instead of the name and
     * avatar. A non-null operate listener, set next, replaces it on that view, so the operate
     * listener takes effect when both are given.
     */
    public GameRoomMsgViewHolder(View container, int msgType, View.OnClickListener userInfoClickListener, View.OnClickListener msgOpreateListener, GameRoomType gameRoomType) {
        ButterKnife.bind(this, container);
        if (msgType == 1) {
            ViewUtil.setOnClickListener(msgOperateTv, userInfoClickListener);
        } else {
            ViewUtil.setOnClickListener(userInfoClickListener, userNameTv, userAvatar);
        }
        //msg操作事件
        if (CheckUtils.isNotNull(msgOpreateListener)) {
            ViewUtil.setOnClickListener(msgOperateTv, msgOpreateListener);
        }
        this.roomType = gameRoomType;
    }

    /**
     * A null entity leaves the views as they were, and so does a message type matched by no
     * branch, apart from the long-click listener.
     */
    public void bindMessage(GameMsgEntity msgEntity, MsgClickActions msgClickActions) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        // Consume long clicks on the user name
        userNameTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // The chat branch expects content to be a GameMsgTextEntity (cast below), so any other
        // content type fails that cast.
        if (GameMsgType.LIVE_PLAIN_TEXT == msgEntity.msgType) {
            //用于Game消息用户数据跳转详情
            ViewUtil.setTag(userNameTv, msgEntity, R.id.info_tag);
            ViewUtil.setTag(userAvatar, msgEntity, R.id.info_tag);

            // The nameplate loads only if all four image views exist and the background icon is a
            // valid string. The left, right and top icon strings are passed unchecked.
            if (CheckUtils.isNotNull(nameplateLeftImg)
                    && CheckUtils.isNotNull(nameplateRightImg)
                    && CheckUtils.isNotNull(nameplateTopImg)
                    && CheckUtils.isNotNull(nameplateBgImg)
                    && CheckUtils.isValidString(msgEntity.newBgNameplateIcon)) {

                NinePatchImageLoader.loadNinePatchImages(msgEntity.newLeftNameplateIcon, msgEntity.newRightNameplateIcon, msgEntity.newTopNameplateIcon, msgEntity.newBgNameplateIcon,
                        nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchImageLoader.ShowCallback() {
                            @Override
                            public void showed(boolean isShowSupportProtocol) {
                                if (isShowSupportProtocol) {
                                    userNameTv.setTextSize(12);
                                    userNameTv.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                    userNameTv.setMinWidth(ResourceUtils.dipToPx(50));
                                    userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                } else {
                                    userNameTv.setTextSize(15);
                                    ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                    userNameTv.setPadding(0, 0, 0, 0);
                                    userNameTv.setMinWidth(0);
                                    userNameTv.setTypeface(Typeface.DEFAULT);
                                }
                            }
                        });
            } else {
                // Every style property is set explicitly, so a nameplate style from an earlier
                // bind of these views does not carry over.
                userNameTv.setTextSize(15);
                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                userNameTv.setPadding(0, 0, 0, 0);
                userNameTv.setMinWidth(0);
                userNameTv.setTypeface(Typeface.DEFAULT);
            }

            // Up to four title icons are shown through GameGradeViewUtils. With no sender info or
            // an empty list, all four slots are hidden.
            if (CheckUtils.isNotNull(msgEntity.senderInfo) && CheckUtils.isNotEmptyCollection(msgEntity.senderInfo.userTitleIcons)) {
                GameGradeViewUtils.showImages(msgEntity.senderInfo.userTitleIcons, gameGradeIconIv1, gameGradeIconIv2, gameGradeIconIv3, gameGradeIconIv4);
            } else {
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv1, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv2, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv3, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv4, false);
            }
            GameAvatarLoader.loadSource(msgEntity.avatar, GameImageSource.SMALL, userAvatar);
            final String userName = msgEntity.fromName;
            // The text is captured as a final local so the pre-draw listener below can split it
            // later.
            final String messageText = ((GameMsgTextEntity) msgEntity.content).content;
            // The name is set as the hint of userNameTv, not its text; the TEXT branch clears the
            // same hint.
            TextViewUtils.setHint(userNameTv, userName);
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor2(R.color.color1D212C));
            int vipLevel = msgEntity.UserVipLevel();
            VipLevelImageLoader.loadVipIcon(vipImg, vipLevel);
            TestLogger.logDebug("setViews() userName = " + userName + ", vipLevel = " + vipLevel + ", medalIcon = " + msgEntity.getMedalIcon());
            // Custom streamer colours are used only when both the name colour and the streamer
            // colour strings are valid. Otherwise the streamer effect is turned off and the colour
            // comes from the VIP level, with the given colour resource as the fallback.
            if (CheckUtils.isValidString(msgEntity.nameColor) && CheckUtils.isValidString(msgEntity.nameStreamerColor)) {
                userNameTv.setTextColor(Color.parseColor(msgEntity.nameColor));
                userNameTv.setStreamerTextColor(Color.parseColor(msgEntity.nameStreamerColor), Color.parseColor(msgEntity.nameColor));
            } else {
                userNameTv.setNoStreamer(true);
                TextColors.applyTextColor(userNameTv, vipLevel, ResourceUtils.getColor2(R.color.color3E93FD));
            }

            TextViewUtils.setText(msgContentTv1, messageText);
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.color1D212C));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor2(R.color.color1D212C));

            //麦下、围观
            ViewVisibleUtils.setVisibleGone(onLookerView, GameRoomType.isShowLookerTag(this.roomType) && msgEntity.isOnLook);
            // The second line starts hidden; only the pre-draw split below can reveal it.
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            //msg操作事件，需要登录账号和消息拥有者不为同一个用户
            CharSequence operateContent = msgEntity.getOperateContent();
            // The operate action shows only for non-null, non-blank content from someone other
            // than the current user. The entity is stored as a tag so the click listener can read
            // which message was tapped.
            if (CheckUtils.isNotNull(operateContent) && !MeService.isMe(msgEntity.fromId) && CheckUtils.isNotBlank(operateContent.toString())) {

                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, msgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }

            // 判断是否需要换行显示
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (CheckUtils.isNotNull(msgContentTv1)) {
                        try {
                            Layout ll = msgContentTv1.getLayout();
                            if (CheckUtils.isNotNull(ll)) {
                                // Character offset just past the first visual line, including any
                                // trailing space at the wrap.
                                int lineEndIndex = ll.getLineEnd(0);
                                int lineCount = ll.getLineCount();

                                String string_first_line;
                                String string_next_line;

                                // Single-line text, or a null text, leaves msgContentTv2 hidden as
                                // set above.
                                if (CheckUtils.isNotNull(messageText) && lineCount > 1) {
                                    // The split moves back to the last space on the first line so
                                    // no word is cut. For "hello big world" with a first line
                                    // ending at 10, the last space is at 9, so the first line is
                                    // "hello big " and the next is "world".
                                    int posEnd = messageText.substring(0, lineEndIndex).lastIndexOf(" ");

                                    try {
                                        if (posEnd >= 0) {
                                            string_first_line = messageText.substring(0, posEnd + 1);
                                            string_next_line = messageText.substring(posEnd + 1, messageText.length());
                                        } else {
                                            // With no space on the first line, the first view is
                                            // emptied and the whole text goes to the second view.
                                            string_first_line = "";
                                            string_next_line = messageText;

                                        }
                                    } catch (Throwable e) {
                                        GameLog.logThrowable(e);
                                        // If the word-boundary split throws, the fallback cuts one
                                        // character before the line end instead.
                                        string_first_line = messageText.substring(0, lineEndIndex - 1);
                                        string_next_line = messageText.substring(lineEndIndex - 1, messageText.length());
                                    }
                                    // An empty remainder hides the second view and leaves the
                                    // first view's text as it was.
                                    if (TextUtils.isEmpty(string_next_line)) {
                                        ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                        TextViewUtils.setText(msgContentTv2, null);
                                    } else {

                                        // Shortening the first view to the part before the break
                                        // keeps it on one line while the rest continues in the
                                        // second view.
                                        TextViewUtils.setText(msgContentTv1, string_first_line);
                                        ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                        TextViewUtils.setText(msgContentTv2, string_next_line);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            GameLog.logThrowable(e);
                            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                            TextViewUtils.setText(msgContentTv2, null);
                        }
                        // Removing the listener makes the split run once per bind rather than on
                        // every redraw.
                        msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    // Returning false cancels the current draw, so the next frame shows the split
                    // text instead of the unsplit text.
                    return false;
                }
            });
        } else if (GameMsgType.TEXT == msgEntity.msgType) {
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorF64B5D));
            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            TextViewUtils.setHint(userNameTv, null);

            final String messageText = (String) (msgEntity.content);
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.color1D212C));
            TextViewUtils.setText(msgContentTv1, messageText);
        } else if (GameMsgType.GAME_BEGIN == msgEntity.msgType || GameMsgType.GAME_SEAT_ON_OFF == msgEntity.msgType ||
                GameMsgType.GAME_END == msgEntity.msgType || GameMsgType.GAME_END_TAKE_A_BREAK == msgEntity.msgType ||
                GameMsgType.GAME_FRIENDS_APPLY == msgEntity.msgType || GameMsgType.GAME_FRIENDS_AGREE == msgEntity.msgType ||
                GameMsgType.GAME_ROOM_GRADE_UP == msgEntity.msgType || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgEntity.msgType ||
                GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgEntity.msgType || GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC == msgEntity.msgType ||
                GameMsgType.VIP_LEVEL_CHANGE == msgEntity.msgType || GameMsgType.GAME_USER_NEW_COMING == msgEntity.msgType ||
                GameMsgType.ROOM_GUARD_SUCCESS == msgEntity.msgType || GameMsgType.ROOM_GOODS_CONSUME == msgEntity.msgType ||
                GameMsgType.ROOM_EID_AL_ADHA == msgEntity.msgType || GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgEntity.msgType ||
                GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG == msgEntity.msgType || GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT == msgEntity.msgType ||
                GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgEntity.msgType || GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN == msgEntity.msgType ||
                GameMsgType.ROOM_GIVE_GIFT == msgEntity.msgType || GameMsgType.ROOM_USER_COMING_BY_CAR == msgEntity.msgType ||
                GameMsgType.ROOM_USER_COMING_BY_VEHICLE == msgEntity.msgType || GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED == msgEntity.msgType ||
                GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == msgEntity.msgType || GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS == msgEntity.msgType ||
                GameMsgType.ROOM_FUNNY_GIFT == msgEntity.msgType || GameMsgType.ROOM_SEND_NEW_GIFT_END == msgEntity.msgType ||
                GameMsgType.PASS_THROUGH_TEXT_MSG == msgEntity.msgType || GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE == msgEntity.msgType ||
                GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgEntity.msgType || GameMsgType.POLICE_OPT_USERINFO_UPDATE == msgEntity.msgType ||
                GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == msgEntity.msgType) {

            // Friend-apply notifications carry an AddFriendOtherMsgBean in
            // GameNotifyMsg.extendInfo. The sender's avatar and name show only when a goods image
            // is present and the goods id is a sweet-food or firecracker item.
            if (GameMsgType.GAME_FRIENDS_APPLY == msgEntity.msgType) {
                AddFriendOtherMsgBean otherMsgBean = (AddFriendOtherMsgBean) ((GameNotifyMsg) msgEntity.content).extendInfo;

                //申请头像显示
                if (CheckUtils.isNotBlank(otherMsgBean.goodsImg)
                        &&
                        (GoodsType.isSweetFood(otherMsgBean.goodsId)
                                || GoodsType.isFireCracker(otherMsgBean.goodsId))) {
                    GameAvatarLoader.loadSource(msgEntity.avatar, GameImageSource.SMALL, userAvatar);
                    String userName = msgEntity.fromName;
                    TextViewUtils.setHint(userNameTv, userName);
                } else {//TopTopy头像显示
                    // All other cases use a fixed drawable avatar and a fixed name string from
                    // resources.
                    GamePictureLoader.loadResImageI(R.drawable.ic_toptop_head_game, userAvatar);
                    TextViewUtils.setHint(userNameTv, ResourceUtils.getString2(R.string.string_game_toppy));

                }
            } else {//TopTopy头像显示
                GamePictureLoader.loadResImageI(R.drawable.ic_toptop_head_game, userAvatar);
                TextViewUtils.setHint(userNameTv, ResourceUtils.getString2(R.string.string_game_toppy));

            }
            // Notification rows show their name, content and split text all in the same grey.
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor2(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor2(R.color.colorA6B0BD));

            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);

            // getShowContent receives the click actions and both text views, so the returned text
            // can carry behaviour for either line. It is kept final for the listener below.
            final CharSequence showContent = msgEntity.getShowContent(msgClickActions, msgContentTv1, msgContentTv2);
            TextViewUtils.setText(msgContentTv1, showContent);

            //msg操作事件
            CharSequence operateContent = msgEntity.getOperateContent();
            // Unlike the chat branch, there is no check here that the sender differs from the
            // current user.
            if (CheckUtils.isNotNull(operateContent) && CheckUtils.isNotBlank(operateContent.toString())) {

                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, msgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }

            // 判断是否需要换行显示
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (CheckUtils.isNotNull(msgContentTv1) && CheckUtils.isNotNull(showContent)) {
                        try {
                            Layout ll = msgContentTv1.getLayout();
                            if (CheckUtils.isNotNull(ll)) {
                                int lineEndIndex = ll.getLineEnd(0);

                                CharSequence string_first_line = showContent.subSequence(0, lineEndIndex);
                                CharSequence string_next_line = showContent.subSequence(lineEndIndex, showContent.length());
                                if (TextUtils.isEmpty(string_next_line)) {
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                    TextViewUtils.setText(msgContentTv2, null);
                                } else {

                                    TextViewUtils.setText(msgContentTv1, string_first_line);
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                    TextViewUtils.setText(msgContentTv2, string_next_line);
                                }
                            }
                        } catch (Throwable e) {
                            // On failure the second view is hidden; the text it is given stays out
                            // of sight.
                            GameLog.logThrowable(e);
                            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                            TextViewUtils.setText(msgContentTv2, "error");
                        }
                        // The listener is removed only inside the null check, after one split
                        // attempt.
                        msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return false;
                }
            });

        }

    }
}
