/*
 * Reports whether the user's stored country appears in "jp,br", compared in lower case; for
 * example "Br" gives true, and a blank country gives false.
 */
package base.sys.utils;

import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.extend.MeExtendPref;

public class RegionUtils {
    public static boolean isJpOrBrRegion(){
        String country = MeExtendPref.getMeCountry();
        if(CheckUtils.isNotBlank(country)){
            String jpOrBr = "JP,BR".toLowerCase();
            return jpOrBr.contains(country.toLowerCase());
        }
        return false;
    }
}
