/*
 * Binds a LinearLayout holding a description text and a title text. inflate creates the layout
 * without attaching it, optionally adds it to the parent, then calls bind, which requires both
 * texts and names the first missing one in a NullPointerException, description before title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class IntimacyTitleBinding implements ViewBinding {
    private final LinearLayout root;

    public final MicoTextView descText;

    public final MicoTextView titleText;

    private IntimacyTitleBinding(LinearLayout root, MicoTextView descText, MicoTextView titleText) {
        this.root = root;
        this.descText = descText;
        this.titleText = titleText;
    }

    
    public static IntimacyTitleBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.tvDesc;
            MicoTextView descText = ViewBindings.findChildViewById(root, id);
            if (descText != null) {
                id = R.id.tvTitle;
                MicoTextView titleText = ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    // The cast runs only after both lookups succeed and requires root to be a
                    // LinearLayout; any other root fails with ClassCastException.
                    return new IntimacyTitleBinding((LinearLayout) root, descText, titleText);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static IntimacyTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps root as the inflated view
        // rather than the parent; parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_intimacy_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IntimacyTitleBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
