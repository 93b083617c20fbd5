/*
 * Two integer constants, LARGE_AVATAR_IMG as 1 and CHAT_SEND_IMAGE as 2, kept as plain ints rather
 * than an enum.
 */
package com.game.model.vip;

public final class VipGuideTypeKt {
    public static final int CHAT_SEND_IMAGE = 2;
    public static final int LARGE_AVATAR_IMG = 1;
}
