package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import ui.RootViewProvider;

/**
 * Binding of the loading indicator included in the common status view; only its root is used.
 */
public final class LoadingViewBinding implements RootViewProvider {
    @NonNull
    private final View root;

    private LoadingViewBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingViewBinding(rootView);
    }
}
