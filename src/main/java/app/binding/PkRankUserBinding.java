/*
 * Holds the views of one user entry in a PK ranking under a FrameLayout root: an avatar background
 * and image, a flower value text, an MVP name background and a name text. inflate inflates the
 * layout and then runs, inline, the same five lookups that bind runs in its labeled block; it
 * never calls bind. Both paths look up in the same order and throw with the resource name of the
 * first child not found. The two copies must therefore be changed together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

public final class PkRankUserBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout. A root of another type fails at the cast when the
     * binding is built.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RCFrameLayout avatarBackground;

    @NonNull
    public final MicoImageView avatarImage;

    @NonNull
    public final MicoTextView flowerValueText;

    @NonNull
    public final FrameLayout mvpNameBackground;

    @NonNull
    public final MicoTextView nameText;

    /**
     * Parameters follow the lookup order, and only fully successful lookups reach here. nameText
     * and flowerValueText share a type, so swapping them would still compile.
     */
    private PkRankUserBinding(@NonNull FrameLayout rootView,
                              @NonNull RCFrameLayout avatarBackground,
                              @NonNull MicoImageView avatarImage,
                              @NonNull MicoTextView flowerValueText,
                              @NonNull FrameLayout mvpNameBackground,
                              @NonNull MicoTextView nameText) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarImage = avatarImage;
        this.flowerValueText = flowerValueText;
        this.mvpNameBackground = mvpNameBackground;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkRankUserBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Created unattached and added by hand when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.pk_rank_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No label is needed here: a null at any level skips past the nested ifs straight to the
        // throw, with id left at the lookup that failed. For example, a missing mvpNameBgView
        // leaves id at R.id.mvpNameBgView.
        int id = R.id.avatarBgLayout;
        RCFrameLayout avatarBackground = ViewBindings.findChildViewById(root, id);
        if (avatarBackground != null) {
            id = R.id.avatarImg;
            MicoImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage != null) {
                id = R.id.flowerValueText;
                MicoTextView flowerValueText = ViewBindings.findChildViewById(root, id);
                if (flowerValueText != null) {
                    id = R.id.mvpNameBgView;
                    FrameLayout mvpNameBackground = ViewBindings.findChildViewById(root, id);
                    if (mvpNameBackground != null) {
                        id = R.id.nameText;
                        MicoTextView nameText = ViewBindings.findChildViewById(root, id);
                        if (nameText != null) {
                            return new PkRankUserBinding((FrameLayout) root, avatarBackground, avatarImage, flowerValueText, mvpNameBackground, nameText);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PkRankUserBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Same order as in inflate: avatarBgLayout, avatarImg, flowerValueText, mvpNameBgView,
            // nameText. This is the alphabetical order of the id names.
            id = R.id.avatarBgLayout;
            RCFrameLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground != null) {
                id = R.id.avatarImg;
                MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = R.id.flowerValueText;
                    MicoTextView flowerValueText = ViewBindings.findChildViewById(rootView, id);
                    if (flowerValueText != null) {
                        id = R.id.mvpNameBgView;
                        FrameLayout mvpNameBackground = ViewBindings.findChildViewById(rootView, id);
                        if (mvpNameBackground != null) {
                            id = R.id.nameText;
                            MicoTextView nameText = ViewBindings.findChildViewById(rootView, id);
                            if (nameText != null) {
                                // The cast requires the bound view to be a FrameLayout.
                                return new PkRankUserBinding((FrameLayout) rootView,
                                        avatarBackground, avatarImage, flowerValueText,
                                        mvpNameBackground, nameText);
                            }
                        }
                    }
                }
            }
        }
        // The message names the id of the earliest missing child in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
