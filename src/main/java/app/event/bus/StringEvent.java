/*
 * Key/value holder; the one-argument constructor leaves value null for key-only messages.
 */
package app.event.bus;

public class StringEvent {
    public String key;
    public String value;

    public StringEvent(String key) {
        this.key = key;
    }

    public StringEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
