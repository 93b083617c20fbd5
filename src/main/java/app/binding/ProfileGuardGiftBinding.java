/*
 * Gives a guard gift cell typed access to its single item layout, built either by inflating the
 * cell or by binding an existing view such as a recycled holder's item. bind checks that one child
 * and throws NullPointerException naming its resource when it is absent. A binding that is
 * returned therefore always holds a non-null item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.game.friends.android.R;
import com.game.ui.profile.view.widget.ProfileGuardGiftItemLayout;
import ui.RootViewProvider;
import ui.ViewBindings;

/**
 * Binding of profile_guard_gift.xml, one cell of the profile guard gift list holding a ProfileGuardGiftItemLayout.
 */
public final class ProfileGuardGiftBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProfileGuardGiftItemLayout guardGiftItem;

    private ProfileGuardGiftBinding(@NonNull FrameLayout rootView, @NonNull ProfileGuardGiftItemLayout guardGiftItem) {
        this.rootView = rootView;
        this.guardGiftItem = guardGiftItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileGuardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileGuardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached manually, so bind gets the cell root rather than the
        // parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.profile_guard_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileGuardGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before the lookup so that the error message after the block can name
            // it.
            id = R.id.guardGiftItem;
            ProfileGuardGiftItemLayout guardGiftItem = ViewBindings.findChildViewById(rootView, id);
            if (guardGiftItem == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ProfileGuardGiftBinding((FrameLayout) rootView, guardGiftItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
