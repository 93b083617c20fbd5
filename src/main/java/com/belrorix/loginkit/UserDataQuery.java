/*
 * An immutable choice of which user fields to fetch. Its constructor is package-private, so other
 * code builds it through Builder, and build() copies the builder's current flags and bitmoji part
 * into a new query.
 */
package com.belrorix.loginkit;

/**
 * User data query: withDisplayName() asks for the display name, withExternalId() for the external id, withBitmoji() for the
 * bitmoji, withBitmojiQuery(..) sets the bitmoji part.
 */
public final class UserDataQuery {
    final boolean withDisplayName;
    final boolean withExternalId;
    final boolean withBitmoji;
    final BitmojiQuery bitmoji;

    UserDataQuery(boolean withDisplayName, boolean withExternalId, boolean withBitmoji, BitmojiQuery bitmoji) {
        this.withDisplayName = withDisplayName;
        this.withExternalId = withExternalId;
        this.withBitmoji = withBitmoji;
        this.bitmoji = bitmoji;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each flag starts false and can only be turned on. A builder can be reused, and each
         * build() takes its flags as they are at that moment.
         */
        private boolean withDisplayName;
        private boolean withExternalId;
        private boolean withBitmoji;
        private BitmojiQuery bitmoji;

        public Builder withDisplayName() {
            withDisplayName = true;
            return this;
        }

        public Builder withExternalId() {
            withExternalId = true;
            return this;
        }

        public Builder withBitmoji() {
            withBitmoji = true;
            return this;
        }

        /**
         * A later call replaces the earlier part, and null is accepted. Nothing links this to
         * withBitmoji, so either one can be set without the other.
         */
        public Builder withBitmojiQuery(BitmojiQuery bitmoji) {
            this.bitmoji = bitmoji;
            return this;
        }

        public UserDataQuery build() {
            return new UserDataQuery(withDisplayName, withExternalId, withBitmoji, bitmoji);
        }
    }
}
