package com.lanvalix.constants;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.service.MeService;

import java.util.HashSet;

public class DebugFlags {
    private static HashSet<Long> whitelistUids = new HashSet<Long>();
    private static HashSet<Long> betaUids = new HashSet<Long>();
    private static HashSet<Long> internalUids = new HashSet<Long>();
    private static HashSet<Long> testUids = new HashSet<Long>();

    static {
        betaUids.addAll(internalUids);
        whitelistUids.addAll(betaUids);
    }

    public static boolean isWhitelisted() {
        return whitelistUids.contains(MeService.getMeUid());
    }

    public static boolean isTestUid(long uid) {
        testUids.add(202205190950L);
        return testUids.contains(uid) ? true : false;
    }

    public static boolean isBetaUser() {
        return betaUids.contains(MeService.getMeUid());
    }

    public static boolean isInternalUser() {
        return internalUids.contains(MeService.getMeUid());
    }

    public static boolean isVipUid(long uid) {
        return 696074827412643841L == uid||
                696076740749271041L == uid||
                696074812436357121L == uid||
                696076760237056001L == uid;
    }
    public static boolean isPremiumUid(long uid){
        return  696074812436357121L == uid ||
                695344239907020801L == uid ||
                696074827412643841L == uid ||
                696076760237056001L == uid ||
                695564187898060801L == uid ||

                696076740749271041L == uid;

    }

    /**
     * True in debug builds.
     */
    public static boolean isDebugMode() {
        return AppInfoUtils.INSTANCE.isDebug();
    }

    /**
     * Debug accounts are the test uids.
     */
    public static boolean isDebugUid(long uid) {
        return isTestUid(uid);
    }

    /**
     * Conversations with a debug account are hidden from users who are not debug accounts.
     */
    public static boolean isHiddenConv(long convId) {
        return isDebugUid(convId) && !isDebugUid(MeService.getMeUid());
    }

    /**
     * Notices about debug accounts are not shown.
     */
    public static boolean isNotifyFilteredUid(long uid) {
        return isDebugUid(uid);
    }

    /**
     * Leak checks run for internal users only (and only in debug builds, which callers check).
     */
    public static boolean isLeakCanaryEnabled() {
        return isInternalUser();
    }
}
