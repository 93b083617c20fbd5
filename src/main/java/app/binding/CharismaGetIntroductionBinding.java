/*
 * Binds an icon and two text views from a LinearLayout-rooted layout to typed fields. bind looks
 * up the IDs ivIcon, tvDesc and tvTitle in that order. The first one that comes back null ends the
 * lookup with a NullPointerException naming it, so every field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class CharismaGetIntroductionBinding implements RootViewProvider {
    private final LinearLayout root;
    public final MicoImageView icon;
    public final MicoTextView descText;
    public final MicoTextView titleText;

    private CharismaGetIntroductionBinding(LinearLayout rootView, MicoImageView icon,
                                           MicoTextView descText, MicoTextView titleText) {
        this.root = rootView;
        this.icon = icon;
        this.descText = descText;
        this.titleText = titleText;
    }

    /**
     * Because the order of lookups is fixed, a layout missing both tvDesc and tvTitle reports only
     * tvDesc. The root cast in the return runs after all three lookups succeed.
     */
    public static CharismaGetIntroductionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            MicoImageView icon = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            MicoTextView descText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MicoTextView titleText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CharismaGetIntroductionBinding((LinearLayout) rootView, icon, descText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CharismaGetIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.item_charisma_get_introduction;
        // Inflates with attachToRoot false so the parent only shapes the layout params. It then
        // adds the view itself when attachToParent is true, which requires a non-null parent.
        View viewInflated = inflater.inflate(resId, parent, false);
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
