/*
 * Binds the profile guardian list layout, a LinearLayout root with one required FrameLayout child,
 * container; either inflate overload builds the tree and binds it, and bind throws naming
 * container if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class ProfileGuardianListBinding implements RootViewProvider {
    private final LinearLayout rootView;

    public final FrameLayout container;

    private ProfileGuardianListBinding(LinearLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileGuardianListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ChildViewFinder.findChildView(view, id);
            if (container == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException after container has been found.
            return new ProfileGuardianListBinding((LinearLayout) view, container);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileGuardianListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is created with no parent
        // layout parameters and left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ProfileGuardianListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_guardian_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
