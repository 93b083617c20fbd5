/*
 * Wraps the separator row layout, a LinearLayout that exposes no child views, so the binding holds
 * only its root. inflate creates the view and delegates to bind, which only checks for null and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.friends.android.R;

public final class IntimacyPartingLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IntimacyPartingLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntimacyPartingLineBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_intimacy_parting_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntimacyPartingLineBinding bind(@NonNull View rootView) {
        // No children are looked up, so this null check is the only validation. A root that is not
        // a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new IntimacyPartingLineBinding((LinearLayout) rootView);
        }
    }
}
