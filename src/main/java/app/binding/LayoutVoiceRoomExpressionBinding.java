/*
 * Binds the layout_voice_room_expression layout, whose FrameLayout root holds a single required
 * RecyclerView. inflate builds the tree unattached, optionally adds it to a parent, and passes the
 * root to bind. With only one lookup, bind reports a missing view directly instead of tracking
 * which ID failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

/**
 * Holds the views of the {@link R.layout#layout_voice_room_expression} layout.
 */
@SuppressWarnings("unused")
public final class LayoutVoiceRoomExpressionBinding implements ViewBinding {

    /**
     * The FrameLayout root returned by getRoot.
     */
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private LayoutVoiceRoomExpressionBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoiceRoomExpressionBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout; another type fails with
        // ClassCastException.
        return new LayoutVoiceRoomExpressionBinding((FrameLayout)rootView, recyclerView);
    }

    @NonNull
    public static LayoutVoiceRoomExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoiceRoomExpressionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.layout_voice_room_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
