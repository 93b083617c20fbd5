/*
 * Keeps three sets of decimal id strings in the preference file "HashSetPref", each stored under a
 * key built from the logged-in user's uid and a tag. Every read loads a fresh copy. add and remove
 * read the set, change the copy, and write it back only if it actually changed.
 */
package com.lanvalix.model.pref.user;

import base.common.pref.PreferenceHelper;

import com.lanvalix.model.service.MeService;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets of user ids kept per logged-in user: users whose app can't chat, and conversations in which
 * I switched off the sensitive-words check for what I send or receive.
 */
public class HashSetPref extends PreferenceHelper {

    private static final String PREF = "HashSetPref";
    private static final String TAG_USER_NOT_SUPPORT_CHAT = "TAG_USER_NOT_SUPPORT_CHAT";
    private static final String TAG_MSG_SEND_SENSITIVE_SWITCH = "TAG_MSG_SEND_SENSITIVE_SWITCH";
    private static final String TAG_MSG_RECEIVE_SENSITIVE_SWITCH = "TAG_MSG_RECEIVE_SENSITIVE_SWITCH";

    private static String uidKey(String tag) {
        // The key depends on MeService.getMeUid(), so after switching users the same tag reads a
        // different set.
        return genKey(String.valueOf(MeService.getMeUid()), tag);
    }

    /**
     * A copy of the set stored under tag; empty when none.
     */
    public static HashSet<String> getHashSet(String tag) {
        Set<String> set = getStringSet(PREF, uidKey(tag));
        // Returns a new HashSet, so callers can change it freely; a missing set becomes empty.
        return null == set ? new HashSet<String>() : new HashSet<String>(set);
    }

    private static void saveHashSet(String tag, Set<String> set) {
        // Stores a copy, so later changes to the caller's set do not reach the saved value.
        saveStringSet(PREF, uidKey(tag), new HashSet<String>(set));
    }

    private static void add(String tag, long uid) {
        HashSet<String> set = getHashSet(tag);
        // HashSet.add returns false for a duplicate. Adding 42 twice saves only on the first call.
        if (set.add(String.valueOf(uid))) {
            saveHashSet(tag, set);
        }
    }

    private static void remove(String tag, long uid) {
        HashSet<String> set = getHashSet(tag);
        // Removing an id that is not present changes nothing, so nothing is written.
        if (set.remove(String.valueOf(uid))) {
            saveHashSet(tag, set);
        }
    }

    private static boolean contains(String tag, long uid) {
        // Ids are compared as decimal strings: uid 42 matches the stored "42".
        return getHashSet(tag).contains(String.valueOf(uid));
    }

    public static boolean isNotSupportChat(long uid) {
        return contains(TAG_USER_NOT_SUPPORT_CHAT, uid);
    }

    public static void saveNotSupportChatUser(long uid) {
        add(TAG_USER_NOT_SUPPORT_CHAT, uid);
    }

    public static void removeNotSupportChatUser(long uid) {
        remove(TAG_USER_NOT_SUPPORT_CHAT, uid);
    }

    /**
     * Replaces the whole set; null is ignored.
     */
    public static void saveNotSupportChatUsers(Set<String> uids) {
        // A null set is skipped, while an empty set clears every stored id.
        if (null != uids) {
            saveHashSet(TAG_USER_NOT_SUPPORT_CHAT, uids);
        }
    }

    public static boolean isCloseSendSensitiveCheck(long convId) {
        // Conversation ids live under their own tag, so they never mix with the not-support-chat
        // user ids.
        return contains(TAG_MSG_SEND_SENSITIVE_SWITCH, convId);
    }

    public static void saveCloseSendSensitiveCheck(long convId) {
        add(TAG_MSG_SEND_SENSITIVE_SWITCH, convId);
    }

    public static void resetCloseSendSensitiveCheck(long convId) {
        remove(TAG_MSG_SEND_SENSITIVE_SWITCH, convId);
    }

    public static boolean isCloseReceiveSensitiveCheck(long convId) {
        return contains(TAG_MSG_RECEIVE_SENSITIVE_SWITCH, convId);
    }

    public static void saveCloseReceiveSensitiveCheck(long convId) {
        add(TAG_MSG_RECEIVE_SENSITIVE_SWITCH, convId);
    }

    public static void resetCloseReceiveSensitiveCheck(long convId) {
        remove(TAG_MSG_RECEIVE_SENSITIVE_SWITCH, convId);
    }
}
