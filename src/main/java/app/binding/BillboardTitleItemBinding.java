/*
 * Binds the views of billboard_title_item to typed fields, using the same six ids as
 * BillboardItemBinding but a different layout. inflate builds the layout and passes its root to
 * bind, which looks up each view by id. bind builds the instance only when all six are present;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import ui.RootViewProvider;
import ui.ViewBindings;

/**
 * Binding of billboard_title_item.xml, the billboard card with a title look: background, rank name, instructions and the top three avatars.
 */
public final class BillboardTitleItemBinding implements RootViewProvider {
    /**
     * Returned by getRoot. It must be a ConstraintLayout because bind casts the root view to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MicoImageView avatar1;

    @NonNull
    public final MicoImageView avatar2;

    @NonNull
    public final MicoImageView avatar3;

    @NonNull
    public final MicoImageView background;

    @NonNull
    public final TextView instructions;

    @NonNull
    public final TextView rankName;

    private BillboardTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull MicoImageView avatar1, @NonNull MicoImageView avatar2, @NonNull MicoImageView avatar3, @NonNull MicoImageView background, @NonNull TextView instructions, @NonNull TextView rankName) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.background = background;
        this.instructions = instructions;
        this.rankName = rankName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillboardTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillboardTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so the returned view is the layout root that
        // bind expects; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.billboard_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillboardTitleItemBinding bind(@NonNull View rootView) {
        int id;
        // Left by break at the first null lookup, with id still holding that view's id. Lookups go
        // in field order, so a layout missing both avatar2 and rankName reports avatar2.
        missingId: {
            id = R.id.avatar1;
            MicoImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            MicoImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.avatar3;
            MicoImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.background;
            MicoImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.instructions;
            TextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.rankName;
            TextView rankName = ViewBindings.findChildViewById(rootView, id);
            if (rankName == null) {
                break missingId;
            }

            return new BillboardTitleItemBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3, background, instructions, rankName);
        }
        // Resolves the id to its resource name for the message. The exception thrown is a
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
