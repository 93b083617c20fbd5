/*
 * Bus event with no fields, whose type alone signals success; post sends a new instance through
 * BusUtils.
 */
package base.auth.model;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

/**
 * 手机验证成功通知事件
 */
public class PhoneVerifySuccessEvent implements Serializable{

    public static void post(){
        BusUtils.postEvent(new PhoneVerifySuccessEvent());
    }
}
