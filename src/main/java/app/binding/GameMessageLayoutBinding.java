/*
 * Wraps a CoordinatorLayout root and the slide message layout found inside it as typed fields.
 * Only bind is offered, so callers inflate the view themselves and pass its root in.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.GameRoomSlideMessageLayout;

public final class GameMessageLayoutBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final GameRoomSlideMessageLayout gameMessageLayout;

    public final CoordinatorLayout coordinator;

    private GameMessageLayoutBinding(CoordinatorLayout root,
                                     GameRoomSlideMessageLayout gameMessageLayout, CoordinatorLayout coordinator) {
        this.root = root;
        this.gameMessageLayout = gameMessageLayout;
        this.coordinator = coordinator;
    }

    
    public static GameMessageLayoutBinding bind(View root) {
        int id_ = R.id.id_game_message_layout;
        GameRoomSlideMessageLayout gameMessageLayout = ViewBindings.findChildViewById(root, id_);
        if (gameMessageLayout == null) {
            String missingId_ = root.getResources().getResourceName(id_);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
        }
        // The root is cast to CoordinatorLayout, so bind throws ClassCastException for any other
        // root type; the same object fills both root and coordinator, so getRoot and coordinator
        // return one view.
        return new GameMessageLayoutBinding((CoordinatorLayout) root, gameMessageLayout, (CoordinatorLayout) root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
