/*
 * Binds a two-bar progress layout made of two child views. Unlike the other bindings here, inflate
 * adds the layout's content straight into the caller's parent and then binds that parent. As a
 * result, getRoot returns the parent and both children are searched inside it. bind also accepts
 * any view that already contains both ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;

/**
 * View binding
 */
@SuppressWarnings("NullableProblems")
public final class PkProgressBinding implements RootViewProvider {

    /**
     * This is a plain View, so it holds whatever bind received. After inflate, that is the parent
     * passed in.
     */
    private final View rootView;

    @NonNull
    public final View pbBlueArmy;
    @NonNull
    public final View pbRedArmy;

    private PkProgressBinding(
        @NonNull View rootView,
        @NonNull View pbBlueArmy,
        @NonNull View pbRedArmy
    ) {
        this.rootView = rootView;
        this.pbBlueArmy = pbBlueArmy;
        this.pbRedArmy = pbRedArmy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PkProgressBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            id = R.id.pbBlueArmy;
            View pbBlueArmy = ViewFinder.findChildView(root, id);
            if (pbBlueArmy == null) {
                break missingId;
            }

            id = R.id.pbRedArmy;
            View pbRedArmy = ViewFinder.findChildView(root, id);
            if (pbRedArmy == null) {
                break missingId;
            }

            // The root is not cast here, so any View type is accepted.
            return new PkProgressBinding(root, pbBlueArmy, pbRedArmy);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout into the given parent, attaching it, and binds the parent.
     */
    @NonNull
    public static PkProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime. This check makes a null parent fail with
        // a named exception before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent, this two-argument inflate attaches the layout to it. The return
        // value is unused because bind works from parent.
        inflater.inflate(R.layout.layout_pk_progress, parent);
        return bind(parent);
    }

}
