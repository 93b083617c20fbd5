/*
 * Keeps two static lookup tables built from a server config response: a set of enter ids and a map
 * from event name to link. parseEventConfig fills them and clears both first, so each call
 * replaces the previous config entirely. isValidEnterId and matchEventLink only read those tables,
 * so they find nothing until a config has been parsed. parseEventName pulls the event name out of
 * a link whose path is "/game/type".
 */
package com.game.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;

import base.common.utils.CheckUtils;
import json.JsonReader2;

public class EventLinkParser {
    public static String lastEventName;
    private static final HashSet<Integer> enterIds = new HashSet<>();
    private static final HashMap<String, String> eventLinks = new HashMap<>();

    public static String parseEventName(String eventLink) {
        String eventName = null;
        Uri u = Uri.parse(eventLink);
        if ("/game/type".equalsIgnoreCase(u.getPath())) {
            eventName = u.getQueryParameter("eventName");
            if (!CheckUtils.isNotBlank(eventName)) {
                eventName = null;
            }
        }
        return eventName;
    }

    /**
     * Returns the parsed id when it is in enterIds, otherwise 0, so 0 doubles as "not found";
     * non-numeric text such as "abc" throws during parsing, which is swallowed and also yields 0.
     */
    public static int isValidEnterId(String displayCaption) {
        try {
            int enterId = Integer.parseInt(displayCaption);
            for (int id : enterIds) {
                if (id == enterId) {
                    return enterId;
                }
            }
        } catch (Throwable err) {
        }
        return 0;
    }

    /**
     * Returns the first configured event name found anywhere in the link; HashMap iteration order
     * is unspecified, so when several names occur in one link, which one is returned is not fixed.
     */
    public static String matchEventLink(String link) {
        for (String eventName : eventLinks.keySet()) {
            if (link.contains(eventName)) {
                return eventName;
            }
        }
        return null;
    }

    public static void parseEventConfig(String response) {
        // Clearing before the validity check means an empty or invalid response leaves both tables
        // empty rather than keeping the old config.
        enterIds.clear();
        eventLinks.clear();
        if (CheckUtils.isValidString(response)) {
            JsonReader2 jsRoot = new JsonReader2(response);
            JsonReader2 jsResult = jsRoot.getNode("result");
            if (CheckUtils.isNotNull(jsResult)) {
                JsonReader2 jsGames = jsResult.getNode("game");
                if (CheckUtils.isNotNull(jsGames) && jsGames.isArray()) {
                    for (int i = 0, len = jsGames.size(); i < len; i++) {
                        JsonReader2 jsGame = jsGames.getArrayNode(i);
                        int enterId = jsGame.getInt("enterId");
                        // A nonzero enterId is taken directly; an entry with 0 is treated as a
                        // group whose "games" children supply the ids, and those child ids are
                        // added even when they are 0.
                        if (enterId != 0) {
                            enterIds.add(enterId);
                        } else {
                            JsonReader2 jsSubGames = jsGame.getNode("games");
                            if (null != jsSubGames && jsSubGames.isArray()) {
                                for (int j = 0, leng = jsSubGames.size(); j < leng; j++) {
                                    JsonReader2 jsSubGame = jsSubGames.getArrayNode(j);
                                    int enterId2 = jsSubGame.getInt("enterId");
                                    enterIds.add(enterId2);
                                }
                            }
                        }
                    }
                }
                JsonReader2 jsActivity = jsResult.getNode("event");
                if (CheckUtils.isNotNull(jsActivity) && jsActivity.isArray()) {
                    for (int i = 0, len = jsActivity.size(); i < len; i++) {
                        JsonReader2 jsItem = jsActivity.getArrayNode(i);
                        // Only links that yield a non-blank event name are stored; when two
                        // entries give the same name, the later link overwrites the earlier one.
                        String link = jsItem.getString("link");
                        String eventName = parseEventName(link);
                        if (CheckUtils.isNotBlank(eventName)) {
                            eventLinks.put(eventName, link);
                        }
                    }
                }
            }
        }
    }
}
