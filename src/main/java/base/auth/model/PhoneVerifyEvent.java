/*
 * Serializable bus event carrying whether a phone verification succeeded; post builds one and
 * sends it through BusUtils.
 */
package base.auth.model;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

/**
 * 电话验证事件
 */
public class PhoneVerifyEvent implements Serializable{
    public boolean isSuccess;

    public PhoneVerifyEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static void post(boolean verifySuccess){
        BusUtils.postEvent(new PhoneVerifyEvent(verifySuccess));
    }
}
