/*
 * Renders the system line shown when two users become friends, in one of three forms picked by
 * chat type. onBindPayloads hands off to one of three private builders, and each one writes a
 * single string or span into chattingSysTv. The plain form shows the friend's name plus an
 * optional remark. The clone form adds a second line naming the cloned source, and the tip form
 * adds a tappable last line unless profile clicks are disabled.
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

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.List;

import user.cache.UserInfoFacade;

import widget.ui.view.utils.TextViewUtils;

public class MDChatBecomeFriendViewHolder extends GameChatBaseViewHolder {

    /**
     * The only view this holder fills, and every form replaces its whole text.
     */
    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public MDChatBecomeFriendViewHolder(View itemView, ConvType convType, boolean disableProfileClick) {
        super(itemView, convType, disableProfileClick);
    }

    private void showBecomeFriend(MsgEntity msgEntity) {
        try {
            if (CheckUtils.isNotNull(msgEntity)) {
                String finalText;
                String buddyNickName = msgEntity.fromNick;
                long buddyUid = msgEntity.convId;
                // Prefers the cached profile's display name; when getUserInfoWithFetch returns
                // null, the nickname carried by the message is used instead.
                UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(buddyUid);
                finalText = ResourceUtils.formatString(R.string.string_game_chat_become_friend, CheckUtils.isNotNull(userInfo) ? userInfo.getDisplayName() : buddyNickName);

                String remarkName = null;
                // The instanceof check keeps a null or different payload type from throwing;
                // remarkName then stays null and nothing is appended.
                if (CheckUtils.isNotNull(msgEntity.extensionData) && msgEntity.extensionData instanceof MsgBecomeFriendEntity) {
                    MsgBecomeFriendEntity msgBecomeFriendEntity = (MsgBecomeFriendEntity) msgEntity.extensionData;
                    remarkName = msgBecomeFriendEntity.contactUserName;
                }

                if (CheckUtils.isNotEmpty(remarkName)) {
                    // For a display name Ann and a remark Annie, the formatted sentence gets
                    // "(Annie)" appended directly, with no space before it.
                    finalText = finalText + "(" + remarkName + ")";
                }
                TextViewUtils.setText(chattingSysTv, finalText);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void showBecomeFriendClone(MsgEntity msgEntity) {
        String buddyNickName = msgEntity.fromNick;
        long buddyUid = msgEntity.convId;
        UserProfileVO userInfo = UserInfoFacade.getUserInfoWithFetch(buddyUid);
        // Uses the same name rule as showBecomeFriend, but puts the cloned-source label on its own
        // line in parentheses and reads no remark.
        String text = ResourceUtils.formatString(R.string.string_game_chat_become_friend, CheckUtils.isNotNull(userInfo) ? userInfo.getDisplayName() : buddyNickName)
                + "\n" + "(" + ResourceUtils.getString(R.string.string_game_from_cloned) + ")";
        TextViewUtils.setText(chattingSysTv, text);
    }

    private void showBecomeFriendCloneTip(MsgEntity msgEntity, ChatItemCallback chatItemCallback) {
        MsgBecomeFriendCloneEntity msgBecomeFriendCloneTipEntity = (MsgBecomeFriendCloneEntity) msgEntity.extensionData;
        String cloneDescClick = ResourceUtils.getString(R.string.string_game_from_cloned_desc_click);
        String text = ResourceUtils.formatString(R.string.string_game_from_cloned_desc, msgBecomeFriendCloneTipEntity.buddyNickName, msgBecomeFriendCloneTipEntity.newNickName)
                + "\n" + cloneDescClick;

        if (disableProfileClick) {
            TextViewUtils.setText(chattingSysTv, text);
        } else {
            SpannableString tipsSpannableString = new SpannableString(text);
            // The click text is appended last, so lastIndexOf finds that copy even if a nickname
            // contains the same words; end then equals text.length().
            int start = text.lastIndexOf(cloneDescClick);
            int end = start + cloneDescClick.length();
            tipsSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsSpannableString.setSpan(chatItemCallback.cloneTipClickSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(chattingSysTv, tipsSpannableString);
            // A transparent highlight hides the press colour on the span, and LinkMovementMethod
            // is what lets the clickable span receive taps.
            chattingSysTv.setHighlightColor(Color.TRANSPARENT);
            chattingSysTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onBindPayloads(Activity context, MsgEntity msgEntity, String content,
                              ChatDirection direction, ChatType chatType, ChatItemCallback chatItemCallback, List<Object> payloads) {
        // A chat type other than these three leaves the text view untouched.
        if (ChatType.BECOME_FRIEND == chatType) {
            showBecomeFriend(msgEntity);
        } else if (ChatType.BECOME_FRIEND_CLONE == chatType) {
            showBecomeFriendClone(msgEntity);
        } else if (ChatType.BECOME_FRIEND_CLONE_TIP == chatType) {
            showBecomeFriendCloneTip(msgEntity, chatItemCallback);
        }
    }
}
