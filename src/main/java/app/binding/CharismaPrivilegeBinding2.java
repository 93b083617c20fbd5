/*
 * Wraps the dialog_fragment_charisma_privilege layout and exposes its close icon, cover image and
 * title text as fields. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and stops at the first one that is absent. Only when all three are found does it
 * call the private constructor, so a returned binding holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class CharismaPrivilegeBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final MicoTextView titleText;

    private CharismaPrivilegeBinding2(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ImageView coverImage, @NonNull MicoTextView titleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharismaPrivilegeBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the new root layout params
        // suited to parent without adding it. The explicit addView below does the attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_charisma_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharismaPrivilegeBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the null check, so a break leaves id naming the first
        // missing view. For example, with ivClose present but ivCover absent, the search stops
        // there and tvTitle is never checked.
        missingId: {
            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MicoTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other class throws ClassCastException
            // here, after all three children were found.
            return new CharismaPrivilegeBinding2((LinearLayout) rootView, closeIcon, coverImage,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
