package com.game.sys.sensitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.game.pref.GameAssistPref;
import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.message.ConvType;

import json.JsonReader2;

/**
 * Chat text checks against the forbidden-word list the server sends (saved in GameAssistPref as a
 * JSON array): which listed word a text contains, whether a message should show the sensitive
 * warning, and the conversations and messages the user chose to trust. The list is read once
 * (init, or at first use) and dropped again by clear/release.
 */
public class SensitiveTextFilter {

    private static List<String> sWords;
    private static final Set<String> sTrustedConvs = new HashSet<>();
    private static final Set<String> sUnmaskedMsgs = new HashSet<>();

    public static synchronized void init() {
        sWords = loadWords();
    }

    public static synchronized void release() {
        sWords = null;
        sTrustedConvs.clear();
        sUnmaskedMsgs.clear();
    }

    public static synchronized void clear() {
        sWords = null;
    }

    /**
     * The first listed word the text contains (case ignored), or "" when none.
     */
    public static String findSensitiveWord(String text) {
        if (CheckUtils.isBlank(text)) {
            return "";
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words()) {
            if (lower.contains(word)) {
                return word;
            }
        }
        return "";
    }

    public static String getSensitiveWord(String text) {
        return findSensitiveWord(text);
    }

    public static String getSensitiveText(String text) {
        return findSensitiveWord(text);
    }

    public static String findSensitiveText(String text) {
        return findSensitiveWord(text);
    }

    public static String filter(String text) {
        return findSensitiveWord(text);
    }

    /**
     * The first listed word found as a whole word in the text (not inside a longer word), or "".
     */
    public static String findPerfectMatch(String text) {
        if (CheckUtils.isBlank(text)) {
            return "";
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words()) {
            int index = lower.indexOf(word);
            while (index != -1) {
                int end = index + word.length();
                boolean startOk = index == 0 || !Character.isLetterOrDigit(lower.charAt(index - 1));
                boolean endOk = end == lower.length() || !Character.isLetterOrDigit(lower.charAt(end));
                if (startOk && endOk) {
                    return word;
                }
                index = lower.indexOf(word, index + 1);
            }
        }
        return "";
    }

    /**
     * True when the message shows the sensitive warning: it holds a listed word and the user has
     * not unmasked it.
     */
    public static boolean isSensitive(String text) {
        if (CheckUtils.isBlank(text) || sUnmaskedMsgs.contains(text)) {
            return false;
        }
        return CheckUtils.isNotBlank(findSensitiveWord(text));
    }

    /**
     * True when the text holds a word of the password list.
     */
    public static boolean isPasswordRisky(String text) {
        return CheckUtils.isNotBlank(text) && SensitiveWordFilter.containsSensitiveWord(text);
    }

    public static void trustConv(long convId, ConvType convType) {
        sTrustedConvs.add(convKey(convId, convType));
    }

    public static void ignoreReceiveSensitive(long convId, ConvType convType) {
        sTrustedConvs.add(convKey(convId, convType));
    }

    public static void unmaskMsg(String msgId) {
        if (CheckUtils.isNotBlank(msgId)) {
            sUnmaskedMsgs.add(msgId);
        }
    }

    private static String convKey(long convId, ConvType convType) {
        return convId + "_" + convType;
    }

    private static synchronized List<String> words() {
        if (sWords == null) {
            sWords = loadWords();
        }
        return sWords;
    }

    private static List<String> loadWords() {
        List<String> words = new ArrayList<>();
        String json = GameAssistPref.getForbidList();
        if (CheckUtils.isNotBlank(json)) {
            JsonReader2 reader = new JsonReader2(json);
            if (reader.isValid()) {
                int size = reader.size();
                for (int i = 0; i < size; i++) {
                    String word = reader.getStringAt(i);
                    if (CheckUtils.isNotBlank(word)) {
                        words.add(word.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return words;
    }
}
