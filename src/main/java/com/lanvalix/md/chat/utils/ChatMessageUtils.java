/*
 * Static helpers for chat screens: they turn a message entity into preview text, resolve a
 * conversation title, send sticker and text messages through MessageController, and style tip and
 * message TextViews with spans. The span helpers share one pattern: build SpannableStrings from
 * resource strings, attach colour, underline and ActionClickSpan ranges, then set highlight colour
 * 0 and LinkMovementMethod so taps reach the click ranges. bindTextMsgTips is the entry point for
 * received text messages and calls setPasswordRiskTip, setLiarTip and setSensitiveMsgOptTip in
 * turn. Sensitive and liar state is read from caches and prefs keyed by message tag, conversation
 * id or sender id.
 */
package com.lanvalix.md.chat.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.event.UpdateMessageEvent;
import com.game.sys.sensitive.SensitiveMsgCache;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.chat.room.GameChatBaseAdapter;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.GameRoomCache;
import com.lanvalix.common.url.UrlClickableSpan;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.NotifyCenter;
import com.lanvalix.micosocket.PendingMsgResender;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.store.EmojiLinkUtils;
import com.lanvalix.sys.utils.TextLimitUtils;

import chat.event.ChattingEventBroadcaster;
import app.chat.guide.GuideMessage;
import conversation.ConversationHelper;
import pref.LiarTipPref;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chatitem.ChatItemCallback;
import span.ActionClickSpan;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Extending ConversationTypeUtils makes getConversationType reachable through this class as well.
 */
public class ChatMessageUtils extends ConversationTypeUtils {

    /**
     * Picks the text by ChatType. Types not listed here, and TEXT messages whose extension data is
     * not a MsgTextEntity, return null. The reward branches cast the extension data directly, so
     * they require data of the matching class.
     */
    public static String getMessageText(MsgEntity msg, ChatDirection chatDirection, ChatType msgType) {
        String text = null;
        if (msgType == ChatType.TEXT) {
            MsgExtensionData data = msg.extensionData;
            if (data instanceof MsgTextEntity) {
                MsgTextEntity textEntity = (MsgTextEntity) data;
                text = textEntity.content;
                //特定情况显示后台提示文本
                if (chatDirection == ChatDirection.SEND && CheckUtils.isNotNull(textEntity.msgTextType)) {
                    if (MsgTextEntity.MsgTextType.STRANGER_TIPS == textEntity.msgTextType && !CheckUtils.isBlank(textEntity.strangerTipContent)) {
                        text = textEntity.strangerTipContent;
                    }
                }
            }
        } else if (msgType == ChatType.DOUBLE_GAME_INVITE) {
            MsgDoubleGameInviteEntity gameInviteEntity = (MsgDoubleGameInviteEntity) msg.extensionData;
            // A null entity skips the support check and falls through to the generic invite string
            // below.
            if (CheckUtils.isNotNull(gameInviteEntity)) {
                // gameId is narrowed to int before the GameType lookup.
                GameType type = GameType.valueOf((int) gameInviteEntity.gameId);
                if (GameType.NotSupport == type) {
                    return ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
                }
            }
            DoubleGameInviteMsgStatus doubleGameInviteMsgStatus = CheckUtils.isNotNull(gameInviteEntity) ? gameInviteEntity.doubleGameInviteMsgStatus : null;
            // Victory, Failure and Draw each map to their own result string; a null entity or any
            // other status yields the generic invite string.
            return DoubleGameInviteMsgStatus.Victory == doubleGameInviteMsgStatus ? ResourceUtils.getString2(R.string.string_game_room_result_victory_room) :
                    (DoubleGameInviteMsgStatus.Failure == doubleGameInviteMsgStatus ? ResourceUtils.getString2(R.string.string_game_room_result_failed_room) :
                            (DoubleGameInviteMsgStatus.Draw == doubleGameInviteMsgStatus ? ResourceUtils.getString2
                                    (R.string.string_game_room_result_draw) : ResourceUtils.getString2(R.string.string_game_room_double_game_invite)));
        } else if (msgType == ChatType.REWARD_INFO) {
            MsgRewardInfo msgRewardInfo = (MsgRewardInfo) msg.extensionData;
            text = msgRewardInfo.text;
        } else if (msgType == ChatType.REWARD_GIFT) {
            // The sender sees the sent-gift string; the receiver sees the room reward string
            // wrapped in square brackets, "[" + text + "]".
            text = ChatDirection.SEND == chatDirection ? ResourceUtils.getString2(R.string.string_reward_gift_send) : "[" + ResourceUtils.getString2(R.string.string_game_reward_room) + "]";
        } else if (msgType == ChatType.ACTIVITY_REWARD_INFO) {
            NewMsgRewardInfo msgRewardInfo = (NewMsgRewardInfo) msg.extensionData;
            text = msgRewardInfo.text;
        } else if (msgType == ChatType.ACTIVITY_REWARD_GIFT) {
            text = ChatDirection.SEND == chatDirection ? ResourceUtils.getString2(R.string.string_reward_gift_send) : "[" + ResourceUtils.getString2(R.string.string_game_reward_room) + "]";
        } else if (msgType == ChatType.INVITE_CHECKING) {
            text = ResourceUtils.getString2(R.string.string_chat_verify_invite);
        }
        return text;
    }

