/*
 * Adapts AppsFlyer's conversion callbacks. Successful conversion data is handed to the subclass's
 * handleConversionData, and the failure and app-open callbacks only write debug log lines.
 */
package app.analytics;

import com.appsflyer.AppsFlyerConversionListener;

import base.common.logger.TopLog;

import java.util.Map;

public abstract class AttributionListener implements AppsFlyerConversionListener {


    /**
     * Receives the raw map from onConversionDataSuccess unchanged.
     */
    protected abstract void handleConversionData(Map<String, Object> attributionData);

    // 成功
    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        handleConversionData(conversionData);

    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        TopLog.logDebug("AppsFlyerLib onInstallConversionFailure:" + errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
        TopLog.logDebug("AppsFlyerLib onAppOpenAttribution:" + conversionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        TopLog.logDebug("AppsFlyerLib onAttributionFailure:" + errorMessage);
    }
}
