/*
 * Binds a gift message in a chat: the gift bubble, an optional gray tip line beneath it, and their
 * click actions. When the message carries a GiftCardEntity, the sender's cached profile and the
 * gift data go into the bubble layout. Tapping the bubble posts a play-animation event for
 * non-common resource types, and the tip shows text, an optional picture and an optional link.
 * Messages with any other extension data leave the views unchanged.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.event.PlayGiftAnimEvent;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.chat.ui.ChatItemGiftBubbleLayout;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.GiftResourceType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import app.links.LinkHandler;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatGiftViewHolder extends GameChatBaseViewHolder {

    /**
     * Wrapper shown only when the gift carries non-empty tip text.
     */
    @BindView(R.id.giftGrayTipsLayout)
    View giftGrayTipsLayout;

    /**
     * Tappable area of the tip; it gets a link listener only when profile clicks are allowed and a
     * link is present.
     */
    @BindView(R.id.chatGrayTipsLayout)
    View chatGrayTipsLayout;

    @BindView(R.id.id_chat_gray_tv)
    TextView chatGrayText;

    @BindView(R.id.id_gift_img)
    MicoImageView giftImg;

    /**
     * Sets disableProfileClick to false.
     */
    public MDChatGiftViewHolder(View itemView, ConvType convType) {
        super(itemView, convType, false);
    }

    public MDChatGiftViewHolder(View itemView, ConvType convType, boolean disableProfileClick) {
        super(itemView, convType, disableProfileClick);
    }

    @Override
    public void onBindContent(Activity context, MsgEntity msgEntity, MsgEntity preMsgEntity, String content, ChatDirection direction,
                  ChatType chatType, ChatItemCallback chatItemCallback) {
        if (msgEntity.extensionData instanceof GiftCardEntity) {
            final GiftCardEntity giftCard = (GiftCardEntity) msgEntity.extensionData;
            UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(msgEntity.fromId);
            // chattingCardContent comes from the base holder, and the bubble is filled only when
            // it is a ChatItemGiftBubbleLayout.
            if (null != chattingCardContent && chattingCardContent instanceof ChatItemGiftBubbleLayout) {
                ChatItemGiftBubbleLayout chardCardLayout = (ChatItemGiftBubbleLayout) chattingCardContent;
                // Without a cached sender profile, setData is skipped and the bubble keeps its
                // previous user data.
                if (CheckUtils.isNotNull(userInfo)) {
                    chardCardLayout.setData(userInfo, direction);
                }

                chardCardLayout.setGiftData(giftCard);

                // Cleared first because rows are recycled; otherwise a common gift could keep the
                // animation click left by an earlier message.
                chardCardLayout.setOnClickListener(null);
                // A null resource type, like the common type, leaves the bubble with no click
                // action.
                if (null != giftCard.resourceType) {
                    if (GiftResourceType.COMMON_RESOURCE_TYPE != giftCard.resourceType) {
                        chardCardLayout.setOnClickListener(v -> {
                            playGiftAnim(msgEntity, v);
                        });
                    }
                }
            }

            boolean visible = (null != giftCard.msgGrayTipsEntity)
                    && CheckUtils.isNotEmptyString(giftCard.msgGrayTipsEntity.text);
            ViewVisibleUtils.setVisibleGone(giftGrayTipsLayout, visible);
            if (visible) {
                TextViewUtils.setText(chatGrayText, giftCard.msgGrayTipsEntity.text);
                boolean isShowImg = CheckUtils.isNotEmptyString(giftCard.msgGrayTipsEntity.picFid);
                // The picture is shown only when a picture file id is present.
                ViewVisibleUtils.setVisibleGone(isShowImg, giftImg);
                if (isShowImg) {
                    GamePictureLoader.loadImage(giftCard.msgGrayTipsEntity.picFid, GameImageSource.ORIGIN_IMAGE, giftImg);
                }

                // Reset for the same recycling reason, before a link listener may be attached.
                chatGrayTipsLayout.setOnClickListener(null);
                if (!disableProfileClick && CheckUtils.isNotEmptyString(giftCard.msgGrayTipsEntity.jumpLink)) {
                    chatGrayTipsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Any error from opening the link is caught and dropped inside the
                                // tap handler.
                                LinkHandler.openLink(context, giftCard.msgGrayTipsEntity.jumpLink);
                            } catch (Throwable e) {
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Posts the whole message to PlayGiftAnimEvent, which carries it to whatever plays the
     * animation.
     */
    private static void playGiftAnim(MsgEntity msgEntity, View parentView) {
        PlayGiftAnimEvent.Companion.post(msgEntity);
    }
}
