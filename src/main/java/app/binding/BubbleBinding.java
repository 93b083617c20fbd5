/*
 * Wraps an inflated bubble layout so callers reach the arrow image and message text as typed
 * fields instead of repeated lookups. inflate inflates the layout, attaches it if asked and hands
 * the new view to bind. bind looks up each child and fails with the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewLookup;

/**
 * Binding of the bubble layout of BubbleView: a LinearLayout holding the arrow image and the
 * message text.
 */
public final class BubbleBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView messageView;

    private BubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
                          @NonNull TextView messageView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflates detached and attaches by hand below, so bind receives the bubble root itself
        // and not the parent. With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. A break therefore leaves id naming the first
        // missing view, which the code after the block turns into the error message.
        missingId: {
            id = R.id.arrowView;
            ImageView arrowView = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.messageView;
            TextView messageView = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new BubbleBinding((LinearLayout) rootView, arrowView, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
