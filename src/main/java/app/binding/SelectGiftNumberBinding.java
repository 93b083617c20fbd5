/*
 * Inflates the gift number selection layout directly into an existing container, then binds four
 * required children found under that container. Unlike bindings that own their layout root, the
 * root stored here is the container passed to inflateInto. getRoot therefore returns the caller's
 * own view group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class SelectGiftNumberBinding implements RootViewProvider {
    /**
     * Typed only as View because it holds whatever container the caller supplied, not a root
     * declared by this layout.
     */
    private final View rootView;

    public final LinearLayout selectNumView;

    public final FrameLayout sendGiftLayout;

    public final FrameLayout singleSendGiftView;

    public final RecyclerView selectGiftNumRecycler;

    private SelectGiftNumberBinding(View rootView, LinearLayout selectNumView,
                                    FrameLayout sendGiftLayout, FrameLayout singleSendGiftView,
                                    RecyclerView selectGiftNumRecycler) {
        this.rootView = rootView;
        this.selectNumView = selectNumView;
        this.sendGiftLayout = sendGiftLayout;
        this.singleSendGiftView = singleSendGiftView;
        this.selectGiftNumRecycler = selectGiftNumRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SelectGiftNumberBinding inflateInto(LayoutInflater inflater, ViewGroup attachTo) {
        // A container is required because the layout's views are added into it and bind then
        // searches it.
        if (attachTo == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes this two-argument inflate attach the layout's views to attachTo.
        // Its return value is not used; bind starts its search from attachTo.
        inflater.inflate(R.layout.layout_select_gift_number, attachTo);
        return bind(attachTo);
    }

    public static SelectGiftNumberBinding bind(View rootView) {
        int id;
        // id keeps the last ID looked up, so the error names the first missing child. For example,
        // if id_single_send_gift_view is absent, the message names it and select_gift_num_recycler
        // is not checked.
        missingId: {
            id = R.id.id_send_gift_and_select_num_view;
            LinearLayout selectNumView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectNumView == null) {
                break missingId;
            }
            id = R.id.id_send_gift_layout;
            FrameLayout sendGiftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (sendGiftLayout == null) {
                break missingId;
            }
            id = R.id.id_single_send_gift_view;
            FrameLayout singleSendGiftView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (singleSendGiftView == null) {
                break missingId;
            }
            id = R.id.select_gift_num_recycler;
            RecyclerView selectGiftNumRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (selectGiftNumRecycler == null) {
                break missingId;
            }
            // rootView is stored without a cast, so any view tree holding these four IDs can be
            // bound, including one inflated elsewhere.
            return new SelectGiftNumberBinding(rootView, selectNumView, sendGiftLayout, singleSendGiftView,
                    selectGiftNumRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
