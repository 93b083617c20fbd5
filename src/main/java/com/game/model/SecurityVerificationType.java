/*
 * Lists verification methods, each with a fixed integer code. It converts a code back to a
 * constant and maps a constant to a LoginType.
 */
package com.game.model;

import base.auth.model.LoginType;

public enum SecurityVerificationType {
    Other(-1),
    Phone(0),
    Facebook(1),
    Answer(2),
    SnapChat(3),
    Google(4),
    Huawei(5),
    ;
    public final int code;

    SecurityVerificationType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. An
     * unknown code such as 9 falls back to Other, so the result is never null.
     */
    public static SecurityVerificationType valueOf(int value) {
        SecurityVerificationType[] types;
        int length = (types = values()).length;

        for(int i = 0; i < length; ++i) {
            SecurityVerificationType event = types[i];
            if (value == event.value()) {
                return event;
            }
        }

        return Other;
    }

    public static LoginType toLoginType(SecurityVerificationType type) {
        // Answer, Other and a null argument all fail every comparison, so each maps to
        // LoginType.Unknown.
        return type == Phone ? LoginType.MOBILE : (type == Facebook ? LoginType.Facebook : (type == SnapChat ? LoginType.SnapChat : (type == Google ? LoginType.Google : (type == Huawei ? LoginType.Huawei : LoginType.Unknown))));
    }
}
