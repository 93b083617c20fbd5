// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for HMS Ads' AdvertisingIdClient (HMS Core libraries are not served; ads services are
 * not rebuilt). The OAID comes from HMS Core on the device, which this stand-in cannot reach, so
 * the call fails as it does on a device without HMS Core.
 */
public class AdvertisingIdClient {
    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }
}
