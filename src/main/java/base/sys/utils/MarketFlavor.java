package base.sys.utils;

import java.util.Locale;

/**
 * Which app store this build is distributed through, by its channel (ChannelUtils, "Google Play"
 * unless the manifest names another).
 */
public final class MarketFlavor {

    private MarketFlavor() {
    }

    private static String channel() {
        String channel = ChannelUtils.getChannel();
        return channel == null ? "" : channel.toLowerCase(Locale.US);
    }

    public static boolean isGooglePlay() {
        String channel = channel();
        return channel.contains("google") || channel.contains("gp");
    }

    public static boolean isHuawei() {
        return channel().contains("huawei");
    }
}
