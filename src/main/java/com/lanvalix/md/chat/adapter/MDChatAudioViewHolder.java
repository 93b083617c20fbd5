/*
 * Renders a voice message row. Each bind sizes the content bubble from the clip duration. A
 * payload update then restores playback visuals; a full bind first tries to load the sender's chat
 * bubble and picks plain or in-bubble styling from the result. Play state comes from
 * MDChatVoicePlayUtils, keyed by convIdentity: while that tag plays, an AnimationDrawable runs and
 * the label shows elapsed seconds. Otherwise the label shows the static icon and total duration.
 * inBubble and voiceAnimation carry state between binds of the same holder.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.widget.ChatBubbleRtlMicoImageView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.ViewTagBinder;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.chat.utils.ChatBubbleHelper;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.List;

import logging2.GameLog;

import user.cache.UserInfoFacade;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class MDChatAudioViewHolder extends GameChatBaseViewHolder {

    /**
     * Animation currently on playVoice while playback is shown. null means the static icon is set,
     * so the next playing bind must load the animation resource first.
     */
    private AnimationDrawable voiceAnimation;
    @BindView(R.id.iv_bubble_left_top)
    ChatBubbleRtlMicoImageView ivBubbleLeftTop;
    @BindView(R.id.iv_bubble_right_top)
    ChatBubbleRtlMicoImageView ivBubbleRightTop;
    @BindView(R.id.iv_bubble_right_bottom)
    ChatBubbleRtlMicoImageView ivBubbleRightBottom;
    @BindView(R.id.iv_bubble_left_bottom)
    ChatBubbleRtlMicoImageView ivBubbleLeftBottom;
    @BindView(R.id.chatting_voice_time_tv)
    MicoTextView voiceTimeTv;
    @BindView(R.id.chatting_play_voice)
    ImageView playVoice;
    /**
     * Result of the last full bind's bubble load. Payload-only binds reuse it to pick icon
     * resources without loading the bubble again.
     */
    private boolean inBubble = false;

    /**
     * Widths are pixels scaled by dimen_1dip. The minimum plus the range equals the maximum, so
     * the cap applies only when duration exceeds maxVoiceLength.
     */
    private int minBubbleWidth = (int) (80 * ResourceUtils.getDimension2(R.dimen.dimen_1dip));
    private int maxBubbleWidth = (int) (240 * ResourceUtils.getDimension2(R.dimen.dimen_1dip));
    private int bubbleWidthRange = (int) (160 * ResourceUtils.getDimension2(R.dimen.dimen_1dip));
    /**
     * Duration at which the bubble reaches the full width range. It is compared in the same unit
     * as MsgVoiceEntity.duration.
     */
    private int maxVoiceLength = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);
    private int iconSizeLeft = (int) (52 * ResourceUtils.getDimension2(R.dimen.dimen_1dip));
    private int iconSizeRight = (int) (52 * ResourceUtils.getDimension2(R.dimen.dimen_1dip));

    public MDChatAudioViewHolder(View itemView, ConvType convType, boolean b) {
        super(itemView, convType, b);
        // playVoice must already be bound when super returns, because it is used here, once per
        // holder.
        ActivityUiHelper.rotateIfRtl(itemView.getContext(), playVoice);
    }

    private void updateBubbleWidth(int duration) {
        ViewGroup.LayoutParams lp = chattingCardContent.getLayoutParams();

        // Example: duration 30 with maxVoiceLength 60 gives the minimum plus 0.5 of the range, 160
        // dimen_1dip units. The float factor keeps 30/60 from dropping to 0 in integer division.
        int bubbleWidth = (int) (minBubbleWidth + (duration * 1.f / maxVoiceLength) * bubbleWidthRange);

        if (bubbleWidth > maxBubbleWidth) {
            bubbleWidth = maxBubbleWidth;
        }
        // Layout params are reassigned only when the width changes, so rebinding a clip of the
        // same length requests no new layout.
        if (lp.width != bubbleWidth) {
            lp.width = bubbleWidth;
            chattingCardContent.setLayoutParams(lp);
        }
    }

    /**
     * Plain styling: the time colour follows direction, and the content is drawn at half opacity
     * when disableProfileClick is set.
     */
    private void showRecvVoice(String convIdentity, ChatDirection chatDirection, String voiceTime) {
        if (chatDirection == ChatDirection.SEND) {
            voiceTimeTv.setTextColor(ResourceUtils.getColor2(R.color.white));
        } else {
            voiceTimeTv.setTextColor(ResourceUtils.getColor2(R.color.color3E93FD));
        }
        ViewUtil.setAlpha(chattingCardContent, disableProfileClick ? 0.5f : 1f);
        updateVoicePlayback(convIdentity, chatDirection, voiceTime, R.drawable.voice_play_anim_recv, R.drawable.ic_chat_voice_other_3);
    }

    /**
     * In-bubble styling swaps only the received-side resources. The text colour is set by the
     * bubble load callback instead.
     */
    private void showRecvVoiceInBubble(String convIdentity, ChatDirection chatDirection, String voiceTime) {
        updateVoicePlayback(convIdentity, chatDirection, voiceTime, R.drawable.voice_play_anim_recv_in_bubble, R.drawable.ic_chat_voice_other_3_in_bubble);
    }

    /**
     * The two resource arguments apply only to received messages. Sent ones use the fixed send
     * resources in both states.
     */
    private void updateVoicePlayback(String convIdentity, ChatDirection chatDirection, String voiceTime, int receiveVoiceAnimation, int receiveVoiceIcon) {
        if (MDChatVoicePlayUtils.INSTANCE.isPlayingTag(convIdentity)) {
            if (CheckUtils.isNull(voiceAnimation)) {
                if (ChatDirection.RECV == chatDirection) {
                    BitmapImageLoader.setResourceImage(playVoice, receiveVoiceAnimation);
                } else {
                    BitmapImageLoader.setResourceImage(playVoice, R.drawable.voice_play_anim_send);
                }
                // The drawable is cast to AnimationDrawable, so each animation resource passed in
                // must inflate to one.
                voiceAnimation = (AnimationDrawable) playVoice.getDrawable();
            }
            try {
                voiceAnimation.start();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
            // The cast applies to the returned time before integer division by 1000, so 4500 ms
            // shows as 4''.
            int playTime = (int) MDChatVoicePlayUtils.INSTANCE.getPlayVoiceTime() / 1000;
            TextViewUtils.setText(voiceTimeTv, (playTime) + "''");
        } else {
            GameLog.logMessage("MDUpdateChatEvent, msgId:" + convIdentity + ", stoped");
            TextViewUtils.setText(voiceTimeTv, voiceTime);
            try {
                if (CheckUtils.isNotNull(voiceAnimation)) {
                    voiceAnimation.stop();
                    // Resetting to frame 0 and dropping the reference makes the next playing bind
                    // reload the animation and start from its first frame.
                    voiceAnimation.selectDrawable(0);
                    voiceAnimation = null;
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
            if (ChatDirection.RECV == chatDirection) {
                BitmapImageLoader.setResourceImage(playVoice, receiveVoiceIcon);
            } else {
                BitmapImageLoader.setResourceImage(playVoice, R.drawable.ic_chat_voice_3);
            }
        }
    }

    @Override
    public void onBindPayloads(final Activity activity, final MsgEntity msgEntity, final String convIdentity, final ChatDirection chatDirection, ChatType chatType, ChatItemCallback listCallback, List<Object> payloads) {
        MsgExtensionData msgExtensionData = msgEntity.extensionData;

        if (!(msgExtensionData instanceof MsgVoiceEntity)) {
            return;
        }
        final int duration = ((MsgVoiceEntity) msgExtensionData).duration;

        updateBubbleWidth(duration);

        UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(msgEntity.fromId);
        final String voiceTime = duration + "''";
        // With payloads present the bubble is not reloaded; the styling chosen at the last full
        // bind is reused through inBubble.
        if (!payloads.isEmpty()) {
            if (inBubble) {
                showRecvVoiceInBubble(convIdentity, chatDirection, voiceTime);
            } else {
                showRecvVoice(convIdentity, chatDirection, voiceTime);
            }
        } else {
            // User info may be null until fetched. In that case no bubble is bound on this pass
            // and the plain playback state is shown.
            if (CheckUtils.isNotNull(userInfo) && CheckUtils.isNotNull(chattingCardContent)) {
                // The callbacks record inBubble and apply the matching styling. Success also
                // forces white time text, since showRecvVoiceInBubble never sets a colour.
                ChatBubbleHelper.INSTANCE.bindBubble(userInfo, chattingCardContent, ivBubbleLeftTop, ivBubbleRightTop, ivBubbleLeftBottom, ivBubbleRightBottom, chatDirection, new ChatBubbleHelper.BubbleLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        inBubble = true;
                        voiceTimeTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                        showRecvVoiceInBubble(convIdentity, chatDirection, voiceTime);
                    }

                    @Override
                    public void onLoadFailure() {
                        inBubble = false;
                        showRecvVoice(convIdentity, chatDirection, voiceTime);
                    }
                });
            } else {
                inBubble = false;
                showRecvVoice(convIdentity, chatDirection, voiceTime);
            }
        }
        // Runs on every bind path, so a tap on the content always reaches voicePlayListener with
        // this row's convIdentity.
        ViewTagBinder.bindMessageClick(chattingCardContent, convIdentity, listCallback.voicePlayListener);
    }

}
