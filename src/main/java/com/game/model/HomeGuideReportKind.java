package com.game.model;

/**
 * Kind of user the home guide was shown to, reported with the guide.
 */
public enum HomeGuideReportKind {
    NEWUSER(1),
    OLDUSER(2),
    EXTENSIONUSER(3);

    public final int code;

    HomeGuideReportKind(int code) {
        this.code = code;
    }
}
