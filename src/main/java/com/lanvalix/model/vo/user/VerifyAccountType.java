/*
 * Lists the account kinds a user can verify with, each tied to an int code, and supports lookup by
 * code and JSON output of a list of kinds.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import json.JsonBuilder;

public enum VerifyAccountType {
    EMAIL(1), // 邮箱
    QQ(2), // QQ
    MOBILE(3), // 手机
    TWITTER(4), // Twitter
    FACEBOOK(5), //  Facebook
    UNKNOWN(0), // 未知
    ;
    private final int value;

    VerifyAccountType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order; any unmatched code, like 0 itself, returns UNKNOWN.
     */
    public static VerifyAccountType which(int value) {
        for (VerifyAccountType type : values()) {
            if (value == type.value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int code() {
        return value;
    }

    /**
     * Writes the codes as longs under "verify"; for example, [EMAIL, MOBILE] gives verify [1,3]. A
     * null list leaves the key out.
     */
    public static String dataToJson(List<VerifyAccountType> data) {
        JsonBuilder obj = new JsonBuilder();
        if (!CheckUtils.isNull(data)) {
            List<Long> verifies = new ArrayList<>();
            for (VerifyAccountType type : data) {
                verifies.add((long) type.value);
            }
            obj.putLongList("verify", verifies);
        }
        return obj.build().toString();
    }
}
