/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup takes place. inflate
 * creates the view and passes it to bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game.friends.android.R;

public final class VehicleListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Holds the same object as rootView; both refer to the one RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private VehicleListBinding(@NonNull RecyclerView rootView,
                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Created unattached. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleListBinding bind(@NonNull View rootView) {
        // This null check and the cast are the only validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A child lookup searches only beneath the root, so the root is cast directly. A root
            // of any other type throws ClassCastException here.
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new VehicleListBinding(recyclerView, recyclerView);
        }
    }
}
