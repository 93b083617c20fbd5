/*
 * Serializable area-list entry: a letter heading when isTitle is true, otherwise a country with
 * its dialing code.
 */
package base.auth.model;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class Area implements Serializable {
    public String code;
    public String firstChar;
    public String country;
    public String countryCode;

    public boolean isTitle = false;

    public static void postGameEvent(Area area){
        BusUtils.postEvent(area);
    }
}
