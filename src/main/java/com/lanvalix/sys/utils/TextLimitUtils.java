/*
 * Enum of input places, each mapped by getMaxLength to a length or count limit, with two isLimit
 * checks built on it. FEED_CREATE, USER_WHAT_UP, USER_LIVED_PLACE and null have no mapping; for
 * them getMaxLength logs a message and returns 0. The checks likewise log and return false for
 * places they do not handle.
 */
package com.lanvalix.sys.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.Collection;

public enum TextLimitUtils {
    FEED_COMMENT,
    FEED_CREATE,
    USER_NAME,
    USER_LABELS,
    USER_LANGUAGE,
    USER_AUDIO,
    USER_WHAT_UP,
    USER_LIVED_PLACE,
    CHAT_TEXT,
    CHAT_IMAGE,
    CHAT_VIDEO,
    CHAT_VOICE,
    FEED_VIDEO,
    GROUP_SHARE_USER_LIMIT,
    VIDEO_TEXT_LIMIT,
    GROUP_INVITE_FRIEND_LIMIT;

    public static int getMaxLength(TextLimitUtils textLimitUtils) {
        if (FEED_COMMENT == textLimitUtils) {
            return 120;
        } else if (USER_NAME == textLimitUtils) {
            return 30;
        } else if (USER_LABELS == textLimitUtils || CHAT_VIDEO == textLimitUtils) {
            return 30;
        } else if (USER_LANGUAGE == textLimitUtils) {
            return 5;
        } else if(USER_AUDIO == textLimitUtils){
            return 10;
        } else if (CHAT_TEXT == textLimitUtils) {
            return 1000;
        } else if (CHAT_IMAGE == textLimitUtils) {
            return 20;
        } else if (FEED_VIDEO == textLimitUtils) {
            return 31000;
        } else if (GROUP_SHARE_USER_LIMIT == textLimitUtils) {
            return 10;
        } else if (GROUP_INVITE_FRIEND_LIMIT == textLimitUtils) {
            return 1;
        } else  if (VIDEO_TEXT_LIMIT == textLimitUtils) {
            return 50;
        } else if (CHAT_VOICE == textLimitUtils) {
            return 59;
        }
        TopLog.logMessage("TextLimitUtils 文本限制 getMaxLength 不支持的位置");
        return 0;
    }

    public static boolean isLimit(TextLimitUtils textLimitUtils, String text) {
        // Blank text counts as over the limit for every place, whether supported or not.
        if (CheckUtils.isBlank(text)) {
            return true;
        } else if (FEED_COMMENT == textLimitUtils || USER_NAME == textLimitUtils) {
            // Length is counted after trimming. For USER_NAME, "  Bob  " counts 3 and passes,
            // while 31 non-space characters exceed 30 and return true.
            return text.trim().length() < 1 || text.trim().length() > getMaxLength(textLimitUtils);
        } else {
            TopLog.logMessage("TextLimitUtils 文本限制 isLimit 不支持的位置:" + textLimitUtils);
        }

        return false;
    }

    public static boolean isLimit(TextLimitUtils textLimitUtils, Collection collection) {
        if (USER_LABELS == textLimitUtils || USER_LANGUAGE == textLimitUtils || CHAT_IMAGE == textLimitUtils) {
            if (CheckUtils.isEmptyCollection(collection)) {
                return false;
            } else {
                // Uses >=, so a collection already at the limit reports true. With a limit of 5
                // languages, 5 give true and 4 give false. An empty collection always passes.
                return collection.size() >= getMaxLength(textLimitUtils);
            }
        } else {
            TopLog.logMessage("TextLimitUtils 文本限制 isLimit 不支持的位置");
        }

        return false;
    }
}
