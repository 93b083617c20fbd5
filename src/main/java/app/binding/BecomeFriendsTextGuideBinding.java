/*
 * Builds a typed holder for the friends text guide layout. inflate creates the view tree from
 * R.layout.layout_become_friends_text_guide and hands its root to bind. bind looks up the content
 * container and the text view by ID and keeps them with the root. Callers can also pass a root
 * they inflated themselves straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class BecomeFriendsTextGuideBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final LinearLayout contentLayout;

    public final TextView textContent;

    private BecomeFriendsTextGuideBinding(FrameLayout rootView, LinearLayout contentLayout,
                                          TextView textContent) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textContent = textContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BecomeFriendsTextGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, LayoutInflater ignores the root's layout_ attributes and
        // leaves the view detached, so the caller must give it layout params when adding it.
        return inflate(inflater, null, false);
    }

    public static BecomeFriendsTextGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params. The addView below does the
        // attaching, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_become_friends_text_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BecomeFriendsTextGuideBinding bind(View rootView) {
        int id;
        // id holds the ID most recently looked up, so a break carries the first missing view's ID
        // to the error below. For example, if layout_content is found but text_content is not, the
        // message names text_content.
        missingId: {
            id = R.id.layout_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.text_content;
            TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so a layout whose root is any other class fails
            // here with ClassCastException.
            return new BecomeFriendsTextGuideBinding((FrameLayout) rootView, contentLayout, textContent);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
