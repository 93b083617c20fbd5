/*
 * Maps the current country to a phone dialing code by scanning the R.array.phone_country_codes
 * resource. It returns the first matching code, "" when there is no country or no match, and "966"
 * only when an exception occurs.
 */
package base.sys.utils;

import base.auth.model.Area;
import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.model.pref.dev.LangPref;

import lib.basement.R;

import device.ApplicationContextHolder;

public class CountryCodeUtils {

    public static String getCountryCode() {
        String code = "966";
        try {
            // In debug builds only, a blank country falls back to the login language preference.
            String currentLanguage = ApplicationContextHolder.getCountry();
            if (AppInfoUtils.INSTANCE.isDebug() && CheckUtils.isBlank(currentLanguage)) {
                currentLanguage = LangPref.getCurrentLanguageForLogin();
            }

            if (CheckUtils.isNotBlank(currentLanguage)) {
                String[] phoneAreas = ResourceUtils.getStringArray2(R.array.phone_country_codes);
                for(String phoneStr: phoneAreas) {
                    // Each entry has four colon-separated fields: index 0 is the dial code, index
                    // 1 is the country code compared here, and index 2 is the name; entries with
                    // any other field count are skipped.
                    String[] phoneTemps = phoneStr.split(":");
                    if (phoneTemps.length == 4) {
                        Area area = new Area();
                        area.isTitle = false;
                        area.code = phoneTemps[0];
                        area.countryCode = phoneTemps[1];
                        area.country = phoneTemps[2];
                        // Case-insensitive comparison, and the first matching entry wins.
                        if(currentLanguage.equalsIgnoreCase(area.countryCode)) {
                            return area.code;
                        }
                    }
                }
            }
            // Reached when the country is blank or nothing matches, so those cases return ""
            // rather than the default.
            code = "";
        } catch (Throwable ignored) {

        }
        return code;
    }
}
