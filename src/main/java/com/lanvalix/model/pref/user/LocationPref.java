package com.lanvalix.model.pref.user;

import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.location.LocationVO;

/**
 * A location locked for testing; in debug mode MeService reports it instead of the real one.
 */
public class LocationPref extends PreferenceHelper {

    private static final String PREF = "LocationPref";
    private static final String KEY_LATITUDE = "LOCKED_LATITUDE";
    private static final String KEY_LONGITUDE = "LOCKED_LONGITUDE";

    public static void saveLockedLocate(LocationVO locationVO) {
        if (CheckUtils.isNull(locationVO)) {
            remove(PREF, KEY_LATITUDE);
            remove(PREF, KEY_LONGITUDE);
            return;
        }
        saveString(PREF, KEY_LATITUDE, String.valueOf(locationVO.getLatitude()));
        saveString(PREF, KEY_LONGITUDE, String.valueOf(locationVO.getLongitude()));
    }

    /**
     * Null when no location is locked or the stored one can't be read.
     */
    public static LocationVO getLockedLocate() {
        String latitude = getString(PREF, KEY_LATITUDE, "");
        String longitude = getString(PREF, KEY_LONGITUDE, "");
        if (CheckUtils.isBlank(latitude) || CheckUtils.isBlank(longitude)) {
            return null;
        }
        try {
            LocationVO locationVO = new LocationVO();
            locationVO.setLatitude(Double.parseDouble(latitude));
            locationVO.setLongitude(Double.parseDouble(longitude));
            return locationVO;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
