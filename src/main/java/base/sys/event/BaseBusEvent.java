/*
 * Base for bus events that carry one payload object; post sends the event itself through BusUtils,
 * and isSamePayload lets subscribers match the payload.
 */
package base.sys.event;

import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;

public abstract class BaseBusEvent {

	private Object payload;

	protected BaseBusEvent(Object object) {
		this.payload = object;
	}

	public boolean isSamePayload(Object object) {
		if (CheckUtils.isNull(object) || CheckUtils.isNull(payload)) {
			return false;
		}

		return payload == object || payload.equals(object);
	}

	public void post() {
		BusUtils.postEvent(this);
	}

}
