/*
 * Inflates and binds the VIP privilege title item, a LinearLayout root holding a title text and a
 * description text. inflate creates the tree and passes it to bind. bind resolves
 * tvPrivilegeTitle, then tvVipPrivilegeDesc, casts both to MicoTextView and stores them beside the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

/** Binds R.layout.item_vip_new_title. */
public final class VipPrivilegeTitleBinding implements RootViewProvider {
    private final LinearLayout root;
    public final MicoTextView privilegeTitleText;
    public final MicoTextView vipPrivilegeDescText;

    /**
     * Both text arguments are MicoTextView, so exchanging them compiles but binds each field to
     * the other's view.
     */
    private VipPrivilegeTitleBinding(LinearLayout root, MicoTextView privilegeTitleText, MicoTextView vipPrivilegeDescText) {
        this.root = root;
        this.privilegeTitleText = privilegeTitleText;
        this.vipPrivilegeDescText = vipPrivilegeDescText;
    }

    /**
     * The view is inflated unattached and added by addView only when attach is true, which then
     * needs a non-null parent.
     */
    public static VipPrivilegeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.item_vip_new_title, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    public static VipPrivilegeTitleBinding bind(View view) {
        int id;
        id = R.id.tvPrivilegeTitle;
        View privilegeTitleView = ChildViews.find(view, id);
        // A missing title stops bind before the description id is looked up, so only the first
        // absent id appears in the message.
        if (privilegeTitleView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView privilegeTitleText = (MicoTextView) privilegeTitleView;
        id = R.id.tvVipPrivilegeDesc;
        View vipPrivilegeDescView = ChildViews.find(view, id);
        if (vipPrivilegeDescView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView vipPrivilegeDescText = (MicoTextView) vipPrivilegeDescView;
        // The root must be a LinearLayout, or this cast throws ClassCastException after both texts
        // were found.
        LinearLayout root = (LinearLayout) view;
        return new VipPrivilegeTitleBinding(root, privilegeTitleText, vipPrivilegeDescText);
    }

    @Override
    public LinearLayout getRoot() { return root; }
}