    /**
     * Starts from the generic chat string and only replaces it with a profile display name; a
     * blank name also falls back to the generic string.
     */
    public static String getConvTitle(long convId) {
        ConvVO conv = NewMessageService.getInstance().getConversation(convId);
        String title = ResourceUtils.getString2(R.string.string_chat);
        if (!CheckUtils.isNull(conv)) {
            ConvType convType = conv.getConvType();
            // Only the two one-to-one conversation types use the profile name; any other stored
            // type keeps the generic title.
            if (ConvType.SINGLE == convType || ConvType.STRANGER_SINGLE == convType) {
                UserProfileVO userProfile = ConversationHelper.getUserProfile(convId);
                if (!CheckUtils.isNull(userProfile)) {
                    title = userProfile.getDisplayName();
                }
            }

        } else {
            // With no stored conversation, the profile lookup is still attempted with convId, so
            // the title can come from a profile even before a conversation exists.
            UserProfileVO userProfile = ConversationHelper.getUserProfile(convId);
            if (!CheckUtils.isNull(userProfile)) {
                title = userProfile.getDisplayName();
            }
        }

        if (CheckUtils.isBlank(title)) {
            return ResourceUtils.getString2(R.string.string_chat);
        }

        return title;

    }


    /**
     * Sends only when both the sticker and the adapter are non-null; the adapter is used only as
     * this gate, and the message goes to uid with the sticker's URL and name.
     */
    public static void sendSticker(GameChatBaseAdapter game_chat_adapter, long uid, TalkType talkType, StickersEntity stickersEntity) {
        if (CheckUtils.isNotNull(stickersEntity) && !CheckUtils.isNull(game_chat_adapter)) {
            MessageController.getInstance().sendStickerMsg(talkType, uid, stickersEntity.stickerUrl, stickersEntity.stickerName);
        }
    }

