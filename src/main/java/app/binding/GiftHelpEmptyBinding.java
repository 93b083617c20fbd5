/*
 * Wraps the gift help list empty layout. inflate creates the view tree and hands it to bind. bind
 * looks up the button and the icon by id, casts them, and stores them with the root LinearLayout,
 * so callers reach the children through fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

public final class GiftHelpEmptyBinding implements RootViewProvider {
    private final LinearLayout root;
    public final MicoTextView btnClickEmpty;
    public final ImageView icEmpty;

    private GiftHelpEmptyBinding(LinearLayout root, MicoTextView btnClickEmpty, ImageView icEmpty) {
        this.root = root;
        this.btnClickEmpty = btnClickEmpty;
        this.icEmpty = icEmpty;
    }

    public static GiftHelpEmptyBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false inflates the tree detached, with no parent layout params
        // applied.
        return inflate(inflater, null, false);
    }

    public static GiftHelpEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view is always inflated unattached and is only added to parent afterwards when
        // attach is true, so attach true needs a non-null parent.
        View view = inflater.inflate(R.layout.gift_help_list_empty_layout, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    public static GiftHelpEmptyBinding bind(View view) {
        int id;
        id = R.id.btn_click_empty;
        View btnClickEmptyView = ChildViews.find(view, id);
        // A missing child fails here at bind time, with the id's full resource name in the
        // message, rather than later as a null field.
        if (btnClickEmptyView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView btnClickEmpty = (MicoTextView) btnClickEmptyView;
        id = R.id.ic_empty;
        View icEmptyView = ChildViews.find(view, id);
        if (icEmptyView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView icEmpty = (ImageView) icEmptyView;
        LinearLayout root = (LinearLayout) view;
        return new GiftHelpEmptyBinding(root, btnClickEmpty, icEmpty);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
