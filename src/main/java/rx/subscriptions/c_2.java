/*
 * Subscription holding one replaceable inner subscription inside an immutable state object, which
 * compare-and-set retry loops swap. Replacing the inner subscription does not unsubscribe the old
 * one. Unsubscribing sets the flag and unsubscribes only the current inner subscription.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class c_2 implements Subscription {

    /**
     * Starts not unsubscribed, with an action-less inner subscription from d_2.b().
     */
    final AtomicReference<a_2> a = new AtomicReference<>(new a_2(false, d_2.b()));

    public void a(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        AtomicReference<a_2> localState = this.a;
        for (; ; ) {
            a_2 oldState = localState.get();
            // Once unsubscribed, the incoming subscription is unsubscribed right away instead of
            // stored.
            if (oldState.a) {
                subscription.unsubscribe();
                break;
            }
            a_2 newState = oldState.a(subscription);
            if (localState.compareAndSet(oldState, newState)) {
                break;
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return a.get().a;
    }

    @Override
    public void unsubscribe() {
        AtomicReference<a_2> localState = this.a;
        for (; ; ) {
            a_2 oldState = localState.get();
            if (oldState.a) {
                return;
            }
            a_2 newState = oldState.b();
            // Only the thread whose compare-and-set wins unsubscribes the inner subscription, so
            // it happens once; a losing thread retries and then sees the flag already set.
            if (localState.compareAndSet(oldState, newState)) {
                oldState.b.unsubscribe();
                break;
            }
        }
    }

    // Immutable state: unsubscribed flag and the current subscription
    private static final class a_2 {
        final boolean a;
        final Subscription b;

        a_2(boolean unsubscribed, Subscription subscription) {
            this.a = unsubscribed;
            this.b = subscription;
        }

        a_2 a(Subscription newSubscription) {
            return new a_2(a, newSubscription);
        }

        /**
         * Keeps the current inner subscription so unsubscribe() can still reach it after the flag
         * flips.
         */
        a_2 b() {
            return new a_2(true, b);
        }
    }
}
