/*
 * Caches the five children of a room rank row so that list code sets text and images through
 * fields rather than searching for them. inflate creates the row and passes it to bind, which can
 * also take an existing row. bind stops at the first child it cannot find and throws
 * NullPointerException with that child's resource name. A constructed binding never holds a null
 * field.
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
 * Binding of rank_list_room.xml, one row of the room rank list: rank number, room cover, name, count and the "living" mark.
 */
public final class RankListRoomBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countText;

    /**
     * Like imageRoom, this is typed MicoImageView rather than ImageView, so the id must sit on
     * that widget class in the layout.
     */
    @NonNull
    public final MicoImageView imageLiving;

    @NonNull
    public final MicoImageView imageRoom;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    private RankListRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countText, @NonNull MicoImageView imageLiving, @NonNull MicoImageView imageRoom, @NonNull TextView nameText, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.countText = countText;
        this.imageLiving = imageLiving;
        this.imageRoom = imageRoom;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankListRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: layout params of the row root are not resolved against
        // a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankListRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps the row's layout params while returning the
        // row itself for bind. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.rank_list_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankListRoomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, count first and number last. The id of whichever lookup
        // fails stays in id for the message built after the block.
        missingId: {
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.imageLiving;
            MicoImageView imageLiving = ViewBindings.findChildViewById(rootView, id);
            if (imageLiving == null) {
                break missingId;
            }

            id = R.id.imageRoom;
            MicoImageView imageRoom = ViewBindings.findChildViewById(rootView, id);
            if (imageRoom == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new RankListRoomBinding((ConstraintLayout) rootView, countText, imageLiving, imageRoom, nameText, numberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
