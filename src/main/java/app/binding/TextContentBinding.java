/*
 * Finds the single text_content TextView inside a given view and wraps the two together, throwing
 * a NullPointerException with the resource name if text_content is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.ChildViewFinder;
import ui.RootViewProvider;

/**
 * Wraps a FrameLayout root holding text_content. Only bind exists. ValnoToListBinding uses it on
 * its layout_hint child, so that child must be a FrameLayout.
 */
public final class TextContentBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final TextView textContent;

    private TextContentBinding(FrameLayout rootView, TextView textContent) {
        this.rootView = rootView;
        this.textContent = textContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TextContentBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.text_content;
            // text_content must be a TextView or a subclass; a view of another type raises
            // ClassCastException here, before the null check.
            TextView textContent = (TextView) ChildViewFinder.findChildView(view, id);
            if (textContent == null) {
                break missingId;
            }

            return new TextContentBinding((FrameLayout) view, textContent);
        }
        // When reached from ValnoToListBinding, this message names text_content, not layout_hint,
        // even though the failure happened while binding layout_hint.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
