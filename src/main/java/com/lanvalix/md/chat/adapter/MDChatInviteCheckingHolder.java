/*
 * Binds an invite-checking chat item that shows refuse and accept buttons until the invite has
 * been handled, then replaces them with an accepted icon. Each bind tags both buttons with the
 * conversation id and message id, so the shared listeners from the item callback can tell which
 * message was tapped. The extension data's hasOpt flag picks the state. hasShowAnim records that
 * the fade from buttons to icon has already played, and it is saved through NewMessageService so
 * that a later rebind of the same message skips straight to the final state instead of replaying
 * the fade.
 */
package com.lanvalix.md.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

import chatitem.ChatItemCallback;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatInviteCheckingHolder extends GameChatBaseViewHolder {
    @BindView(R.id.id_refuse_text)
    TextView refuseText;
    @BindView(R.id.id_accept_text)
    TextView acceptText;
    @BindView(R.id.id_accepted_iv)
    ImageView acceptedIv;

    public MDChatInviteCheckingHolder(View view, ConvType convType, boolean disableProfileClick) {
        super(view, convType, disableProfileClick);
    }

    @Override
    public void onBindPayloads(Activity activity, final MsgEntity msgEntity, String tab, final ChatDirection chatDirection, ChatType chatType, ChatItemCallback itemCallback, List<Object> payloads) {
        // Tags are keyed by resource ids so the click listeners can read the uid and message id
        // back from the tapped view; the message id is stored as a string.
        ViewUtil.setTag(refuseText, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(refuseText, String.valueOf(msgEntity.msgId), R.id.id_tag_msgId);

        ViewUtil.setTag(acceptText, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(acceptText, String.valueOf(msgEntity.msgId), R.id.id_tag_msgId);

        // The cast requires the extension data to be an InviteCheckingEntity; any other type
        // throws ClassCastException.
        InviteCheckingEntity msgExtensionData = (InviteCheckingEntity) msgEntity.extensionData;
        if (msgExtensionData.hasOpt) {
            // The flag is set and saved before the animation starts, so the fade plays once per
            // message even if the item is rebound while it is still running.
            if (!msgExtensionData.hasShowAnim) {
                msgExtensionData.hasShowAnim = true;
                msgEntity.extensionData = msgExtensionData;
                // Saving the updated entity lets the played flag outlive this view and a reload of
                // the message list.
                NewMessageService.getInstance().updateChatMessage(msgEntity);

                // Both buttons are made visible first so the fade has something to fade from, even
                // if this holder was recycled with them hidden.
                ViewVisibleUtils.setVisibleGone(true, refuseText, acceptText);
                ObjectAnimator acceptAlpha = ObjectAnimator.ofFloat(acceptText, "alpha", 1.0f, 0f),
                        refuseAlpha = ObjectAnimator.ofFloat(refuseText, "alpha", 1.0f, 0f);
                AnimatorSet set = new AnimatorSet();
                // Both buttons fade out together over 280 ms; the accepted icon then fades in over
                // 720 ms, so the whole sequence takes about one second.
                set.setDuration(280);
                set.play(acceptAlpha).with(refuseAlpha);
                set.start();
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The icon is shown at the start of its fade, and its alpha starts at 0,
                        // so it appears gradually rather than popping in.
                        ViewVisibleUtils.setVisibleGone(acceptedIv, true);
                        ObjectAnimator acceptedAlpha = ObjectAnimator.ofFloat(acceptedIv, "alpha", 0f, 1.0f);
                        acceptedAlpha.setDuration(720);
                        acceptedAlpha.start();
                        acceptedAlpha.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // At the end all three views are hidden, which matches the
                                // already-animated branch below, so a rebind looks the same as the
                                // end of the animation.
                                ViewVisibleUtils.setVisibleGone(false, refuseText, acceptText, acceptedIv);
                            }
                        });
                    }
                });
            } else {
                // The animation already ran for this message, so everything is hidden without
                // animating.
                ViewVisibleUtils.setVisibleGone(acceptedIv, false);
                ViewVisibleUtils.setVisibleGone(false, refuseText, acceptText);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(acceptedIv, false);
            // Alpha is reset because a recycled holder may still carry buttons faded to 0 by an
            // earlier accepted item.
            refuseText.setAlpha(1.0f);
            acceptText.setAlpha(1.0f);
            ViewVisibleUtils.setVisibleGone(true, refuseText, acceptText);
        }

        // Listeners are attached on every bind whatever the state; once the invite is handled the
        // buttons are hidden, so they receive no taps.
        ViewUtil.setOnClickListener(refuseText, itemCallback.refuseListener);
        ViewUtil.setOnClickListener(acceptText, itemCallback.acceptListener);
    }
}
