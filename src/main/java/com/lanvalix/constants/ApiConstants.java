package com.lanvalix.constants;

/**
 * API addresses in use. app.config2.ApiConfig sets apiHttp, apiHttps and isGameTest from the saved
 * server settings (the test screen writes them).
 */
public class ApiConstants {

    /** production API address, offered by the test screen's presets */
    public static final String onlineApiUrl = "https://api.service.example";

    public static String apiHttp = "https://api.service.example";
    public static String apiHttps = "https://api.service.example:443";

    /** games load from their test addresses */
    public static boolean isGameTest = false;
}
