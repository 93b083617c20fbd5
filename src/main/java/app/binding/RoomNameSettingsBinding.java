/*
 * Inflates and binds the voice room name settings screen: a LinearLayout root with a back image,
 * an input field, a length text, a save button and a title layout. inflate builds the tree and
 * hands it to bind. bind resolves the five children by id and passes them to the private
 * constructor, which stores them in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

import ui.ChildViews;
import ui.RootViewProvider;

/** Binds R.layout.activity_voice_room_name_settings. */
public final class RoomNameSettingsBinding implements RootViewProvider {
    private final LinearLayout root;
    public final RtlImageView backImage;
    public final LinearLayout titleLayout;
    public final EditText inputEdit;
    public final TextView lengthText;
    public final Button saveButton;

    /**
     * Arguments come in lookup order (back, input, save, length, title) rather than field order.
     * root and titleLayout are both LinearLayout, so swapping those two still compiles but binds
     * the wrong view.
     */
    private RoomNameSettingsBinding(LinearLayout root, RtlImageView backImage, EditText inputEdit, Button saveButton, TextView lengthText, LinearLayout titleLayout) {
        this.root = root;
        this.backImage = backImage;
        this.titleLayout = titleLayout;
        this.inputEdit = inputEdit;
        this.lengthText = lengthText;
        this.saveButton = saveButton;
    }

    /**
     * Null parent and false return the tree detached, with no parent layout params.
     */
    public static RoomNameSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomNameSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The root is inflated unattached and only added by addView when attach is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_voice_room_name_settings, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    public static RoomNameSettingsBinding bind(View view) {
        int id;
        // imageBack maps to backImage, input to inputEdit, save to saveButton and textLength to
        // lengthText; titleLayout keeps its id name.
        id = R.id.imageBack;
        View backImageView = ChildViews.find(view, id);
        if (backImageView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        RtlImageView backImage = (RtlImageView) backImageView;
        id = R.id.input;
        View inputEditView = ChildViews.find(view, id);
        // The first id that cannot be found stops bind with a NullPointerException naming it, and
        // the ids after it are not looked up.
        if (inputEditView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        EditText inputEdit = (EditText) inputEditView;
        id = R.id.save;
        View saveButtonView = ChildViews.find(view, id);
        if (saveButtonView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        Button saveButton = (Button) saveButtonView;
        id = R.id.textLength;
        View lengthTextView = ChildViews.find(view, id);
        if (lengthTextView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        TextView lengthText = (TextView) lengthTextView;
        id = R.id.titleLayout;
        View titleLayoutView = ChildViews.find(view, id);
        if (titleLayoutView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout titleLayout = (LinearLayout) titleLayoutView;
        LinearLayout root = (LinearLayout) view;
        return new RoomNameSettingsBinding(root, backImage, inputEdit, saveButton, lengthText, titleLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