    /**
     * Blank content sends nothing. Otherwise the text is cut by trimIncompleteSticker against the
     * CHAT_TEXT limit and sent as an @-text message carrying the @ list, the at-all flag and the
     * guide message converted to attributes; a null adapter also suppresses sending.
     */
    public static void sendText(GameChatBaseAdapter adapter, long toUid, TalkType talkType, String content, String url, List<PbMessage.AtUserInfo> atList, boolean forAtAll, GuideMessage guideMessage) {
        String sendText = content;
        if (!CheckUtils.isBlank(sendText)) {
            int maxLength = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT);
            sendText = trimIncompleteSticker(sendText, maxLength);

            if (!CheckUtils.isNull(adapter)) {
                MessageController.getInstance().sendAtTextMsgWithAttr(talkType, toUid, sendText, url, atList, forAtAll, GuideMessage.toMsgAttribute(guideMessage));
            }
        }
    }

    public static void removeMessage(long uId, String messageId, ConvType chatType) {
        // The boolean from resendMessage decides everything: only when it is true is the message
        // deleted from NewMessageService and a SENDING event broadcast.
        boolean removeFlag = PendingMsgResender.resendMessage(messageId, chatType);
        if (removeFlag) {
            NewMessageService.getInstance().removeChatMessage(uId, messageId, true);
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        }
    }

    //设置全屏白色背景
    public static void setWindowWhiteBackground(Activity context, long chatId) {
        Window window = context.getWindow();
        if (!CheckUtils.isNull(window)) {
            window.setBackgroundDrawableResource(R.color.white);
        }
    }

    //敏感消息的删除/继续操作提示
    public static void setSensitiveMsgOptTip(TextView tipView, ChatItemCallback callback) {
        if (CheckUtils.isNull(tipView)) {
            return;
        }
        String deleteStr = ResourceUtils.getString2(R.string.string_chat_sensitive_msg_opt_tip_delete);
        String continueStr = ResourceUtils.getString2(R.string.string_chat_sensitive_msg_opt_tip_continue);
        String tipStr = ResourceUtils.getFormatString(R.string.string_chat_sensitive_msg_opt_tip, deleteStr, continueStr);
        SpannableString tipSpan = new SpannableString(tipStr);

        int deleteStart = tipStr.indexOf(deleteStr);
        int deleteEnd = deleteStart + deleteStr.length();
        int continueStart = tipStr.indexOf(continueStr);
        int continueEnd = continueStart + continueStr.length();

        // Each word gets its own underline, colour and ActionClickSpan, so the two ranges style
        // and react independently.
        tipSpan.setSpan(new UnderlineSpan(), deleteStart, deleteEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipSpan.setSpan(new UnderlineSpan(), continueStart, continueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), continueStart, continueEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#A6B0BD")), deleteStart, deleteEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipSpan.setSpan(new ActionClickSpan(callback.onSensitiveDeleteClick), deleteStart, deleteEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipSpan.setSpan(new ActionClickSpan(callback.onSensitiveContinueClick), continueStart, continueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextViewUtils.setText(tipView, tipSpan);
        // Highlight colour 0 removes the tap highlight, and LinkMovementMethod is what delivers
        // touches in a TextView to clickable spans.
        tipView.setHighlightColor(0);
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //带链接的文本，命中的关键字加背景色
    public static void setTextWithLinks(Activity activity, TextView textView, long uid, String tag, CharSequence content, String keyword) {
        try {
            SpannableString textSpan = EmojiLinkUtils.buildText(activity, content, uid, tag, R.color.chatting_card_t4_url);
            if (!CheckUtils.isNull(textSpan)) {
                if (CheckUtils.isNotBlank(keyword)) {
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(textSpan);
                    if (matcher.find()) {
                        textSpan.setSpan(new BackgroundColorSpan(ResourceUtils.getColor(R.color.colorFEC541_16)),
                                matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                textView.setHighlightColor(0);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(textSpan);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    //骗子提示，可选择不再提醒
    private static void setLiarTip(MicoTextView liarTipView, boolean fromIsLiar, long fromId, long msgId, boolean inChatRoom) {
        boolean showTip;
        // Shown only for a liar sender, and then either when the tip was never closed for that
        // sender or when this message is not newer than the stored close id. Example: closed at
        // msgId 50, message 40 gives 50 >= 40 and shows; message 60 is hidden.
        if (fromIsLiar && (!LiarTipPref.isLiarTipClosed(fromId) || LiarTipPref.getLiarTipCloseMsgId(fromId) >= msgId)) {
            showTip = true;
        } else {
            showTip = false;
        }
        // Visibility is applied first; when the tip is hidden its text is not rebuilt.
        ViewVisibleUtils.setVisibleGone(liarTipView, showTip);
        SpannableString liarTip = new SpannableString(ResourceUtils.getString2(R.string.string_liar_tips));
        liarTip.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color636B82)), 0, liarTip.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (showTip) {
            // Messages at or before the stored close id get the plain tip only; newer ones get the
            // clickable no-remind suffix.
            if (LiarTipPref.getLiarTipCloseMsgId(fromId) >= msgId) {
                TextViewUtils.setText(liarTipView, liarTip);
            } else {
                SpannableString noRemind = new SpannableString(ResourceUtils.getString2(R.string.string_no_remind));
                noRemind.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)), 0,
                        noRemind.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noRemind.setSpan(new UnderlineSpan(), 0, noRemind.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                noRemind.setSpan(new ActionClickSpan(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Swaps to the plain tip at once, records the close for this sender with
                        // this msgId, then posts ROOM_MSG_UPDATE inside chat-room activities or
                        // UpdateMessageEvent elsewhere, so listeners can rebind against the new
                        // pref values.
                        TextViewUtils.setText(liarTipView, liarTip);
                        LiarTipPref.closeLiarTip(fromId);
                        LiarTipPref.saveLiarTipCloseMsgId(fromId, msgId);
                        if (inChatRoom) {
                            NotifyCenter.getInstance().postNotify(NotifyCenter.ROOM_MSG_UPDATE);
                        } else {
                            UpdateMessageEvent.post();
                        }
                    }
                }), 0, noRemind.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The builder joins the tip and the suffix while keeping each part's spans.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(liarTip);
                builder.append(noRemind);
                liarTipView.setText(builder);
                liarTipView.setHighlightColor(0);
                liarTipView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    //密码风险提示
    private static void setPasswordRiskTip(MicoTextView riskTipView, ChatItemCallback callback) {
        // Builds the risk text followed by a coloured, underlined see-detail part whose click runs
        // callback.onRiskDetailClick; callback must be non-null.
        SpannableString riskTip = new SpannableString(ResourceUtils.getString2(R.string.string_password_is_risky_tips));
        riskTip.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color636B82)), 0,
                riskTip.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString seeDetail = new SpannableString(ResourceUtils.getString2(R.string.string_see_detail));
        seeDetail.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)), 0,
                seeDetail.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        seeDetail.setSpan(new UnderlineSpan(), 0, seeDetail.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        seeDetail.setSpan(new ActionClickSpan(callback.onRiskDetailClick), 0, seeDetail.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(riskTip);
        builder.append(seeDetail);
        riskTipView.setText(builder);
        riskTipView.setHighlightColor(0);
        riskTipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //收到的文本消息的各类提示
    public static void bindTextMsgTips(View sensitiveLayout, MicoTextView sensitiveOptTipView, MicoTextView sensitiveWarnView,
                                       MicoTextView passwordRiskView, MicoTextView liarTipView, MsgEntity msg, String msgTag,
                                       ChatDirection chatDirection, ChatType msgType, ChatItemCallback callback) {
        // Only received TEXT messages with MsgTextEntity data are handled; for anything else none
        // of the passed views are touched.
        if (ChatType.TEXT == msgType && ChatDirection.RECV == chatDirection) {
            MsgExtensionData data = msg.extensionData;
            if (!(data instanceof MsgTextEntity)) {
                return;
            }
            MsgTextEntity textEntity = (MsgTextEntity) data;
            Activity activity = callback.activity;
            // inGameRoom selects GameRoomCache for the sensitive state, while inChatRoom (game
            // room or private chat room) only decides which refresh the liar tip's click posts.
            boolean inGameRoom = activity instanceof GameRoomActivity;
            boolean inChatRoom = activity instanceof GameRoomActivity || activity instanceof PrivateChatRoomActivity;
            // The warning view follows the content filter on its own, independent of the sensitive
            // layout below.
            ViewVisibleUtils.setVisibleGone(SensitiveTextFilter.isSensitive(textEntity.content), new View[]{sensitiveWarnView});
            boolean passwordRisky = SensitiveTextFilter.isPasswordRisky(textEntity.content);
            ViewVisibleUtils.setVisibleGone(passwordRisky, new View[]{passwordRiskView});
            if (passwordRisky) {
                setPasswordRiskTip(passwordRiskView, callback);
            }
            setLiarTip(liarTipView, msg.fromIsLiar, msg.fromId, msg.msgId, inChatRoom);
            // Checked in order: a message already handled (by msgTag) hides the layout through
            // setVisibleInVisible but still binds the tip; an unhandled sensitive message shows
            // the layout unless its conversation is exempt (GameRoomCache.isSensitiveConv here,
            // the HashSetPref receive-check flag outside game rooms); otherwise the layout is
            // gone.
            if (inGameRoom) {
                if (GameRoomCache.isSensitiveMsgHandled(msgTag)) {
                    ViewVisibleUtils.setVisibleInVisible(sensitiveLayout, false);
                    setSensitiveMsgOptTip(sensitiveOptTipView, callback);
                } else if (textEntity.isSensitiveText && !GameRoomCache.isSensitiveConv(msg.convId)) {
                    ViewVisibleUtils.setVisibleGone(sensitiveLayout, true);
                    setSensitiveMsgOptTip(sensitiveOptTipView, callback);
                } else {
                    ViewVisibleUtils.setVisibleGone(sensitiveLayout, false);
                }
            } else if (SensitiveMsgCache.isSensitiveMsgHandled(msgTag)) {
                ViewVisibleUtils.setVisibleInVisible(sensitiveLayout, false);
                setSensitiveMsgOptTip(sensitiveOptTipView, callback);
            } else if (textEntity.isSensitiveText && !HashSetPref.isCloseReceiveSensitiveCheck(msg.convId)) {
                ViewVisibleUtils.setVisibleGone(sensitiveLayout, true);
                setSensitiveMsgOptTip(sensitiveOptTipView, callback);
            } else {
                ViewVisibleUtils.setVisibleGone(sensitiveLayout, false);
            }
        }
    }

    //带链接的文本，整段文本设置14dp字号
    public static void setSizedTextWithLinks(Activity activity, TextView textView, long uid, String tag, String content, String keyword) {
        try {
            // On white text (own messages on the blue bubble) the link colour can't be read: links
            // take the text's white, underlined.
            boolean whiteText = textView.getCurrentTextColor() == Color.WHITE;
            SpannableString textSpan = EmojiLinkUtils.buildText(activity, content, uid, tag, whiteText ? R.color.white : R.color.chatting_card_t4_url);
            if (!CheckUtils.isNull(textSpan)) {
                if (whiteText) {
                    // Each UrlClickableSpan range gets an UnderlineSpan, so links stay
                    // distinguishable when they share the text's white colour.
                    for (UrlClickableSpan link : textSpan.getSpans(0, textSpan.length(), UrlClickableSpan.class)) {
                        textSpan.setSpan(new UnderlineSpan(), textSpan.getSpanStart(link), textSpan.getSpanEnd(link), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                if (CheckUtils.isNotBlank(keyword)) {
                    Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(textSpan);
                    if (matcher.find()) {
                        textSpan.setSpan(new BackgroundColorSpan(ResourceUtils.getColor(R.color.colorFEC541_16)),
                                matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                if (CheckUtils.isNotBlank(content)) {
                    // A string's indexOf itself is 0, so the 14dp AbsoluteSizeSpan (size in dip)
                    // runs from 0 over content.length() characters of the built span text.
                    int start = content.indexOf(content);
                    int end = content.length() + start;
                    textSpan.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setHighlightColor(0);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(textSpan);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    //文本达到最大长度时，去掉末尾不完整的表情
    public static String trimIncompleteSticker(String text, int maxLength) {
        // Only text exactly at maxLength is examined; shorter or longer text is returned
        // unchanged.
        if (text.length() == maxLength) {
            int lastIndexOf = text.lastIndexOf("[");
            if (text.length() - lastIndexOf <= 15) {
                text = text.substring(0, lastIndexOf);
            }
        }
        return text;
    }
}
