/*
 * Masks forbidden words in a chat message, but only where a match stands as a whole word.
 * maskSensitiveWords strips digits, spaces and symbols, lowercases the text, and records each
 * entry's occurrences in the stripped text, keeping a map from stripped index to original index.
 * collectMaskRanges turns those matches into ranges of the original text. It keeps a match only
 * when the characters on either side are boundary characters or the text's ends. applyMasks then
 * replaces the kept ranges with "***" in ascending order. The result is null whenever nothing was
 * replaced, so callers must treat null as "keep the original text".
 */
package com.game.sys.sensitive;

import base.common.utils.CheckUtils;

import app.game.GameApiRequests;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import json.JsonReader2;
import logging2.GameLog;
import app.game.pref.GameAssistPref;

public class SensitiveWordMasker {

    /**
     * 消息敏感词过滤
     */
    public static String maskSensitiveWords(String msgText) {
        // Starts the shared SensitiveTimer; the "6", "10" and "11" lines log elapsed time at each
        // stage.
        SensitiveTimer.markStart();
        String wordAccount = GameAssistPref.getForbidList();
        String msgTextTmp = null;
        if (CheckUtils.isNotBlank(wordAccount)) {
            try {
                JsonReader2 wordJsonObj = new JsonReader2(wordAccount);
                if (wordJsonObj.isValid() && !wordJsonObj.isEmpty()) {
                    int length = wordJsonObj.size();

                    // matchedRange maps each match's start to its inclusive end, both in
                    // stripped-text indices. msgTextIndexRange maps each stripped index back to
                    // the message index it came from.
                    Map<Integer, Integer> matchedRange = new HashMap<>();
                    Map<Integer, Integer> msgTextIndexRange = new HashMap<>();
                    StringBuilder sb = new StringBuilder();
                    char[] content = msgText.toCharArray();
                    for (int i = 0; i < msgText.length(); i++) {
                        if (!"\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc".contains("" + content[i])) {
                            msgTextIndexRange.put(sb.length(), i);
                            sb.append(content[i]);
                        }
                    }
                    String sc = sb.toString().toLowerCase();

                    SensitiveTimer.logElapsed("6");
                    for (int i = 0; i < length; i++) {
                        String sensitiveWord = wordJsonObj.getString(i).toLowerCase();
                        //匹配开始位置
                        int index = sc.indexOf(sensitiveWord);
                        while (index != -1) {
                            if (matchedRange.containsKey(index)) {
                                //start,end
                                if (matchedRange.get(index) + 1 - index < sensitiveWord.length()) {
                                    matchedRange.put(index, sensitiveWord.length() + index - 1);
                                }
                            } else {
                                matchedRange.put(index, sensitiveWord.length() + index - 1);
                            }
                            // Searching again from one past the match start finds overlapping
                            // occurrences; for example, "aa" in "aaa" is found at 0 and at 1.
                            index = sc.indexOf(sensitiveWord, ++index);
                        }
                    }
                    SensitiveTimer.logElapsed("10");
                    Map<Integer, Integer> exclusionFinal = new HashMap<>();

                    if (matchedRange.size() > 0) {
                        collectMaskRanges(exclusionFinal, msgTextIndexRange, matchedRange, msgText);
                    }

                    // Keys are sorted so applyMasks can shift later offsets by the length change
                    // of earlier replacements.
                    if (exclusionFinal.size() > 0) {
                        Object[] objects = exclusionFinal.keySet().toArray();
                        Arrays.sort(objects);
                        msgTextTmp = applyMasks(objects, exclusionFinal, msgText, "***");
                    }
                }
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        } else {
            // A blank forbid list requests a refresh through refreshGameConfigForbid, and the
            // method returns null.
            GameApiRequests.refreshGameConfigForbid(true);
        }
        SensitiveTimer.logElapsed("11");

        return msgTextTmp;
    }

    /**
     * Each range is [start, end) in the original message. plusNum carries the total length change
     * so far. Example: with ranges (2,6) and (10,14), the first swaps 4 characters for 3, so
     * plusNum becomes -1 and the second replaces [9,13). A range that throws is logged and left
     * unchanged.
     */
    private static String applyMasks(Object[] objects, Map<Integer, Integer> exclusionFinal, String msgText, String maskWord) {
        StringBuilder stringBuilder = new StringBuilder(msgText);
        int plusNum = 0;

        int sensitiveLength = maskWord.length();

        for (Object ks : objects) {
            try {
                String sensitive = msgText.substring((Integer) ks, exclusionFinal.get(ks));
                int n1 = (int) ks + plusNum;
                int n2 = exclusionFinal.get(ks) + plusNum;
                plusNum += sensitiveLength - sensitive.length();

                stringBuilder.replace(n1, n2, maskWord);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 判断可替换的匹配索引
     */
    private static void collectMaskRanges(Map<Integer, Integer> exclusionFinal, Map<Integer, Integer> msgTextIndexRange,
                                          Map<Integer, Integer> matchedRange, String msgText) {
        // Keys and values here are stripped-text indices and are translated to message indices
        // through msgTextIndexRange.
        Set<Map.Entry<Integer, Integer>> entrySet = matchedRange.entrySet();
        Iterator<Map.Entry<Integer, Integer>> iterator = entrySet.iterator();
        // Characters in this string count as word boundaries next to a match.
        char[] content = " \n\r,.?،؟!".toCharArray();
        Map.Entry<Integer, Integer> preValue = null;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> value = iterator.next();
            /*
             * 往前往后各取一位，检测是否为标点符号或者起始/结束位置
             * */
            int start = msgTextIndexRange.get(value.getKey()) - 1;
            // start and end are the message positions just before and just after the match.
            // Example: for "hi bad guy" with the entry "bad", the match covers 3..5, so start is 2
            // and end is 6, and both are spaces.
            int end = msgTextIndexRange.get(value.getValue()) + 1;

            /*
             * 与上一个已替换的范围重叠时跳过
             * */
            if (CheckUtils.isNotNull(preValue)) {
                // preValue is the last range actually recorded, not merely the last one seen.
                int startPre = msgTextIndexRange.get(preValue.getKey()) + 1;
                int endPre = msgTextIndexRange.get(preValue.getValue()) + 1;
                if ((end > startPre && end <= endPre)
                        || (endPre > start && endPre <= end)) {
                    continue;
                }
            }

            //判断字符串是否为标点符号(content中的标点符号)
            char[] result = msgText.toCharArray();
            int length = result.length;
            boolean masked = false;
            // Both neighbours lie inside the text, so both must be boundary characters before
            // (start, end) is recorded.
            if (length > end && start >= 0) {
                boolean f1 = false;
                for (int i = 0; i < content.length; i++) {
                    if (result[start] == content[i]) {
                        f1 = true;
                        break;
                    }
                }

                if (f1) {
                    boolean f2 = false;
                    for (int i = 0; i < content.length; i++) {
                        if (result[end] == content[i]) {
                            f2 = true;
                            break;
                        }
                    }

                    if (f2) {
                        exclusionFinal.put(start, end);
                        masked = true;
                    }
                }
            } else if (start >= 0) {
                for (int i = 0; i < content.length; i++) {
                    if (result[start] == content[i]) {
                        exclusionFinal.put(start, end);
                        masked = true;
                        break;
                    }
                }
            } else if (result.length > end) {
                for (int i = 0; i < content.length; i++) {
                    if (result[end] == content[i]) {
                        exclusionFinal.put(0, end);
                        masked = true;
                        break;
                    }
                }
            } else {
                // The match spans the whole message, so everything is masked and no further ranges
                // are considered.
                exclusionFinal.put(0, result.length);
                break;
            }

            // 只有加入替换的范围才作为上一个范围
            if (!masked) {
                // A rejected match does not become preValue, so the next overlap test still
                // compares against the last recorded range.
                continue;
            }
            preValue = value;
        }
    }
}
