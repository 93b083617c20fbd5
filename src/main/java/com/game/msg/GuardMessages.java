/*
 * Turns guard events into chat messages and into their display text. sendGuardPush reads a push
 * payload, packs it into a protobuf GuardInfo and hands it to GameMsgSender, but only when the
 * sender is a friend. The three build methods map GameGuardInfo.code values 1 to 6 to localized
 * strings, each in a different output form. buildGuardText returns a plain String, and
 * buildGuardSpannable adds an inline remote image for code 6. buildGuardClickableText also turns
 * the strCareMe phrase in codes 2 and 5 into a coloured, underlined click target and sets up the
 * TextView to deliver clicks.
 */
package com.game.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameGuardInfo;

import json.JsonReader2;

import lib.basement.R;

import widget.ui.view.CenterImageSpan;

public class GuardMessages {

    /**
     * Handles a guard push: reads uid, code, displayName and link, and passes the guard info
     * on to the conversation with that user if the user is a friend.
     */
    public static void sendGuardPush(JsonReader2 jsonReader) {

        // All four fields are read before the friend check, so they are parsed even when the push
        // is then dropped.
        long uid = jsonReader.getLong("uid");
        int code = jsonReader.getInt("code");
        String displayName = jsonReader.getString("displayName");
        String link = jsonReader.getString("link");

        // For a non-friend the push is only logged at debug level and nothing is sent.
        if (RelationService.isFriend(uid)) {
            PbMessage.GuardInfo.Builder guardInfoBuilder = PbMessage.GuardInfo.newBuilder();
            guardInfoBuilder.setCode(code);
            // Protobuf string setters reject null, so a missing displayName or link becomes an
            // empty string.
            guardInfoBuilder.setDisplayName(CheckUtils.nullToEmptyString(displayName));
            guardInfoBuilder.setLink(CheckUtils.nullToEmptyString(link));

            // The built message is serialized to a ByteString and wrapped in a GameGuardInfo
            // before it is sent.
            GameGuardInfo guardInfo = new GameGuardInfo(guardInfoBuilder.build().toByteString());
            GameMsgSender.sendGuardInfo(uid, guardInfo);
        } else {
            TopLog.logDebug("GuardPushService not friend uid:" + uid);
        }
    }

    /**
     * Maps the code to a plain localized string. Any code outside 1 to 6 leaves msg null, so
     * callers must handle a null return. Codes 2 and 5 pass strCareMe as the second format
     * argument, codes 3 and 4 pass displayName twice, and code 6 uses a fixed string with no
     * displayName.
     */
    public static String buildGuardText(GameGuardInfo guardInfo) {
        String msg = null;
        String strCareMe = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
        switch (guardInfo.code) {
            case 1:
                msg = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
                break;
            case 2:
                msg = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, strCareMe);
                break;
            case 3:
                msg = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
                break;
            case 4:
                msg = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
                break;
            case 5:
                msg = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, strCareMe);
                break;
            case 6:
                msg = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);
                break;
        }
        return msg;
    }

    /**
     * Uses the same mapping as buildGuardText, with two differences. Unknown codes fall back to
     * the not-supported string instead of null, and code 6 returns a SpannableString with an image
     * span. textView is used only by that image drawable.
     */
    public static CharSequence buildGuardSpannable(TextView textView, GameGuardInfo guardInfo) {
        SpannableString spannableString;
        CharSequence target = null;
        String strCareMe = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
        target = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        switch (guardInfo.code) {
            case 1:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
                break;
            case 2:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, strCareMe);
                break;
            case 3:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
                break;
            case 4:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
                break;
            case 5:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, strCareMe);
                break;
            case 6:
                // 图片 + 文字
                String imageStubFmt = "%c";
                // A single character with code 17 is appended after the tip text as the slot that
                // the image span covers.
                String imagePlaceholder = String.format(imageStubFmt, 17);

                RemoteImageDrawable drawable = new RemoteImageDrawable(guardInfo.link, textView, null);
                CenterImageSpan span = new CenterImageSpan(drawable);

                String imageTip = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);

                target = spannableString = new SpannableString(imageTip + imagePlaceholder);

                // indexOf returns the first occurrence of that character. For example, a
                // 10-character tip gives start 10 and a span over 10 to 11, unless the tip itself
                // already contains that character.
                int start = (imageTip + imagePlaceholder).indexOf(17);
                spannableString.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
        return target;
    }

    /**
     * Works like buildGuardSpannable, but for codes 2 and 5 the strCareMe phrase is recoloured,
     * underlined and given clickableSpan. When isShowDetail is true, plain unstyled text is
     * returned instead. On every call, whatever the code, it also changes textView's highlight
     * colour and movement method.
     */
    public static CharSequence buildGuardClickableText(TextView textView, GameGuardInfo guardInfo, ClickableSpan clickableSpan, boolean isShowDetail) {
        SpannableString spannableString;
        CharSequence target;

        String tpStr = null;
        target = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        switch (guardInfo.code) {
            case 1:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_protect, guardInfo.displayName);
                break;
            case 2:

                // strCareMe is declared here, but its scope is the whole switch block. Case 5 must
                // therefore assign it again, because the assignment in case 2 does not run for
                // code 5.
                String strCareMe = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
                tpStr = ResourceUtils.getFormattedString(R.string.string_msg_guard_trap_broke_1, guardInfo.displayName, strCareMe);
                target = spannableString = new SpannableString(tpStr);

                if (!isShowDetail) {
                    // The span range starts at the first occurrence of strCareMe in the formatted
                    // text. If it starts at index 8 and is 4 characters long, the spans cover 8 to
                    // 12. This relies on the format string placing strCareMe in the text.
                    int token_start = tpStr.indexOf(strCareMe);
                    int token_len = strCareMe.length();

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3296FB")), token_start, token_start + token_len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), token_start, token_start + token_len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the click
                    // range, whereas the colour and underline spans grow with text inserted at
                    // their start.
                    spannableString.setSpan(clickableSpan,
                            token_start, token_start + token_len,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case 3:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_protect, guardInfo.displayName, guardInfo.displayName);
                break;
            case 4:
                target = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_rebound, guardInfo.displayName, guardInfo.displayName);
                break;
            case 5:
                strCareMe = ResourceUtils.getString2(R.string.string_msg_guard_protect_1);
                tpStr = ResourceUtils.getFormattedString(R.string.string_msg_guard_rebound_broke_1, guardInfo.displayName, strCareMe);
                target = spannableString = new SpannableString(tpStr);
                if (!isShowDetail) {
                    int token_start = tpStr.indexOf(strCareMe);
                    int token_len = strCareMe.length();

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3296FB")), token_start, token_start + token_len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), token_start, token_start + token_len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(clickableSpan,
                            token_start, token_start + token_len,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case 6:
                // 图片 + 文字
                String imageStubFmt = "%c";
                String imagePlaceholder = String.format(imageStubFmt, 17);

                RemoteImageDrawable drawable = new RemoteImageDrawable(guardInfo.link, textView, null);
                CenterImageSpan span = new CenterImageSpan(drawable);

                String imageTip = ResourceUtils.getString2(R.string.string_msg_guard_protect_begin);

                target = spannableString = new SpannableString(imageTip + imagePlaceholder);

                int start = (imageTip + imagePlaceholder).indexOf(17);
                spannableString.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
        // Colour 0 is fully transparent, so tapping the clickable span shows no highlight
        // background.
        textView.setHighlightColor(0);
        // LinkMovementMethod routes touch events to ClickableSpan; without it the phrase would not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return target;
    }
}
