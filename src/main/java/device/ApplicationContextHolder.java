package device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import base.common.app.AppInfoUtils;
import base.common.utils.LocaleUtils;

/**
 * The application context and what the app reads through it about the SIM and the language.
 * Values that cannot be read come back as "".
 */
public class ApplicationContextHolder {

    private ApplicationContextHolder() {
    }

    /**
     * The SIM's MCC, as its callers hand it to CountryTestPref.getMcc for the default value (same
     * as getMcc).
     */
    public static String getContext() {
        return getMcc();
    }

    private static TelephonyManager telephony(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The SIM's country as an upper-case ISO code, e.g. "SA". */
    public static String getSimCountry() {
        TelephonyManager tm = telephony(AppInfoUtils.getAppContext());
        String country = tm == null ? null : tm.getSimCountryIso();
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /**
     * The SIM operator code (MCC followed by MNC); with mccOnly, its first three digits (the MCC).
     */
    public static String getSimOperator(Context context, boolean mccOnly) {
        TelephonyManager tm = telephony(context);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return "";
        }
        if (mccOnly) {
            return operator.length() >= 3 ? operator.substring(0, 3) : "";
        }
        return operator;
    }

    public static String getMcc() {
        return getSimOperator(AppInfoUtils.getAppContext(), true);
    }

    /** The SIM's country, or the system locale's when there is no SIM. Upper case. */
    public static String getCountry() {
        String country = getSimCountry();
        if (TextUtils.isEmpty(country)) {
            country = LocaleUtils.getLocale().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /** The app's language, e.g. "ar"; withCountry adds the country, e.g. "ar_SA". */
    public static String getLanguage(Context context, boolean withCountry) {
        Locale locale = context != null ? context.getResources().getConfiguration().locale : LocaleUtils.getLocale();
        if (locale == null) {
            return "";
        }
        String language = locale.getLanguage();
        if (withCountry && !TextUtils.isEmpty(locale.getCountry())) {
            return language + "_" + locale.getCountry();
        }
        return language;
    }

    public static boolean isRtlLanguage() {
        Locale locale = LocaleUtils.getLocale();
        return locale != null && TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
