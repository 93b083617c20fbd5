/*
 * Holds one process-wide BaseItemHolder, a BuddyAgreeViewHolder created when the class loads, and
 * hands it out through a static getter.
 */
package app.adapter;

import app.holder.BaseItemHolder;
import app.holder.BuddyAgreeViewHolder;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * Nothing here reassigns this, so every getService call returns the same instance.
     */
    private static BaseItemHolder service = new BuddyAgreeViewHolder();

    private ServiceLocator() {
    }

    public static final BaseItemHolder getService() {
        return service;
    }
}
