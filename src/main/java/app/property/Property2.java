/*
 * Abstract named, typed accessor over objects of T; subclasses supply getValue, and setValue
 * throws unless overridden.
 */
package app.property;

@SuppressWarnings("unused")
public abstract class Property2<T, V> {
	private final String name;
	private final Class<V> type;

	public Property2(Class<V> type, String name) {
		this.name = name;
		this.type = type;
	}
	public abstract V getValue(T obj);
	public void setValue(T obj, V value) {
		throw new UnsupportedOperationException("Property "+getName()+" is read-only");
	}

	public String getName() {
		return name;
	}
}
