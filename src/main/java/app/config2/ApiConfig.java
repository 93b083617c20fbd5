/*
 * Keeps the test endpoints for the HTTP API and the socket server in one preference store named
 * "ApiChangePref", and mirrors them into static fields of ApiConstants and ServerConstants.
 * loadTestApis copies the stored values, or built-in defaults, into those fields. setTestApis sets
 * the fields and writes the same keys back, so a later loadTestApis returns what was set.
 * formatLinkInfo only turns such values into display text and touches no state.
 */
package app.config2;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.pref.PreferenceHelper;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.ServerConstants;

public class ApiConfig extends PreferenceHelper {

    public static void loadTestApis() {
        // Key strings here must match the ones setTestApis saves under; a key that was never saved
        // yields the default given here.
        ApiConstants.apiHttp = getApiPref("ApiHttpTest", "https://api-test.service.example");
        ApiConstants.apiHttps = getApiPref("ApiHttpsTest", "https://api-test.service.example:443");
        ServerConstants.serverHost = getApiPref("ApiSocketTest", "203.0.113.10");
        ServerConstants.serverPort = PreferenceHelper.getInt("ApiChangePref", "ApiPortTest", 8000);
        // When no flag has been saved, test-game mode follows the debug build flag.
        ApiConstants.isGameTest = PreferenceHelper.getBoolean("ApiChangePref","ApiGameTest", AppInfoUtils.INSTANCE.isDebug());
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLog.logDebug("initTestIp：http:" + ApiConstants.apiHttp + ",socket:" + ServerConstants.serverHost);
        }
    }

    /**
     * Builds three newline-separated lines with no trailing newline, two for the HTTP and HTTPS
     * values and one for host and port; e.g. socketIp "h" with port 8000 ends the text with
     * "h:8000".
     */
    public static String formatLinkInfo(String apiHttp, String apiHttps, String socketIp, long socketPort) {
        StringBuilder builder = new StringBuilder();
        builder.append("短链:").append(apiHttp).append("\n");
        builder.append("短链:").append(apiHttps).append("\n");
        builder.append("长链:").append(socketIp).append(":").append(socketPort);
        return builder.toString();
    }

    /**
     * 设置api + socket 的ip 地址及保存到 preference 中
     */
    public static void setTestApis(String apiHttp, String apiHttps, String socketIp, int socketPort, boolean isGame) {
        ApiConstants.apiHttp = apiHttp;
        ApiConstants.apiHttps = apiHttps;
        ServerConstants.serverHost = socketIp;
        ServerConstants.serverPort = socketPort;

        saveApiPref("ApiHttpTest", apiHttp);
        saveApiPref("ApiHttpsTest", apiHttps);
        saveApiPref("ApiSocketTest", socketIp);
        PreferenceHelper.saveInt("ApiChangePref", "ApiPortTest", socketPort);
        PreferenceHelper.saveBoolean("ApiChangePref", "ApiGameTest", isGame);
    }

    private static void saveApiPref(String key, String value) {
        PreferenceHelper.saveString("ApiChangePref", key, value);
    }

    private static String getApiPref(String key, String defaultValue) {
        return PreferenceHelper.getString("ApiChangePref", key, defaultValue);
    }

}
