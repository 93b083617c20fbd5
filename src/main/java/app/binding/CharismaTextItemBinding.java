/*
 * Wraps the charisma text item, whose layout root is itself the text view, so no child lookup is
 * needed. inflate builds it from R.layout.item_charisma_text, and bind casts that root into both
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;

import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

public final class CharismaTextItemBinding implements RootViewProvider {
    private final MicoTextView rootView;

    public final MicoTextView textView;

    private CharismaTextItemBinding(MicoTextView rootView, MicoTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public MicoTextView getRoot() {
        return rootView;
    }

    public static CharismaTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_charisma_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CharismaTextItemBinding bind(View rootView) {
        // The root is used directly instead of being searched, so a null check is the only guard
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // textView and rootView end up as the same object. The cast throws ClassCastException if
        // the layout root is not a MicoTextView.
        MicoTextView textView = (MicoTextView) rootView;

        return new CharismaTextItemBinding((MicoTextView) rootView, textView);
    }
}
