/*
 * Binds the layout_pk_start_guide layout, which has no child fields, so the binding holds only a
 * root view. inflate binds parent itself, so getRoot returns the caller's own ViewGroup rather
 * than a new view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.game.friends.android.R;

public final class PkStartGuideBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PkStartGuideBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PkStartGuideBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
        // its return value is not needed before binding parent.
        inflater.inflate(R.layout.layout_pk_start_guide, parent);
        return bind(parent);
    }

    @NonNull
    public static PkStartGuideBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PkStartGuideBinding(rootView);
    }
}
