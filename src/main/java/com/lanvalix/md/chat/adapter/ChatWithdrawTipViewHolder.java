/*
 * Shows the notice for a withdrawn message. For a received one it formats the sender's nickname
 * into a tip. For one's own it shows a fixed tip, and adds a second line while less than five
 * minutes of server time have passed since withdrawTime. That line is colored, hands taps to the
 * callback's reEditClickSpan, and registers the remaining time with MsgCountDownTimer.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.service.MsgCountDownTimer;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.GameRoomCache;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class ChatWithdrawTipViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public ChatWithdrawTipViewHolder(View itemView, ConvType convType, boolean b) {
        super(itemView, convType, b);
    }

    @Override
    public void onBindPayloads(final Activity activity, MsgEntity msgEntity, final String convIdentity, ChatDirection chatDirection, ChatType typeAdapter, ChatItemCallback listCallback, List<Object> payloads) {
        CharSequence withdrawTip;
        if (ChatDirection.SEND == chatDirection) {
            withdrawTip = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_self);
            // extensionData must be a WithdrawEntity or null for this cast to succeed. A null
            // entity or an empty withdrawText falls back to the plain tip.
            WithdrawEntity entity = (WithdrawEntity) msgEntity.extensionData;
            if (!CheckUtils.isNotNull(entity) || !CheckUtils.isNotEmptyString(entity.withdrawText)) {
                TextViewUtils.setText(chattingSysTv, withdrawTip);
                return;
            }
            long currentTime;
            // The time source depends on the host screen: the game-room cache inside
            // GameRoomActivity, and the connection manager's server time everywhere else.
            if (activity instanceof GameRoomActivity) {
                currentTime = GameRoomCache.currentServerTimeMillis();
            } else {
                currentTime = ConnectionsManager.getInstance().getServerTime();
            }
            // 撤回后 5 分钟内可重新编辑
            long diff = currentTime - entity.withdrawTime;
            long timeout = entity.withdrawTime + 5 * 60 * 1000L - currentTime;
            // Example: withdrawTime T and currentTime T+120000 give diff 120000 and timeout
            // 180000. The edit line then shows and the timer gets 180000 ms. A currentTime before
            // T, or 300000 ms or more after it, shows only the plain tip.
            if (diff >= 5 * 60 * 1000L || diff < 0L || timeout <= 0L) {
                TextViewUtils.setText(chattingSysTv, withdrawTip);
                return;
            }

            final String reEditTip = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_edit);
            String validWithdrawTip = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_self);

            String text = validWithdrawTip + "\n" + reEditTip;
            // index is where the edit line starts, after the first tip and the newline. Both spans
            // cover exactly its length.
            int index = text.indexOf(reEditTip);
            final int validLength = reEditTip.length();

            SpannableString clickableString = new SpannableString(text);
            clickableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), index, index + validLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            clickableString.setSpan(listCallback.reEditClickSpan, index, index + validLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The conversation id and convIdentity are stored as tags on the TextView that carries
            // the span.
            ViewUtil.setTag(chattingSysTv, msgEntity.convId, R.id.id_tag_uid);
            ViewUtil.setTag(chattingSysTv, convIdentity, R.id.id_tag_msgId);
            // A highlight colour of 0 is fully transparent, so pressing the span draws no
            // highlight. LinkMovementMethod is what lets spans in the text receive taps.
            chattingSysTv.setHighlightColor(0);
            chattingSysTv.setMovementMethod(LinkMovementMethod.getInstance());
            // Registers the message with the remaining milliseconds computed above, not the full
            // five minutes.
            MsgCountDownTimer.getInstance().subscribe(msgEntity.convId, msgEntity.msgId, timeout);
            withdrawTip = clickableString;
        } else {
            withdrawTip = ResourceUtils.getFormattedString(R.string.string_msg_withdraw_tip_friend, CheckUtils.nullToEmptyString(msgEntity.fromNick));
        }
        TextViewUtils.setText(chattingSysTv, withdrawTip);
    }
}
