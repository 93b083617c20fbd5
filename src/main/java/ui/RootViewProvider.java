package ui;

import android.view.View;

/**
 * Exposes the top-level view of whatever implements it.
 */
public interface RootViewProvider {
    View getRoot();
}
