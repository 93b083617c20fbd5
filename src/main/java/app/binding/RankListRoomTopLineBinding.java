/*
 * Binds a row layout whose root is a LinearLayout to typed references for six descendant views:
 * two images, one plain View and three text views. inflate creates the row from
 * item_rank_list_room_top_line and passes it to bind. bind throws a NullPointerException naming
 * the first missing ID, checked in alphabetical ID order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class RankListRoomTopLineBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final MicoImageView livingImage;
    public final MicoImageView roomImage;
    /**
     * Typed only as View, so any view class under the line ID satisfies its lookup.
     */
    public final View line;
    public final TextView countText;
    public final TextView nameText;
    public final TextView numberText;

    private RankListRoomTopLineBinding(LinearLayout rootView, MicoImageView livingImage,
                                       MicoImageView roomImage, View line,
                                       TextView countText, TextView nameText, TextView numberText) {
        this.rootView = rootView;
        this.livingImage = livingImage;
        this.roomImage = roomImage;
        this.line = line;
        this.countText = countText;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    public static RankListRoomTopLineBinding bind(View view) {
        int id = R.id.image_living;
        // Field names differ from IDs here (image_living is kept in livingImage, text_count in
        // countText), and a failure reports the ID. For example, a missing text_name stops the
        // chain at lookup 5, so text_number is never searched.
        MicoImageView livingImage = ViewBindings.findChildViewById(view, R.id.image_living);
        if (livingImage != null) {
            id = R.id.image_room;
            MicoImageView roomImage = ViewBindings.findChildViewById(view, R.id.image_room);
            if (roomImage != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(view, R.id.line);
                if (line != null) {
                    id = R.id.text_count;
                    TextView countText = ViewBindings.findChildViewById(view, R.id.text_count);
                    if (countText != null) {
                        id = R.id.text_name;
                        TextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                        if (nameText != null) {
                            id = R.id.text_number;
                            TextView numberText = ViewBindings.findChildViewById(view, R.id.text_number);
                            if (numberText != null) {
                                // Casts the root after all six lookups succeed. A root that is not
                                // a LinearLayout fails with ClassCastException.
                                return new RankListRoomTopLineBinding((LinearLayout) view, livingImage,
                                        roomImage, line, countText, nameText, numberText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RankListRoomTopLineBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no effect until it is added somewhere
        // with layout params.
        return inflate(inflater, null, false);
    }

    public static RankListRoomTopLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that addView below is the only attach. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rank_list_room_top_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
