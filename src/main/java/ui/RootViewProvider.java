/*
 * Extends ViewBinding and restates getRoot() returning a View, adding no other members.
 */
package ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface RootViewProvider extends ViewBinding {
    View getRoot();
}
