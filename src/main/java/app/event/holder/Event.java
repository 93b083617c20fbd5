package app.event.holder;

import com.google.firebase.components.a0_2;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    /**
     * Both arguments pass through a0_2.b, and the getters return the stored results unchanged.
     */
    public Event(Class<T> cls, T t) {
        this.type = a0_2.b(cls);
        this.payload = a0_2.b(t);
    }

    public T getPayload() {
        return this.payload;
    }

    public Class<T> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", new Object[]{this.type, this.payload});

    }
}
