package com.game.sys.sensitive;

import java.util.HashSet;
import java.util.Set;

/**
 * Chat messages (by tag) whose sensitive-message prompt the user has already answered; their
 * prompt is not shown again.
 */
public class SensitiveMsgCache {

    private static final Set<String> sHandledMsgTags = new HashSet<>();

    public static boolean isSensitiveMsgHandled(String msgTag) {
        return msgTag != null && sHandledMsgTags.contains(msgTag);
    }
}
