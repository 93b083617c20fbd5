/*
 * Connects RalsatraGameResultVictoryDialogFragment to its views: it fills the three view fields by
 * id and routes clicks on the close button and the root view to onViewClick. unbind clears those
 * fields and listeners and may run only once per binding.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RalsatraGameResultVictoryDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private RalsatraGameResultVictoryDialogFragment target;

    /**
     * Kept together with closeView only so unbind can remove their click listeners.
     */
    private View rootView;

    private View closeView;

    public RalsatraGameResultVictoryDialogFragment_ViewBinding(final RalsatraGameResultVictoryDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws when a view with this id is missing from source or has another type, so the
        // layout must contain all three.
        target.lightImg = Utils.findRequiredViewAsType(source, R.id.id_light_img, "field 'lightImg'", ImageView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.id_title_img, "field 'titleImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
        closeView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        // The root view calls the same method, so a tap anywhere on the root also dismisses.
        view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        RalsatraGameResultVictoryDialogFragment target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lightImg = null;
        target.titleImg = null;
        target.recyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
