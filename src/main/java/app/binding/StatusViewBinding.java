/*
 * Adds the loading view and the empty and error stubs to a caller's container and returns typed
 * access to them. inflate attaches the layout straight into the parent and then binds against that
 * same parent, so the parent is both the search root and the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

/**
 * Binding of layout_common_load_status_view, a merge layout inflated into its parent: the loading
 * view (shown at first) and the stubs of the empty and error pages. The root is the parent.
 */
public final class StatusViewBinding implements RootViewProvider {
    @NonNull
    private final View root;

    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final ViewStub errorStub;

    @NonNull
    public final LoadingViewBinding loadingBinding;

    private StatusViewBinding(@NonNull View root, @NonNull ViewStub emptyStub,
                              @NonNull ViewStub errorStub, @NonNull LoadingViewBinding loadingBinding) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.loadingBinding = loadingBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StatusViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check fails with a NullPointerException naming the parameter, before
        // inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches because parent is non-null. The children land directly
        // in parent, which is why bind is given parent.
        inflater.inflate(R.layout.layout_common_load_status_view, parent);
        return bind(parent);
    }

    @NonNull
    public static StatusViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_empty;
            ViewStub emptyStub = (ViewStub) ViewLookup.findChildViewById(rootView, id);
            if (emptyStub == null) {
                break missingId;
            }

            id = R.id.layout_error;
            ViewStub errorStub = (ViewStub) ViewLookup.findChildViewById(rootView, id);
            if (errorStub == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // Kept as a plain View and wrapped in LoadingViewBinding, which accepts any view
            // class.
            View loadingView = ViewLookup.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LoadingViewBinding loadingBinding = LoadingViewBinding.bind(loadingView);

            // rootView is stored without a cast, so any View, including the caller's container,
            // can be the root.
            return new StatusViewBinding(rootView, emptyStub, errorStub, loadingBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
