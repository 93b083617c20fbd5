/*
 * Static factory for subscriptions. a() wraps an action in a_2 and b() gives an a_2 with no
 * action. c() returns one shared nested instance that always reports unsubscribed and ignores
 * unsubscribe.
 */
package rx.subscriptions;

import rx.functions.Action0;
import rx.Subscription;

public final class d_2 {

    private static final b_2 a = new b_2();

    private d_2() {
        // avoid instantiation
        throw new IllegalStateException("No instances!");
    }

    public static Subscription a(final Action0 action) {
        return a_2.b(action);
    }

    public static Subscription b() {
        return a_2.a();
    }

    public static Subscription c() {
        return a;
    }

    private static final class b_2 implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}
