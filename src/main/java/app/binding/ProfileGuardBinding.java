/*
 * Holds a layout whose only bound view is its own FrameLayout root. inflate creates
 * R.layout.activity_profile_guard and bind casts the root, so both fields end up referring to that
 * same object. No child ids are looked up, so bind never fails on a missing view; it throws only
 * on a null root or a root that is not a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;

public final class ProfileGuardBinding implements RootViewProvider {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layout;

    private ProfileGuardBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so the root gets default layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileGuardBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here explicitly, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // layout is the root itself, not a child: getRoot() and layout return the same instance.
        FrameLayout layout = (FrameLayout) rootView;

        return new ProfileGuardBinding((FrameLayout) rootView, layout);
    }
}
