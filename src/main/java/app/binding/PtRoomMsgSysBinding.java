/*
 * Binds a LinearLayout-rooted layout to typed fields for a content text view, an option text view
 * and the root itself. bind looks up id_msg_content_tv and then id_msg_opt_tv, and throws a
 * NullPointerException naming the first one that returns null. The container field is the root
 * cast to LinearLayout, so container and getRoot refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class PtRoomMsgSysBinding implements RootViewProvider {
    private final LinearLayout root;
    public final MicoTextView idMsgContentTv;
    /**
     * The root view itself, not a looked-up child, so it is the same object getRoot returns.
     */
    public final LinearLayout container;
    public final MicoTextView optionText;

    /**
     * Parameter order differs from field order. idMsgContentTv and optionText share a type, so
     * swapped arguments would compile.
     */
    private PtRoomMsgSysBinding(LinearLayout rootView, MicoTextView idMsgContentTv,
                                MicoTextView optionText, LinearLayout container) {
        this.root = rootView;
        this.idMsgContentTv = idMsgContentTv;
        this.optionText = optionText;
        this.container = container;
    }

    public static PtRoomMsgSysBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.id_msg_content_tv;
            MicoTextView idMsgContentTv = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (idMsgContentTv == null) {
                break missingId;
            }

            id = R.id.id_msg_opt_tv;
            MicoTextView optionText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            // Needs no lookup and cannot be null. A root that is not a LinearLayout throws
            // ClassCastException here, after both text lookups have succeeded.
            LinearLayout container = (LinearLayout) rootView;

            return new PtRoomMsgSysBinding((LinearLayout) rootView, idMsgContentTv, optionText,
                    container);
        }
        // For example, with id_msg_content_tv present and id_msg_opt_tv absent, id holds the
        // option ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PtRoomMsgSysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.item_layout_ptroom_msg_sys;
        // The parent, if given, only supplies layout params. The next line attaches when asked,
        // which needs a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
