/*
 * Subscription wrapping one Action0 that runs at most once on unsubscribe. An AtomicReference
 * holds the pending action and is swapped to the shared no-op marker b, whose presence alone means
 * unsubscribed. a() starts with a null action, so unsubscribing it only sets the marker.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;
import rx.Subscription;

public final class a_2 implements Subscription {
    // Marker action stored once this subscription has been unsubscribed
    static final Action0 b = new Action0() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<Action0> a;

    public a_2() {
        a = new AtomicReference<>();
    }

    public static a_2 a() {
        return new a_2();
    }

    public static a_2 b(Action0 action) {
        return new a_2(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return a.get() == b;
    }

    @Override
    public final void unsubscribe() {
        Action0 previous;
        Action0 current = a.get();
        Action0 empty = b;
        // getAndSet lets only one concurrent caller get the real action back; a null action or the
        // marker itself is skipped.
        if (current != empty &&
                (previous = a.getAndSet(empty)) != null &&
                previous != empty) {
            previous.call();
        }
    }

    private a_2(Action0 action) {
        this.a = new AtomicReference<Action0>(action);
    }
}
