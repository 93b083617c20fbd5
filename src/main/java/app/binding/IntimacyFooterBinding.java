/*
 * Binds the intimacy list footer: a FrameLayout root that holds an invite footer layout and an
 * avatar image. inflate creates the layout and runs the two lookups itself, with a separate throw
 * in each else branch. bind runs the same lookups through a labeled block. Both return an equal
 * binding or throw naming the missing id, so any change to ids or their order must be made in both
 * places.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class IntimacyFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MicoImageView ivAvatar;

    @NonNull
    public final LinearLayout inviteFooter;

    /**
     * The argument order is inviteFooter then ivAvatar, which follows the lookup order rather than
     * the field declaration order.
     */
    private IntimacyFooterBinding(@NonNull FrameLayout rootView,
                                  @NonNull LinearLayout inviteFooter,
                                  @NonNull MicoImageView ivAvatar) {
        this.rootView = rootView;
        this.inviteFooter = inviteFooter;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntimacyFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root stays the inflated FrameLayout. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_intimacy_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // inviteFooter is checked first. If it is missing, id still holds R.id.inviteFooter and
        // the ivAvatar lookup never runs.
        int id = R.id.inviteFooter;
        LinearLayout inviteFooter = ViewBindings.findChildViewById(root, id);
        if (inviteFooter != null) {
            id = R.id.ivAvatar;
            MicoImageView ivAvatar = ViewBindings.findChildViewById(root, id);
            if (ivAvatar != null) {
                return new IntimacyFooterBinding((FrameLayout) root, inviteFooter,
                        ivAvatar);
            } else {
                // id was reassigned to R.id.ivAvatar before this branch, so the message names the
                // avatar.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            // Reached only when inviteFooter was absent. id was never reassigned, so the message
            // names inviteFooter.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static IntimacyFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.inviteFooter;
            LinearLayout inviteFooter = ViewBindings.findChildViewById(rootView, id);
            if (inviteFooter != null) {
                id = R.id.ivAvatar;
                MicoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    // The cast requires the bound view to be a FrameLayout; another root type
                    // throws ClassCastException.
                    return new IntimacyFooterBinding((FrameLayout) rootView,
                            inviteFooter, ivAvatar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
