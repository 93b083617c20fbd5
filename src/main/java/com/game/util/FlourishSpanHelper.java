/*
 * Renders game-room event messages as rich text on a TextView, highlighting the names and numbers
 * they contain in one color. Each FlourishType case reads its own positional arguments and formats
 * a string resource. It then finds every argument in the result by formatting the same resource
 * again with that argument left as literal placeholder text, and searching for it. A
 * ForegroundColorSpan is attached over each range, and one case also swaps a marker in the text
 * for a coin icon. Every case runs inside its own catch-all, so any failure is only logged at
 * debug level and the TextView keeps whatever text it had.
 */
package com.game.util;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.goods.GuardOrShield;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import logging2.GameLog;
import widget.ui.view.CenterImageSpan;

public class FlourishSpanHelper {
    /**
     * The meaning of parms depends on the case: one value for BEING_KICK_OUT, three for the two
     * kick cases, four for SHIELD_REMAINDER_HP, and two for the others. A shorter array throws
     * inside that case's try and is logged, so nothing is shown.
     */
    public static void setFlourishText(TextView textView, FlourishType flourishType, String... parms) {
        // Switching on a null flourishType throws NullPointerException here, outside every try
        // block; a type with no case below leaves the view untouched.
        switch (flourishType) {
            case SPEND_COIN_TO_KICK:
                try {
                    String username = parms[0];
                    String targetName = parms[1];
                    String coin = parms[2];

                    // each argument's position is found by formatting with its own placeholder left in place
                    int usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_tips_1, "%1$s", targetName, coin).indexOf("%1$s");
                    // End indices are exclusive, as setSpan expects, and use the length of the
                    // real value rather than of the placeholder.
                    int usernameEndIndex = usernameStartIndex + username.length();
                    // Only the text before an argument decides where it starts, so later arguments
                    // may stay as placeholders. With the example above, the probe "Ann kicked %2$s
                    // for %3$s coins" puts the target at 11 to 13, and the next probe puts the
                    // coin at 18 to 20, matching "Ann kicked Bo for 50 coins".
                    int targetNameStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_tips_1, username, "%2$s", "%3$s").indexOf("%2$s");
                    int targetNameEndIndex = targetNameStartIndex + targetName.length();
                    int coinStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_tips_1, username, targetName, "%3$s").indexOf("%3$s");
                    int coinEndIndex = coinStartIndex + coin.length();

