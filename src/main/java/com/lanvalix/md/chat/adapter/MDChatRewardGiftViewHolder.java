/*
 * Binds a gift reward chat item for two kinds of extension data, MsgRewardInfo and
 * NewMsgRewardInfo, and leaves the views untouched for any other type. Both paths draw a gift icon
 * and a card background. For received messages only, they then tag the claim button with the
 * conversation id and message id for the shared reward listener. They also switch between the
 * claim button and the received label using hasGotIt. The newer kind can supply its own remote
 * images and falls back to bundled drawables when a URL is blank.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;

import java.util.List;

import chatitem.ChatItemCallback;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatRewardGiftViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_game_reward_tv)
    TextView gameRewardTv;
    @BindView(R.id.id_game_reward_received_tv)
    TextView gameRewardReceivedTv;

    @BindView(R.id.id_gift_bg_view)
    MicoImageView giftBgIv;
    @BindView(R.id.id_gift_center_iv)
    MicoImageView giftCenterIv;

    public MDChatRewardGiftViewHolder(View view, ConvType convType, boolean disableProfileClick) {
        super(view, convType, disableProfileClick);
    }

    @Override
    public void onBindPayloads(Activity activity, MsgEntity msgEntity, String tab, ChatDirection chatDirection, ChatType chatType, ChatItemCallback itemCallback, List<Object> payloads) {
        MsgExtensionData giftInfo = msgEntity.extensionData;
        // The older kind always uses the bundled gift icon and card background.
        if (giftInfo instanceof MsgRewardInfo) {
            MsgRewardInfo msgRewardInfo = (MsgRewardInfo) giftInfo;
            GamePictureLoader.loadResImageI(R.drawable.ic_gift_60, giftCenterIv);
            GamePictureLoader.loadResImageI(R.drawable.bg_giftcard, giftBgIv);

            // Only the recipient can claim. On sent messages the claim button is hidden with
            // setVisibleInVisible, unlike the received label, which uses setVisibleGone.
            if (ChatDirection.RECV == chatDirection) {
                ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
                ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
                // On this path the listener is attached even after the reward was claimed; the
                // button is hidden then, so it cannot be tapped.
                ViewUtil.setOnClickListener(gameRewardTv, itemCallback.rewardListener);
                // Exactly one of the pair shows: for example, hasGotIt false shows the claim
                // button and hides the received label, and true does the reverse.
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !msgRewardInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, msgRewardInfo.hasGotIt);

            } else {
                ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
            }


        } else if (giftInfo instanceof NewMsgRewardInfo) {
            NewMsgRewardInfo msgRewardInfo = (NewMsgRewardInfo) giftInfo;

            // Each image load is guarded by a null check on its view, so binding still proceeds if
            // either view is missing.
            if (CheckUtils.isNotNull(giftCenterIv)) {
                // A blank or null box image URL falls back to the bundled gift drawable, and the
                // background below follows the same rule.
                if (CheckUtils.isNotBlank(msgRewardInfo.boxCloseImage)) {
                    GamePictureLoader.loadPicPresetD(msgRewardInfo.boxCloseImage, GameImageSource.ORIGIN_IMAGE, giftCenterIv);
                } else {
                    GamePictureLoader.loadResImageI(R.drawable.ic_gift_60, giftCenterIv);
                }
            }
            if (CheckUtils.isNotNull(giftBgIv)) {
                if (CheckUtils.isNotBlank(msgRewardInfo.bgImage)) {
                    GamePictureLoader.loadPicPresetD(msgRewardInfo.bgImage, GameImageSource.ORIGIN_IMAGE, giftBgIv);
                } else {
                    GamePictureLoader.loadResImageI(R.drawable.bg_giftcard, giftBgIv);
                }
            }

            if (ChatDirection.RECV == chatDirection) {
                ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
                ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);

                // Before claiming, both the claim button and the gift icon itself start the claim;
                // after claiming, the listener is set to null on both, so neither responds.
                ViewUtil.setOnClickListener(msgRewardInfo.hasGotIt ? null : itemCallback.rewardListener, gameRewardTv, giftCenterIv);
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !msgRewardInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, msgRewardInfo.hasGotIt);

            } else {
                ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
            }

        }
    }

}
