/*
 * Wraps a view whose root is a PkProgressContainerLayout, exposing it both through getRoot and as
 * progressContainer. Only bind is offered, so the caller must inflate or obtain the view first.
 */
package app.binding;

import android.view.View;

import com.game.voiceroom.pk.widget.PkProgressContainerLayout;

import ui.RootViewProvider;

public final class PkProgressContainerBinding implements RootViewProvider {
    private final PkProgressContainerLayout rootView;

    public final PkProgressContainerLayout progressContainer;

    private PkProgressContainerBinding(PkProgressContainerLayout rootView,
                                       PkProgressContainerLayout progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
    }

    @Override
    public PkProgressContainerLayout getRoot() {
        return rootView;
    }

    public static PkProgressContainerBinding bind(View rootView) {
        // Without any ID lookup, this check is the only thing that rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // progressContainer is the root itself. The cast throws ClassCastException if the view
        // passed in is not a PkProgressContainerLayout.
        PkProgressContainerLayout progressContainer = (PkProgressContainerLayout) rootView;

        return new PkProgressContainerBinding((PkProgressContainerLayout) rootView, progressContainer);
    }
}
