/*
 * Reads and writes API address settings in the "APIPREF" preference file. Subclasses fetch an
 * address by key with a fallback default and can store a replacement under the same key.
 */
package com.lanvalix.model.pref.basic;

import base.common.logger.TestLogger;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

public class ApiPref extends PreferenceHelper {

    private final static String APIPREF = "APIPREF";
    protected static final String API_HTTP_KEY = "api_http";
    protected static final String API_HTTPS_KEY = "api_https";
    protected static final String IMAGE_ORIGIN_KEY = "image_origin";

    protected static String getApi(String key, String defalApi){

          String storeApi = getString(APIPREF, key, defalApi);

          TestLogger.logDebug("apiUrl getApi:" + key + "\n" +
                               "storeApi:" +storeApi + "\n" +
                               "defalApi:" + defalApi);

          // Anything CheckUtils.isBlank treats as blank falls back to the default, so saving ""
          // makes getApi return defalApi again.
          if(CheckUtils.isBlank(storeApi)){
              return defalApi;
          } else {
              return storeApi;
          }
    }

    protected static void saveString(String key, String value){
        saveString(APIPREF, key, value);
    }
}
