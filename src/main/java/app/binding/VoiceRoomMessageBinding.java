/*
 * Inflates and binds the voice room message screen: a LinearLayout root holding a title layout, a
 * back image and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves
 * imageBack, recyclerView and titleLayout by id, casts them, and passes them to the private
 * constructor, which stores them in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

import ui.ChildViews;
import ui.RootViewProvider;

/** Binds R.layout.activity_voice_room_message. */
public final class VoiceRoomMessageBinding implements RootViewProvider {
    private final LinearLayout root;
    public final RtlImageView backImage;
    public final LinearLayout titleLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments follow lookup order, so recyclerView comes before titleLayout although the fields
     * list titleLayout first. root and titleLayout are both LinearLayout, so swapping them still
     * compiles.
     */
    private VoiceRoomMessageBinding(LinearLayout root, RtlImageView backImage, RecyclerView recyclerView, LinearLayout titleLayout) {
        this.root = root;
        this.backImage = backImage;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Null parent and false return a detached tree with no parent layout params.
     */
    public static VoiceRoomMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoiceRoomMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false; the view is added with addView only when attach is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_voice_room_message, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    public static VoiceRoomMessageBinding bind(View view) {
        int id;
        id = R.id.imageBack;
        View imageBackView = ChildViews.find(view, id);
        if (imageBackView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView backImage = (RtlImageView) imageBackView;
        id = R.id.recyclerView;
        View recyclerViewView = ChildViews.find(view, id);
        if (recyclerViewView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // The cast requires the AndroidX RecyclerView class under the recyclerView id; any other
        // widget there throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) recyclerViewView;
        id = R.id.titleLayout;
        View titleLayoutView = ChildViews.find(view, id);
        if (titleLayoutView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout titleLayout = (LinearLayout) titleLayoutView;
        // The root cast runs last, so a root that is not a LinearLayout fails only after all three
        // children were found.
        LinearLayout root = (LinearLayout) view;
        return new VoiceRoomMessageBinding(root, backImage, recyclerView, titleLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
