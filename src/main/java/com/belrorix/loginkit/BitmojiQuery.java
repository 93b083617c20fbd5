package com.belrorix.loginkit;

/**
 * Bitmoji part of a user data query: withAvatarId() asks for the avatar id, withAvatarUrl() for the 2D avatar url.
 */
public final class BitmojiQuery {
    final boolean withAvatarId;
    final boolean withAvatarUrl;

    BitmojiQuery(boolean withAvatarId, boolean withAvatarUrl) {
        this.withAvatarId = withAvatarId;
        this.withAvatarUrl = withAvatarUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean withAvatarId;
        private boolean withAvatarUrl;

        public Builder withAvatarId() {
            withAvatarId = true;
            return this;
        }

        public Builder withAvatarUrl() {
            withAvatarUrl = true;
            return this;
        }

        public BitmojiQuery build() {
            return new BitmojiQuery(withAvatarId, withAvatarUrl);
        }
    }
}
