/*
 * Holds an inner adapter and a WrapperCallback slot. The two-argument constructor locks in its
 * callback so later setCallback calls are ignored. The one-argument form leaves the callback
 * settable, which HeaderFooterAdapter uses to register and clear itself.
 */
package widget.nice.rv;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterWrapper {
    private final RecyclerView.Adapter innerAdapter;
    private final boolean fixed;
    private WrapperCallback callback;

    public static abstract class CallbackAdapterBase implements WrapperCallback {
    }

    public AdapterWrapper(RecyclerView.Adapter innerAdapter) {
        this.fixed = false;
        this.innerAdapter = innerAdapter;
    }

    void setCallback(WrapperCallback callback) {
        if (!fixed) {
            this.callback = callback;
        }
    }

    public AdapterWrapper(RecyclerView.Adapter innerAdapter, CallbackAdapterBase callbackBase) {
        fixed = true;
        this.innerAdapter = innerAdapter;
        this.callback = callbackBase;
    }
}
