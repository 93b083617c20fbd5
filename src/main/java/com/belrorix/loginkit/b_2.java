package com.belrorix.loginkit;

/**
 * Bitmoji part of a user data query: b() asks for the avatar id, c() for the 2D avatar url.
 */
public final class b_2 {
    final boolean withAvatarId;
    final boolean withAvatarUrl;

    b_2(boolean withAvatarId, boolean withAvatarUrl) {
        this.withAvatarId = withAvatarId;
        this.withAvatarUrl = withAvatarUrl;
    }

    public static a_3 b() {
        return new a_3();
    }

    public static final class a_3 {
        private boolean withAvatarId;
        private boolean withAvatarUrl;

        public a_3 b() {
            withAvatarId = true;
            return this;
        }

        public a_3 c() {
            withAvatarUrl = true;
            return this;
        }

        public b_2 a() {
            return new b_2(withAvatarId, withAvatarUrl);
        }
    }
}
