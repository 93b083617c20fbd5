/*
 * Binds a two-player game invitation card in a chat, choosing its layout from the invitation
 * status stored in the message's extension data. Each bind first tags the accept, refuse and
 * play-again buttons with the conversation id and message id, and attaches the listeners from
 * ChatItemCallback. For a pending (Init) invite it counts the seconds since the message timestamp,
 * preferring server time, and marks the invite Invalid and posts an event once the wait time has
 * run out. The game icon and name come from GameInfoManager. Accepted, Refuse and Invalid then
 * show a status text, Victory, Failure and Draw show a result card with avatars, and Init shows a
 * countdown with a waiting note for the sender or the action buttons for the receiver.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;

import gameinfo.GameInfoManager;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatDoubleGameInviteViewHolder extends GameChatBaseViewHolder {

    /**
     * Game logo, drawn in colour or in black and white depending on status.
     */
    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    /**
     * Status title and description, visible only for Accepted, Refuse and Invalid.
     */
    @BindView(R.id.id_invite_state_tv)
    TextView inviteStateTv;
    @BindView(R.id.id_double_game_desc_tv)
    TextView inviteStateDescTv;
    /**
     * Sender-side waiting note, shown while the invite is pending.
     */
    @BindView(R.id.id_double_game_bottom_send_init_view)
    View inviteStateBottomSendView;
    @BindView(R.id.id_double_game_bottom_send_tip_view)
    TextView inviteStateBottomSendTipView;

    /**
     * Countdown container and its seconds text, shown only for Init.
     */
    @BindView(R.id.id_count_down_view)
    View countDownView;
    @BindView(R.id.id_count_down_tv)
    TextView countDownTv;
    /**
     * Accept and refuse buttons, shown only to the receiver of a pending invite.
     */
    @BindView(R.id.id_double_game_btn_view)
    View doubleGameBtnView;
    @BindView(R.id.id_double_game_agree_view)
    View doubleGameAgreeView;
    @BindView(R.id.id_double_game_refuse_view)
    View doubleGameRefuseView;
    @BindView(R.id.id_double_game_again_tv)
    View doubleGameAgainTv;

    /**
     * Play-again row, shown together with the result card.
     */
    @BindView(R.id.id_double_game_again_view)
    View doubleGameAgainView;

    /**
     * Result card: a background image, a text, and either one avatar or two draw avatars.
     */
    @BindView(R.id.id_game_result_view)
    View gameResultView;
    @BindView(R.id.id_game_result_iv)
    ImageView gameResultBgIv;
    @BindView(R.id.id_game_result_tv)
    TextView gameResultTv;
    @BindView(R.id.id_game_result_victory_iv)
    MicoImageView gameResultVictoryIv;
    @BindView(R.id.id_game_result_draw_left_iv)
    MicoImageView gameResultDrawLeftView;
    @BindView(R.id.id_game_result_draw_right_iv)
    MicoImageView gameResultDrawRightView;

    public MDChatDoubleGameInviteViewHolder(View itemView, ConvType convType, boolean disableProfileClick) {
        super(itemView, convType, disableProfileClick);
    }


    @Override
    public void onBindPayloads(Activity context, MsgEntity msgEntity, String content,
                                   ChatDirection direction, ChatType chatType, ChatItemCallback callback, List<Object> payloads) {

        // Recycled rows reuse these views, so the tags are rewritten on every bind; each button
        // then carries this message's conversation id and message id.
        ViewUtil.setTag(doubleGameAgreeView, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameAgreeView, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
        ViewUtil.setTag(doubleGameRefuseView, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameRefuseView, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
        ViewUtil.setTag(doubleGameAgainTv, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameAgainTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);

        ViewUtil.setOnClickListener(doubleGameAgreeView, callback.doubleGameAcceptListener);
        ViewUtil.setOnClickListener(doubleGameRefuseView, callback.doubleGameRefuseListener);
        ViewUtil.setOnClickListener(doubleGameAgainTv, callback.doubleGameSelectListener);

        MsgDoubleGameInviteEntity msgDoubleGameInviteEntity = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
        DoubleGameInviteMsgStatus doubleGameInviteMsgStatus = msgDoubleGameInviteEntity.doubleGameInviteMsgStatus;

        // figureCountTD stays 0 for every status except Init, so the countdown below only works
        // with a real elapsed value in the Init branch.
        long currentTime = System.currentTimeMillis();
        long figureCountTD = 0;
        if (DoubleGameInviteMsgStatus.Init == doubleGameInviteMsgStatus) {
            currentTime = ConnectionsManager.getInstance().isHasServerTime() ? ConnectionsManager.getInstance().getServerTime() : currentTime;
            // Elapsed whole seconds: a server time of 100000 ms and a timestamp of 40000 ms give
            // 60.
            figureCountTD = (currentTime - msgEntity.timestamp) / 1000;
            // Expired, or the message lies in the future while no server time is known
            if (figureCountTD >= msgDoubleGameInviteEntity.waitTime || (figureCountTD < 0 && !ConnectionsManager.getInstance().isHasServerTime())) {
                // Only the entity is updated here. The local doubleGameInviteMsgStatus still reads
                // Init, so the rest of this bind draws the pending layout.
                msgDoubleGameInviteEntity.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                DoubleGameEvent.postEvent(msgEntity.convId, msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
            }
        }

        // When no game info is found, the icon and name keep whatever the recycled view showed.
        GameInfo gameInfo = GameInfoManager.getGameInfo((int) msgDoubleGameInviteEntity.gameId);
        if (CheckUtils.isNotNull(gameInfo)) {
            // Invalid and refused invites show the logo in black and white; every other status
            // shows it in colour.
            if (DoubleGameInviteMsgStatus.Invalid != doubleGameInviteMsgStatus && DoubleGameInviteMsgStatus.Refuse != doubleGameInviteMsgStatus) {
                GamePictureLoader.loadPicPresetA(gameInfo.getGameLogo(), gameIconIv);
            } else {
                GamePictureLoader.loadBlackWhitePic(gameInfo.getGameLogo(), gameIconIv);
            }
            TextViewUtils.setText(gameNameTv, gameInfo.getGameName());
        }

        // Status-only layout: every other section is hidden, and the method returns before the
        // result and pending branches.
        if (DoubleGameInviteMsgStatus.Accepted == doubleGameInviteMsgStatus || DoubleGameInviteMsgStatus.Refuse == doubleGameInviteMsgStatus
                || DoubleGameInviteMsgStatus.Invalid == doubleGameInviteMsgStatus) {
            ViewVisibleUtils.setVisibleGone(inviteStateTv, true);
            ViewVisibleUtils.setVisibleGone(inviteStateDescTv, true);

            ViewVisibleUtils.setVisibleGone(false, gameResultView, inviteStateBottomSendView, countDownView, doubleGameAgainView, doubleGameBtnView);

            if (DoubleGameInviteMsgStatus.Accepted == doubleGameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_accepted);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_agree_desc);
            } else if (DoubleGameInviteMsgStatus.Refuse == doubleGameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_refused);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_refuse_desc);
            } else if (DoubleGameInviteMsgStatus.Invalid == doubleGameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_invalid);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_invalid_desc);
            }

            return;
        }

        // Result layout, with the status title, description, waiting note, countdown and buttons
        // all hidden.
        if (DoubleGameInviteMsgStatus.Victory == doubleGameInviteMsgStatus ||
                DoubleGameInviteMsgStatus.Failure == doubleGameInviteMsgStatus ||
                DoubleGameInviteMsgStatus.Draw == doubleGameInviteMsgStatus) {
            ViewVisibleUtils.setVisibleGone(gameResultView, true);
            ViewVisibleUtils.setVisibleGone(doubleGameAgainView, true);
            ViewVisibleUtils.setVisibleGone(false, inviteStateTv, inviteStateDescTv, inviteStateBottomSendView, countDownView, doubleGameBtnView);

            if (DoubleGameInviteMsgStatus.Victory == doubleGameInviteMsgStatus) {
                BitmapImageLoader.setResourceImage(gameResultBgIv, R.drawable.ic_chat_card_victory);
                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, true);
                ViewVisibleUtils.setVisibleGone(false, gameResultDrawLeftView, gameResultDrawRightView);
                // Victory shows the current user's avatar on the victory background.
                GameAvatarLoader.loadAvatar(MeService.getMeAvatar(), GameImageSource.MID, gameResultVictoryIv);
                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_victory);
            } else if (DoubleGameInviteMsgStatus.Failure == doubleGameInviteMsgStatus) {
                // Failure uses the same background and text as Victory but shows the other party's
                // avatar, looked up by convId; an empty string is passed when no profile is
                // cached.
                BitmapImageLoader.setResourceImage(gameResultBgIv, R.drawable.ic_chat_card_victory);
                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, true);
                ViewVisibleUtils.setVisibleGone(false, gameResultDrawLeftView, gameResultDrawRightView);
                UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO)) {
                    GameAvatarLoader.loadAvatar(userProfileVO.getAvatar(), GameImageSource.MID, gameResultVictoryIv);
                } else {
                    GameAvatarLoader.loadAvatar("", GameImageSource.MID, gameResultVictoryIv);
                }
                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_victory);
            } else if (DoubleGameInviteMsgStatus.Draw == doubleGameInviteMsgStatus) {
                // Draw replaces the single avatar with two: the other party on the left and the
                // current user on the right.
                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, false);
                ViewVisibleUtils.setVisibleGone(gameResultDrawLeftView, true);
                ViewVisibleUtils.setVisibleGone(gameResultDrawRightView, true);
                BitmapImageLoader.setResourceImage(gameResultBgIv, R.drawable.ic_chat_card_draw);

                UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO)) {
                    GameAvatarLoader.loadAvatar(userProfileVO.getAvatar(), GameImageSource.MID, gameResultDrawLeftView);
                } else {
                    GameAvatarLoader.loadAvatar("", GameImageSource.MID, gameResultDrawLeftView);
                }
                GameAvatarLoader.loadAvatar(MeService.getMeAvatar(), GameImageSource.MID, gameResultDrawRightView);
                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_draw);
            }

            return;
        }

        // Pending layout; a status that matches none of the branches changes no visibility at all.
        if (DoubleGameInviteMsgStatus.Init == doubleGameInviteMsgStatus) {
            ViewVisibleUtils.setVisibleGone(false, gameResultView, doubleGameAgainView, inviteStateTv, inviteStateDescTv, countDownView);

            // The sender sees a waiting note worded by the receiver's gender, using the female
            // text only when a cached profile says Female. The receiver sees the accept and refuse
            // buttons instead.
            if (ChatDirection.SEND == msgEntity.direction) {
                ViewVisibleUtils.setVisibleGone(inviteStateBottomSendView, true);
                ViewVisibleUtils.setVisibleGone(doubleGameBtnView, false);
                UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO) && Gender.Female == userProfileVO.getGendar()) {
                    TextViewUtils.setText(inviteStateBottomSendTipView, R.string.string_game_double_game_waiting_to_accept_female);
                } else {
                    TextViewUtils.setText(inviteStateBottomSendTipView, R.string.string_game_double_game_waiting_to_accept);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(inviteStateBottomSendView, false);
                ViewVisibleUtils.setVisibleGone(doubleGameBtnView, true);
            }

            // countDownView was hidden together with the others above and is shown again here for
            // both directions.
            ViewVisibleUtils.setVisibleGone(countDownView, true);
            // Remaining seconds: a waitTime of 60 with 15 elapsed gives 45, and a negative
            // remainder is shown as 0. When server time is known and the message is stamped ahead
            // of it, elapsed is negative and the remainder exceeds waitTime.
            long countTD = msgDoubleGameInviteEntity.waitTime - figureCountTD;
            if (msgDoubleGameInviteEntity.waitTime - figureCountTD >= 0) {
                TextViewUtils.setText(countDownTv, String.valueOf(countTD));
            } else {
                TextViewUtils.setText(countDownTv, "0");
            }
        }
    }
}
