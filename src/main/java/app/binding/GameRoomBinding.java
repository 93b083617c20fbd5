/*
 * Wraps the game room activity layout, whose root is a DrawerLayout exposed both through getRoot
 * and as drawerLayout. Both inflate overloads create it from R.layout.activity_game_room, and bind
 * casts the root without looking up any child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.game.friends.android.R;

import ui.RootViewProvider;

public final class GameRoomBinding implements RootViewProvider {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    private GameRoomBinding(DrawerLayout rootView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static GameRoomBinding inflate(LayoutInflater inflater) {
        // This overload suits an activity's setContentView path, because the root is neither given
        // a parent nor attached.
        return inflate(inflater, null, false);
    }

    public static GameRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GameRoomBinding bind(View rootView) {
        // bind does no child lookup, so a null root is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // drawerLayout is the root itself. A layout whose root is not a DrawerLayout fails with
        // ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        return new GameRoomBinding((DrawerLayout) rootView, drawerLayout);
    }
}
