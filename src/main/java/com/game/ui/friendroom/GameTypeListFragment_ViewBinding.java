/*
 * Binds the game-type fragment's recycler view and confirm button to its fields and routes
 * debounced clicks on the button to `onclick`. Unbinding clears both fields and the click
 * listener, and works only once.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameTypeListFragment_ViewBinding implements Unbinder {
    private GameTypeListFragment target;

    /**
     * Kept separately so `unbind` can detach the click listener after the fragment's `confirmBtn`
     * field has been nulled.
     */
    private View confirmView;

    public GameTypeListFragment_ViewBinding(final GameTypeListFragment target, View source) {
        this.target = target;

        target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click binding, which is why the failure message
        // names both.
        target.confirmBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmBtn' and method 'onclick'"), R.id.id_confirm_view, "field 'confirmBtn'", TextView.class);
        confirmView = view;
        // The debouncing listener drops taps that come too close together, limiting repeat
        // confirms.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GameTypeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameSelectRecyclerView = null;
        target.confirmBtn = null;

        // Removing the listener releases the anonymous class's reference to the fragment.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
