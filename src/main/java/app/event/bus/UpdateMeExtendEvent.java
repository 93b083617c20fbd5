/*
 * Bus message tagged with one MDUpdateMeExtendType, which subscribers test with matches since the
 * field is private.
 */
package app.event.bus;

import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.model.MDUpdateMeExtendType;

public class UpdateMeExtendEvent {

    private MDUpdateMeExtendType extendType;

    public UpdateMeExtendEvent(MDUpdateMeExtendType extendType) {
        this.extendType = extendType;
    }

    public static void post(MDUpdateMeExtendType extendType) {
        BusUtils.postEvent(new UpdateMeExtendEvent(extendType));
    }

    /**
     * False whenever no type was given, so a null argument never matches a null type.
     */
    public boolean matches(MDUpdateMeExtendType type) {
        return !CheckUtils.isNull(extendType) && extendType == type;
    }
}
