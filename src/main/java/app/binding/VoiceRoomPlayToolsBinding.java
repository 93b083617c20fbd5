/*
 * Binds voice_room_play_tools_panel: a LinearLayout root holding a FrameLayout loadingView, a
 * ProgressBar and a RecyclerView. inflate builds the tree and calls bind. bind resolves the three
 * ids in order and either returns a fully populated holder or throws naming the first missing id.
 * The fields are public and final, and nothing here shows, hides or fills them; that is left to
 * whoever holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class VoiceRoomPlayToolsBinding implements RootViewProvider {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private VoiceRoomPlayToolsBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout loadingView,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomPlayToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets default layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomPlayToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout parameters without
        // attaching. The optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.voice_room_play_tools_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomPlayToolsBinding bind(@NonNull View rootView) {

        // Holds the id being resolved, so that a break from the block below reports the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.loadingView;
            FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The field is progressBar, but the lookup uses the id exactly as written,
            // progressbar, in lower case.
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new VoiceRoomPlayToolsBinding((LinearLayout) rootView, loadingView, progressBar, recyclerView);
        }
        // getResourceName converts the failing id to package:type/name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
