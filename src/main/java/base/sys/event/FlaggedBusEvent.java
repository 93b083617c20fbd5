/*
 * Bus event that adds a public boolean flag and int code beside the inherited payload.
 */
package base.sys.event;

public abstract class FlaggedBusEvent extends BaseBusEvent {

	public boolean flag;
	public int code;

	protected FlaggedBusEvent(Object object, boolean flag, int code) {
		super(object);
		this.flag = flag;
		this.code = code;
	}

}
