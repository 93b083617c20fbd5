/*
 * Carries one integer phone-auth tag across the event bus. The constructor is private, so
 * postPhoneAuthEvent is the only way to make one, and it posts the event as it builds it.
 */
package base.auth.library.mobile;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class PhoneAuthEvent implements Serializable{
	private int phoneAuthTag;

	/**
	 * Private, so every instance comes from postPhoneAuthEvent. Receivers then read the tag
	 * through getPhoneAuthTag.
	 */
	private PhoneAuthEvent(int phoneAuthTag){
		this.phoneAuthTag = phoneAuthTag;
	}

	public static void postPhoneAuthEvent(int phoneAuthTag){
		BusUtils.postEvent(new PhoneAuthEvent(phoneAuthTag));
	}

	public int getPhoneAuthTag() {
		return phoneAuthTag;
	}
}
