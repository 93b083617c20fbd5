/*
 * Exposes the blacklist screen's toolbar and refreshable list as typed fields. inflate builds the
 * view and delegates to bind, which the screen can also call on a view it already holds. bind
 * checks the toolbar first, then the list. A missing one raises NullPointerException carrying its
 * resource name, so a returned binding has both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import ui.RootViewProvider;
import ui.ViewBindings;
import widget.md.view.layout.CommonToolbar;

/**
 * Binding of room_blacklist.xml, the voice room blacklist screen: toolbar and the refreshable list.
 */
public final class RoomBlacklistBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonToolbar commonToolbar;

    @NonNull
    public final PullRefreshLayout roomBlacklistView;

    private RoomBlacklistBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbar commonToolbar, @NonNull PullRefreshLayout roomBlacklistView) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.roomBlacklistView = roomBlacklistView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the screen root and not the parent.
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.room_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomBlacklistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is found by id_common_toolbar, which differs from the field name, so
            // search the XML by that id.
            id = R.id.id_common_toolbar;
            CommonToolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.roomBlacklistView;
            PullRefreshLayout roomBlacklistView = ViewBindings.findChildViewById(rootView, id);
            if (roomBlacklistView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new RoomBlacklistBinding((LinearLayout) rootView, commonToolbar, roomBlacklistView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
