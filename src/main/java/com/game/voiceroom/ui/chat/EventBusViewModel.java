/*
 * A ViewModel base class that registers itself on the event bus at construction when a subclass
 * enables it, and unregisters in onCleared. The atomic flag allows at most one register and only a
 * matching unregister.
 */
package com.game.voiceroom.ui.chat;

import androidx.lifecycle.ViewModel;

import base.common.logger.TopLog;

import com.lanvalix.data.bus.BusUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventBusViewModel extends ViewModel {
    private final AtomicBoolean registered = new AtomicBoolean(false);

    public EventBusViewModel() {
        // Runs from the base constructor, before subclass fields are initialized, so an override
        // of isEventBusEnabled must not read them.
        this.registerEventBus();
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    private final void registerEventBus() {
        if (this.isEventBusEnabled()) {
            if (this.registered.compareAndSet(false, true)) {
                BusUtils.registerEvent(this);
                TopLog.logDebug("eventbusRegister");
            }

        }
    }

    protected void onCleared() {
        super.onCleared();
        if (this.registered.compareAndSet(true, false)) {
            BusUtils.unregisterEvent(this);
        }

    }
}
