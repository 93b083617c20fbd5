/*
 * Composite subscription that keeps a lazily created set of children under this object's lock,
 * plus a volatile flag b that, once true, stays true. Adding a child after the composite is
 * unsubscribed unsubscribes that child at once. Removing a child unsubscribes it. Unsubscribing
 * the composite detaches the set under the lock, then unsubscribes every child outside it.
 */
package rx.subscriptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class b_2 implements Subscription {
    private Set<Subscription> a;
    private volatile boolean b;
    public b_2() {
    }

    /**
     * Unsubscribes every element even when some throw, collecting the throwables and handing them
     * to Exceptions.throwIfAny after the loop; null input does nothing.
     */
    private static void c(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    public b_2(final Subscription... subscriptions) {
        // Duplicate arguments collapse into one entry in the HashSet.
        this.a = new HashSet<Subscription>(Arrays.asList(subscriptions));
    }

    public void a(Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        // The unlocked read of the volatile flag skips locking once unsubscribed, and the check is
        // repeated inside the lock because another thread may unsubscribe in between.
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new HashSet<Subscription>(4);
                    }
                    a.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    public void b(final Subscription s) {
        boolean unsubscribe;
        if (!b) {
            synchronized (this) {
                if (b || a == null) {
                    return;
                }
                // Only a child actually found in the set is unsubscribed; removing one that was
                // never added does nothing.
                unsubscribe = a.remove(s);
            }
            if (unsubscribe) {
                // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
                s.unsubscribe();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return b;
    }


    @Override
    public void unsubscribe() {
        if (!b) {
            Collection<Subscription> unsubscribe;
            synchronized (this) {
                if (b) {
                    return;
                }
                b = true;
                // Taking the set and nulling the field inside the lock means later a() calls see b
                // true and b() calls return early, so no child is unsubscribed twice by this path.
                unsubscribe = a;
                a = null;
            }
            c(unsubscribe);
        }
    }

}
