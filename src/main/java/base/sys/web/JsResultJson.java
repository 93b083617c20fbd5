/*
 * Static formatters build the JSON strings returned to page script, each filling a JsonBuilder
 * with a few fields from its argument, stored prefs or device helpers and returning its string
 * form. Any throw is logged and turns the result into the empty string, so callers must treat ""
 * as failure.
 */
package base.sys.web;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.CountryCodeUtils;

import com.game.sys.HuaweiIdHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;

import device.DeviceInfo;
import device.MacAddressProvider;
import json.JsonBuilder;

/**
 * Js回调JSON格式化
 */
public class JsResultJson {
    public static String buildInstallResult(String packageName) {
        String json = "";
        try {
            // Reports only whether the package is installed; the package name is not echoed back,
            // and errors go to TopLog with no debug line.
            boolean isInstall = PackageUtils.isPackageInstalled(packageName);
            JsonBuilder builder = new JsonBuilder();
            builder.putBoolean("isInstall", isInstall);
            json = builder.build().toString();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return json;
    }

    public static String buildCoinsResult(int code) {
        String json = "";
        try {
            JsonBuilder builder = new JsonBuilder();
            // code is the caller's value, while balance is read from MeExtendPref at call time.
            builder.putInt("code", code);
            builder.putLong("balance", MeExtendPref.getMicoCoin());
            json = builder.build().toString();
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        WebViewLog.debug("getCurrentCoins param:" + json);
        return json;
    }

    public static String buildJsCallbackResult(String result) {
        String json = "";
        try {
            JsonBuilder builder = new JsonBuilder();
            // success mirrors whether result is non-blank: a result of "" gives success false, and
            // the empty result is still put.
            builder.putBoolean("success", CheckUtils.isNotBlank(result));
            builder.putString("result", result);
            json = builder.build().toString();
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        WebViewLog.debug("getJsCallBackResult param:" + json);
        return json;
    }

    public static String buildBalanceResult() {
        String json = "";
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.putLong("balance", MeExtendPref.getMicoCoin());
            json = builder.build().toString();
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        WebViewLog.debug("getCurrentCoins param:" + json);
        return json;
    }

    public static String buildDeviceInfoResult() {
        String json = "";
        try {
            JsonBuilder builder = new JsonBuilder();
            // A throw from any one lookup abandons the whole object, so the page gets "" rather
            // than partial data; idfa comes from AdvertisingIdUtils.getGaid and mac needs the
            // application context.
            builder.putString("countryCode", CountryCodeUtils.getCountryCode());
            builder.putString("idfa", AdvertisingIdUtils.getGaid());
            builder.putString("hwIdfa", HuaweiIdHelper.getHuaweiId());
            builder.putString("model", DeviceInfo.getModel());
            builder.putString("mac", MacAddressProvider.getMacAddress(AppInfoUtils.getAppContext()));
            builder.putString("did", DeviceInfo.getDid());

            json = builder.build().toString();
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        WebViewLog.debug("getJsCallBackResult param:" + json);
        return json;
    }
}
