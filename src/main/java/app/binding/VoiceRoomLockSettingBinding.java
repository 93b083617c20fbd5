/*
 * Binds the dialog_voice_room_lock_setting layout into typed fields: a close image, an EditText,
 * six number TextViews, six RCFrameLayout containers, a save Button and two text views, all under
 * a FrameLayout root. inflate produces the tree and delegates to bind. bind resolves all seventeen
 * ids in declaration order and throws on the first one that is missing. Once built, the holder's
 * fields never change; callers use them and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.view.RCFrameLayout;

public final class VoiceRoomLockSettingBinding implements RootViewProvider {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeImage;

    /**
     * The EditText and the numberText views are separate fields, and this class does not link them
     * to each other.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final TextView numberText1;

    @NonNull
    public final TextView numberText2;

    @NonNull
    public final TextView numberText3;

    @NonNull
    public final TextView numberText4;

    @NonNull
    public final TextView numberText5;

    @NonNull
    public final TextView numberText6;

    @NonNull
    public final RCFrameLayout numberLayout1;

    @NonNull
    public final RCFrameLayout numberLayout2;

    @NonNull
    public final RCFrameLayout numberLayout3;

    @NonNull
    public final RCFrameLayout numberLayout4;

    @NonNull
    public final RCFrameLayout numberLayout5;

    @NonNull
    public final RCFrameLayout numberLayout6;

    @NonNull
    public final Button save;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private VoiceRoomLockSettingBinding(@NonNull FrameLayout rootView,
                                        @NonNull ImageView closeImage,
                                        @NonNull EditText input,
                                        @NonNull TextView numberText1,
                                        @NonNull TextView numberText2,
                                        @NonNull TextView numberText3,
                                        @NonNull TextView numberText4,
                                        @NonNull TextView numberText5,
                                        @NonNull TextView numberText6,
                                        @NonNull RCFrameLayout numberLayout1,
                                        @NonNull RCFrameLayout numberLayout2,
                                        @NonNull RCFrameLayout numberLayout3,
                                        @NonNull RCFrameLayout numberLayout4,
                                        @NonNull RCFrameLayout numberLayout5,
                                        @NonNull RCFrameLayout numberLayout6,
                                        @NonNull Button save,
                                        @NonNull TextView subTitle,
                                        @NonNull TextView title) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.input = input;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.numberLayout1 = numberLayout1;
        this.numberLayout2 = numberLayout2;
        this.numberLayout3 = numberLayout3;
        this.numberLayout4 = numberLayout4;
        this.numberLayout5 = numberLayout5;
        this.numberLayout6 = numberLayout6;
        this.save = save;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attachment, so the dialog root keeps default layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached. When attachToParent is true it is added manually,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_voice_room_lock_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomLockSettingBinding bind(@NonNull View rootView) {

        // Tracks the id of the current lookup. With seventeen lookups, this is what lets the error
        // name the one that failed.
        int id;
        // Any null result breaks out of this labeled block, skipping the constructor call and
        // reaching the throw.
        missingId:
        {
            id = R.id.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // number1 through number6 map to numberText1 through numberText6, and numberLayout1
            // through numberLayout6 map to the matching fields. Each index is looked up on its
            // own, so a missing view at any position stops binding.
            id = R.id.number1;
            TextView numberText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText1 == null) {
                break missingId;
            }

            id = R.id.number2;
            TextView numberText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText2 == null) {
                break missingId;
            }

            id = R.id.number3;
            TextView numberText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText3 == null) {
                break missingId;
            }

            id = R.id.number4;
            TextView numberText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText4 == null) {
                break missingId;
            }

            id = R.id.number5;
            TextView numberText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText5 == null) {
                break missingId;
            }

            id = R.id.number6;
            TextView numberText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText6 == null) {
                break missingId;
            }

            id = R.id.numberLayout1;
            RCFrameLayout numberLayout1 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout1 == null) {
                break missingId;
            }

            id = R.id.numberLayout2;
            RCFrameLayout numberLayout2 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout2 == null) {
                break missingId;
            }

            id = R.id.numberLayout3;
            RCFrameLayout numberLayout3 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout3 == null) {
                break missingId;
            }

            id = R.id.numberLayout4;
            RCFrameLayout numberLayout4 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout4 == null) {
                break missingId;
            }

            id = R.id.numberLayout5;
            RCFrameLayout numberLayout5 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout5 == null) {
                break missingId;
            }

            id = R.id.numberLayout6;
            RCFrameLayout numberLayout6 = (RCFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberLayout6 == null) {
                break missingId;
            }

            id = R.id.save;
            Button save = (Button) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Unlike every other id here, title is read from cn.udesk.R rather than the app's R
            // class. The lookup therefore uses that class's id value, and changing the id on
            // either side breaks this lookup.
            id = cn.udesk.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Eighteen arguments in constructor order. The six TextViews and the six
            // RCFrameLayouts share types, so swapped positions would compile but bind the wrong
            // view.
            return new VoiceRoomLockSettingBinding((FrameLayout) rootView, closeImage, input, numberText1, numberText2, numberText3, numberText4, numberText5, numberText6, numberLayout1, numberLayout2, numberLayout3, numberLayout4, numberLayout5, numberLayout6, save, subTitle, title);
        }
        // Turns the id of the first missing view into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
