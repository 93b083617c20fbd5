/*
 * Binds the dialog_voice_room_gift_select_number_internal layout, giving typed access to a text
 * view, an edit field, a back image, the content container and a spacer view. inflate creates the
 * tree unattached, adds it to the parent when asked, and passes the root to bind. bind returns a
 * complete binding or throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;

import widget.ui.textview.MicoEditText;
import widget.ui.textview.MicoTextView;

/**
 * Holds the views of the {@link R.layout#dialog_voice_room_gift_select_number_internal} layout.
 */
@SuppressWarnings("unused")
public final class DialogVoiceRoomGiftSelectNumberInternalBinding implements ViewBinding {

    /**
     * The LinearLayout root of the layout; contentLayout below refers to this same object.
     */
    private final LinearLayout rootView;

    public final MicoTextView okButton;

    public final MicoEditText editText;

    public final RtlMicoImageView backButton;

    public final LinearLayout contentLayout;

    public final View spaceView;

    private DialogVoiceRoomGiftSelectNumberInternalBinding(
            @NonNull LinearLayout rootView,
            @NonNull MicoTextView okButton,
            @NonNull MicoEditText editText,
            @NonNull RtlMicoImageView backButton,
            @NonNull LinearLayout contentLayout,
            @NonNull View spaceView) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.editText = editText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.spaceView = spaceView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceRoomGiftSelectNumberInternalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnOk;
            MicoTextView okButton = ViewBindings.findChildViewById(rootView, R.id.btnOk);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.editText;
            MicoEditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ivBack;
            RtlMicoImageView backButton = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (backButton == null) {
                break missingId;
            }

            // contentLayout is not looked up but taken from the root by a cast, so contentLayout
            // and getRoot() return the same view; a root that is not a LinearLayout fails here
            // with ClassCastException before spaceView is searched.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.spaceView;
            View spaceView = ViewBindings.findChildViewById(rootView, R.id.spaceView);
            if (spaceView == null) {
                break missingId;
            }

            return new DialogVoiceRoomGiftSelectNumberInternalBinding((LinearLayout)rootView,
                    okButton, editText, backButton, contentLayout, spaceView);
        }
        // Reached only by break; for example, with btnOk and editText present but ivBack absent,
        // the message ends with the resource name of ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogVoiceRoomGiftSelectNumberInternalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind needs, not
        // parent.
        View root = inflater.inflate(R.layout.dialog_voice_room_gift_select_number_internal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