                    // Formatted last with all real values; the ranges found above hold because
                    // each probe matches this text character for character up to its placeholder.
                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getFormattedString(R.string.string_kick_tips_1, username, targetName, coin));

                    // Each range gets a fresh span object, because passing a span that is already
                    // attached to setSpan again would only move it to the new range.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            targetNameStartIndex, targetNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            coinStartIndex, coinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("SPEND_COIN_TO_KICK throwable: " + throwable.getMessage());
                }

                break;
            case BEING_KICK_OUT:
                try {
                    String username = parms[0];
                    // Single-argument case: the offset is taken from the raw, unformatted
                    // template. It equals the offset in the formatted text because only the text
                    // before %s decides it, and that text comes out of formatting unchanged.
                    int usernameStartIndex = ResourceUtils.getString2(R.string.string_being_kick_out).indexOf("%s");
                    int usernameEndIndex = usernameStartIndex + username.length();
                    SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_being_kick_out, username));
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("BEING_KICK_OUT throwable: " + throwable.getMessage());
                }

                break;
            case NO_SHILED_GUARD_BEING_KICK_OUT:
                try {
                    final String playerName = parms[0];
                    final String targetName = parms[1];
                    String coin = parms[2];

                    int usernameStartIndex;
                    int usernameEndIndex;
                    int targetNameStartIndex;
                    int targetNameEndIndex;
                    int coinStartIndex;
                    int coinEndIndex;

                    // Same three-probe technique as the coin-kick case, on a different template
                    // and with playerName as the first argument.
                    usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_flourish_tips, "%1$s", targetName, coin)
                            .indexOf("%1$s");

                    usernameEndIndex = usernameStartIndex + playerName.length();
                    targetNameStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_flourish_tips, playerName, "%2$s", "%3$s")
                            .indexOf("%2$s");

                    targetNameEndIndex = targetNameStartIndex + targetName.length();
                    coinStartIndex = ResourceUtils.getFormattedString(R.string.string_kick_flourish_tips, playerName, targetName, "%3$s")
                            .indexOf("%3$s");
                    coinEndIndex = coinStartIndex + coin.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getFormattedString(R.string.string_kick_flourish_tips, playerName, targetName, coin));

                    // Here the coin range is set before the target range; each span is its own
                    // object with its own range, so the order does not change what is drawn.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            coinStartIndex, coinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            targetNameStartIndex, targetNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // A Drawable starts with empty bounds, so the icon is given a fixed 16dp
                    // square before it is wrapped in the span that draws it.
                    Drawable icon = ResourceUtils.getDrawable2(R.drawable.ic_coin_game_room);
                    icon.setBounds(0, 0, ResourceUtils.dipToPx(16.0F), ResourceUtils.dipToPx(16.0F));
                    CenterImageSpan imageSpan = new CenterImageSpan(icon);

                    // the coin icon replaces the "***" marker in the text
                    String flag = "***";
                    // The marker is searched for in the final text, and only its first occurrence
                    // is used. If it is absent, icStart is -1, setSpan throws, and the color spans
                    // already added are never shown.
                    int icStart = spannableString.toString().indexOf(flag);
                    spannableString.setSpan(imageSpan, icStart, icStart + flag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("NO_SHILED_GUARD_BEING_KICK_OUT throwable: " + throwable.getMessage());
                }

                break;
            case START_REBOUND:
                try {
                    String playerName = parms[0];
                    String targetName = parms[1];

                    int usernameStartIndex;
                    int usernameEndIndex;
                    int targetNameStartIndex;
                    int targetNameEndIndex;

                    // Two-argument form of the probe technique: the first probe leaves %1$s in
                    // place, and the second keeps the real player name and leaves %2$s.
                    usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_shield_rebound_tips, "%1$s", targetName)
                            .indexOf("%1$s");
                    usernameEndIndex = usernameStartIndex + playerName.length();
                    targetNameStartIndex = ResourceUtils.getFormattedString(R.string.string_shield_rebound_tips, playerName, "%2$s").indexOf("%2$s");
                    targetNameEndIndex = targetNameStartIndex + targetName.length();

                    SpannableString spannableString = new SpannableString(
                            ResourceUtils.getFormattedString(R.string.string_shield_rebound_tips, playerName, targetName));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            targetNameStartIndex, targetNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("START_REBOUND throwable: " + throwable.getMessage());
                }

                break;
            case USE_SHIELD:
                try {
                    String playerName = parms[0];
                    String targetName = parms[1];

                    int usernameStartIndex;
                    int usernameEndIndex;
                    int targetNameStartIndex;
                    int targetNameEndIndex;

                    // Same two-probe layout as START_REBOUND, applied to the shield-use template.
                    usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_use_shield, "%1$s", targetName)
                            .indexOf("%1$s");
                    usernameEndIndex = usernameStartIndex + playerName.length();
                    targetNameStartIndex = ResourceUtils.getFormattedString(R.string.string_use_shield, playerName, "%2$s").indexOf("%2$s");
                    targetNameEndIndex = targetNameStartIndex + targetName.length();

                    SpannableString spannableString = new SpannableString(
                            ResourceUtils.getFormattedString(R.string.string_use_shield, playerName, targetName));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            targetNameStartIndex, targetNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("USE_SHIELD throwable: " + throwable.getMessage());
                }

                break;
            case SHIELD_NO_HP:
                try {
                    String username = parms[0];
                    String type = parms[1];
                    // type is matched against the string form of each constant's value(); a type
                    // that matches neither branch sets no text and raises nothing.
                    if (CheckUtils.isEqual(type, GuardOrShield.GUARD.value() + "")) {

                        // As in BEING_KICK_OUT, the offset comes from the raw template's %s, so
                        // only one placeholder is expected here.
                        int usernameStartIndex = ResourceUtils.getString2(R.string.string_guard_broken).indexOf("%s");
                        int usernameEndIndex = usernameStartIndex + username.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_guard_broken, username));
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                                usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        textView.setText(spannableString);
                    } else if (CheckUtils.isEqual(type, GuardOrShield.SHIELD.value() + "")) {
                        int usernameStartIndex = ResourceUtils.getString2(R.string.string_shield_broken).indexOf("%s");
                        int usernameEndIndex = usernameStartIndex + username.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_shield_broken, username));
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                                usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        textView.setText(spannableString);
                    }
                } catch (Throwable throwable) {
                    GameLog.logDebug("SHIELD_NO_HP throwable: " + throwable.getMessage());
                }

                break;
            case SHIELD_REMAINDER_HP:
                try {
                    String playerName = parms[0];
                    String type = parms[1];
                    String cost = parms[2];
                    String remainder = parms[3];
                    int usernameStartIndex;
                    int usernameEndIndex;
                    int costStartIndex;
                    int costEndIndex;
                    int remainderStartIndex;
                    int remainderEndIndex;

                    // Here type is compared with the constant's name() rather than its value() as
                    // in SHIELD_NO_HP. Any type other than the shield name falls through to the
                    // guard template.
                    if (CheckUtils.isEqual(type, GuardOrShield.SHIELD.name())) {
                        usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_shield_remainder_hp, "%1$s", cost, remainder)
                                .indexOf("%1$s");
                        usernameEndIndex = usernameStartIndex + playerName.length();

                        costStartIndex = ResourceUtils.getFormattedString(R.string.string_shield_remainder_hp, playerName, "%2$s", "%3$s")
                                .indexOf("%2$s");
                        costEndIndex = costStartIndex + cost.length();

                        // The third probe keeps playerName and cost real, so the remainder's start
                        // accounts for both of their lengths.
                        remainderStartIndex = ResourceUtils.getFormattedString(R.string.string_shield_remainder_hp, playerName, cost, "%3$s")
                                .indexOf("%3$s");
                        remainderEndIndex = remainderStartIndex + remainder.length();
                    } else {
                        usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_remainder_hp, "%1$s", cost, remainder)
                                .indexOf("%1$s");
                        usernameEndIndex = usernameStartIndex + playerName.length();

                        costStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_remainder_hp, playerName, "%2$s", "%3$s")
                                .indexOf("%2$s");
                        costEndIndex = costStartIndex + cost.length();

                        remainderStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_remainder_hp, playerName, cost, "%3$s")
                                .indexOf("%3$s");
                        remainderEndIndex = remainderStartIndex + remainder.length();
                    }

                    SpannableString spannableString;

                    // The same test that picked the offsets picks the text here; both must use the
                    // same template or the ranges would not line up.
                    if (CheckUtils.isEqual(type, GuardOrShield.SHIELD.name())) {
                        spannableString = new SpannableString(
                                ResourceUtils.getFormattedString(R.string.string_shield_remainder_hp, playerName, cost, remainder));
                    } else {
                        spannableString = new SpannableString(
                                ResourceUtils.getFormattedString(R.string.string_guard_remainder_hp, playerName, cost, remainder));
                    }

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            costStartIndex, costEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            remainderStartIndex, remainderEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("SHIELD_REMAINDER_HP throwable: " + throwable.getMessage());
                }

                break;
            case GUARD_TIPS:

                try {
                    String playerName = parms[0];
                    String guard = parms[1];

                    int usernameStartIndex;
                    int usernameEndIndex;
                    int targetNameStartIndex;
                    int targetNameEndIndex;

                    // The second argument, named guard, is highlighted through the target-name
                    // variables.
                    usernameStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_tips, "%1$s", guard)
                            .indexOf("%1$s");
                    usernameEndIndex = usernameStartIndex + playerName.length();
                    targetNameStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_tips, playerName, "%2$s").indexOf("%2$s");
                    targetNameEndIndex = targetNameStartIndex + guard.length();

                    SpannableString spannableString = new SpannableString(
                            ResourceUtils.getFormattedString(R.string.string_guard_tips, playerName, guard));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            usernameStartIndex, usernameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            targetNameStartIndex, targetNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("GUARD_TIPS throwable: " + throwable.getMessage());
                }

                break;
        }
    }
}
