/*
 * Binds the voice room settings dialog layout, a LinearLayout root with ten required children.
 * Eight are LinearLayout rows: background, clear screen, two empty rows, lock state, settings,
 * share and upgrade. The other two are the lock state image and text. bind resolves them in
 * declaration order and throws naming the first ID absent; inflate creates the tree from
 * dialog_voice_room_settings_layout and binds it. Final fields and a private constructor mean a
 * binding always carries all ten views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class VoiceRoomSettingsBinding implements RootViewProvider {
    private final LinearLayout rootView;

    public final LinearLayout backgroundLayout;

    public final LinearLayout clearScreenLayout;

    /**
     * emptyLayout1 and emptyLayout2 have separate IDs and both are required; removing either from
     * the layout makes bind throw.
     */
    public final LinearLayout emptyLayout1;

    public final LinearLayout emptyLayout2;

    /**
     * The three lockState fields are bound from IDs spelled lockSateImage, lockSateLayout and
     * lockSateText, so searching the layout for the field names will not find them.
     */
    public final ImageView lockStateImage;

    public final LinearLayout lockStateLayout;

    public final TextView lockStateText;

    public final LinearLayout settingsLayout;

    public final LinearLayout shareLayout;

    public final LinearLayout upgradeLayout;

    private VoiceRoomSettingsBinding(LinearLayout rootView, LinearLayout backgroundLayout,
            LinearLayout clearScreenLayout, LinearLayout emptyLayout1,
            LinearLayout emptyLayout2, ImageView lockStateImage,
            LinearLayout lockStateLayout, TextView lockStateText,
            LinearLayout settingsLayout, LinearLayout shareLayout,
            LinearLayout upgradeLayout) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.clearScreenLayout = clearScreenLayout;
        this.emptyLayout1 = emptyLayout1;
        this.emptyLayout2 = emptyLayout2;
        this.lockStateImage = lockStateImage;
        this.lockStateLayout = lockStateLayout;
        this.lockStateText = lockStateText;
        this.settingsLayout = settingsLayout;
        this.shareLayout = shareLayout;
        this.upgradeLayout = upgradeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VoiceRoomSettingsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.backgroundLayout;
            LinearLayout backgroundLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.clearScreenLayout;
            LinearLayout clearScreenLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (clearScreenLayout == null) {
                break missingId;
            }

            id = R.id.emptyLayout1;
            LinearLayout emptyLayout1 = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (emptyLayout1 == null) {
                break missingId;
            }

            id = R.id.emptyLayout2;
            LinearLayout emptyLayout2 = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (emptyLayout2 == null) {
                break missingId;
            }

            // Field and ID names differ here; renaming the ID in the layout means changing this
            // reference, not the field.
            id = R.id.lockSateImage;
            ImageView lockStateImage = (ImageView) ChildViewFinder.findChildView(view, id);
            if (lockStateImage == null) {
                break missingId;
            }

            id = R.id.lockSateLayout;
            LinearLayout lockStateLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (lockStateLayout == null) {
                break missingId;
            }

            id = R.id.lockSateText;
            TextView lockStateText = (TextView) ChildViewFinder.findChildView(view, id);
            if (lockStateText == null) {
                break missingId;
            }

            id = R.id.settingsLayout;
            LinearLayout settingsLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.upgradeLayout;
            LinearLayout upgradeLayout = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (upgradeLayout == null) {
                break missingId;
            }

            // Arguments follow the same order as the lookups. Since most parameters share the
            // LinearLayout type, swapping two would still compile and bind the wrong rows.
            return new VoiceRoomSettingsBinding((LinearLayout) view, backgroundLayout, clearScreenLayout,
                    emptyLayout1, emptyLayout2, lockStateImage, lockStateLayout, lockStateText, settingsLayout,
                    shareLayout, upgradeLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        // For example, a layout lacking only the share row gets through eight lookups, then
        // reports the resource name of shareLayout's ID here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VoiceRoomSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoiceRoomSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the dialog root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.dialog_voice_room_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
