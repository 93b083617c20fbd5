/*
 * Turns chat text into a SpannableString with emoji expressions and tappable, colored links, and
 * keeps each result in SpannableCache under a caller-supplied id. buildText looks up the id first.
 * On a miss it runs the text through SmilyService, asks UrlUtils for the link ranges, and calls
 * applyLinks on each range to lay a click span and a color span over it. buildEmoji does only the
 * expression pass and does not use the cache. Both methods return null for blank or empty input,
 * or after logging any Throwable.
 */
package com.lanvalix.sys.store;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import app.links.LinkHandler;

import com.game.sys.sensitive.SensitiveWordFilter;
import com.lanvalix.common.url.LinkSpec;
import com.lanvalix.common.url.UrlClickableSpan;
import com.lanvalix.common.url.UrlUtils;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.model.emoji.SmilyService;

import java.util.List;

public class EmojiLinkUtils {

    /**
     * Appended to the text before the expression pass, so the built string is one character longer
     * than the input.
     */
    public static String SEPARATOR = " ";

    public static SpannableString buildText(final Activity context, CharSequence text, final long uid, final String id, final int linkTextColor) {
        try {
            if (!TextUtils.isEmpty(text)) {
                // A hit returns the stored string unchanged even if text differs, so each id must
                // stand for one fixed text. The link spans in a cached string keep the context and
                // uid of the call that first built it.
                SpannableString spanString = SpannableCache.get(id);
                if (CheckUtils.isNull(spanString)) {
                    spanString = SmilyService.getExpressionString(context, text + SEPARATOR, 1);
                    List<LinkSpec> urls = UrlUtils.getUrl(spanString);
                    if (!CheckUtils.isEmptyCollection(urls)) {
                        for (LinkSpec spec : urls) {
                            applyLinks(context,uid,spanString, spec.url, "", spec.start, spec.end,linkTextColor);
                        }
                    }
                    SpannableCache.put(id, spanString);
                }
                return spanString;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;

    }

    public static SpannableString buildEmoji(String content, long uid) {
        try {
            if (!CheckUtils.isBlank(content)) {
                return SmilyService.getExpressionString(AppInfoUtils.getAppContext(), content, 3);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    private static void applyLinks(final Activity context, final long uid, SpannableString spannableString,
                              final String url, final String linkCopy, int start, int end,final int linkTextColor) {
        if (CheckUtils.isNull(spannableString) || CheckUtils.isBlank(url)) {
            return;
        }
        // On tap, a url for which lacksRequiredWord is true goes to the tip screen first; every
        // other url opens directly through LinkHandler.
        spannableString.setSpan(new UrlClickableSpan() {

            @Override
            public void onClick(View widget) {
                // clicks from the system message account are reported
                if(uid==10000000L){
                    BigDataPoint.statExtra(BigDataPoint.message_im_systemmsg_click, "url", url);
                }
                if (SensitiveWordFilter.lacksRequiredWord(url)) {
                    GameNavigator.startJumpLinkTips(context, url);
                } else {
                    LinkHandler.openLinkWithId(context, url, linkCopy);
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the same exclusive range, so text inserted at either edge is neither
        // clickable nor colored. The color is looked up once, when the span is made, not on each
        // draw.
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(linkTextColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
