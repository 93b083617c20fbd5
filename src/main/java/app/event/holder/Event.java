package app.event.holder;

import com.google.firebase.components.Preconditions;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    /**
     * Both arguments must be non-null (checkNotNull throws otherwise), and the getters return the stored results unchanged.
     */
    public Event(Class<T> cls, T t) {
        this.type = Preconditions.checkNotNull(cls);
        this.payload = Preconditions.checkNotNull(t);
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
