package com.game.ui.util;

import android.app.Activity;

import com.game.model.user.GameBuddyInfo;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.net.convert.ConvInfoConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import base.common.logger.TopLog;

/**
 * Keeps the uids (as strings) of the conversation list, in its order, and of the friends, sorted so
 * that friends one has chats with come first in chat order, then the other friends as listed.
 * The main screen fills both (onLoadMessageData, then dealFriendData when the friend list
 * arrives); the conversation and friend tabs rebuild them when they load.
 */
public class ObtainSortedFriendUidHelper {
    private static final List<String> messageUids = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> friendUids = Collections.synchronizedSet(new LinkedHashSet<>());

    public static List<String> getMessageUids() {
        return messageUids;
    }

    public static Set<String> getFriendUids() {
        return friendUids;
    }

    /** Reloads the conversation uids from the stored conversations. */
    public static void onLoadMessageData(Activity activity) {
        try {
            List<MDConvInfo> convInfos = ConvInfoConverter.getConvInfosWithDefault(true);
            messageUids.clear();
            if (convInfos != null) {
                for (MDConvInfo convInfo : convInfos) {
                    if (convInfo != null) {
                        messageUids.add(String.valueOf(convInfo.getConvId()));
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /** Rebuilds the friend uids from the friend list, chat partners first. */
    public static void dealFriendData(Activity activity, List<GameBuddyInfo> friends) {
        if (friends == null) {
            return;
        }
        Set<String> all = new LinkedHashSet<>();
        for (GameBuddyInfo friend : friends) {
            if (friend != null) {
                all.add(String.valueOf(friend.uid));
            }
        }
        Set<String> sorted = new LinkedHashSet<>();
        synchronized (messageUids) {
            for (String uid : messageUids) {
                if (all.contains(uid)) {
                    sorted.add(uid);
                }
            }
        }
        sorted.addAll(all);
        synchronized (friendUids) {
            friendUids.clear();
            friendUids.addAll(sorted);
        }
    }
}
