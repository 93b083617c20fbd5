package com.belrorix.loginkit;

/**
 * User data query: c() asks for the display name, d() for the external id, e() for the
 * bitmoji, b(..) sets the bitmoji part.
 */
public final class h_2 {
    final boolean withDisplayName;
    final boolean withExternalId;
    final boolean withBitmoji;
    final b_2 bitmoji;

    h_2(boolean withDisplayName, boolean withExternalId, boolean withBitmoji, b_2 bitmoji) {
        this.withDisplayName = withDisplayName;
        this.withExternalId = withExternalId;
        this.withBitmoji = withBitmoji;
        this.bitmoji = bitmoji;
    }

    public static a_3 b() {
        return new a_3();
    }

    public static final class a_3 {
        private boolean withDisplayName;
        private boolean withExternalId;
        private boolean withBitmoji;
        private b_2 bitmoji;

        public a_3 c() {
            withDisplayName = true;
            return this;
        }

        public a_3 d() {
            withExternalId = true;
            return this;
        }

        public a_3 e() {
            withBitmoji = true;
            return this;
        }

        public a_3 b(b_2 bitmoji) {
            this.bitmoji = bitmoji;
            return this;
        }

        public h_2 a() {
            return new h_2(withDisplayName, withExternalId, withBitmoji, bitmoji);
        }
    }
}
