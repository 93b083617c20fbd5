/*
 * A source-retention annotation whose int constants label where a charisma report came from: -1
 * unknown, 1 profile page, 2 small profile card, 3 IM page. Companion repeats the same values as
 * static fields, reachable through the COMPANION singleton.
 */
package com.game.model.charisma;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 魅力值上报来源
 * <p>
 * PROFILE_TYPE: 个人详情页面
 * SMALL_PROFILE_CARD_TYPE：小资料卡片
 * IM_TYPE：3 IM页面
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface CharismaSourceType {
    int UNKNOWN = -1;
    int PROFILE_TYPE = 1;
    int SMALL_PROFILE_CARD_TYPE = 2;
    int IM_TYPE = 3;

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        public static final int UNKNOWN = -1;
        public static final int PROFILE_TYPE = 1;
        public static final int SMALL_PROFILE_CARD_TYPE = 2;
        public static final int IM_TYPE = 3;
    }
}
