/*
 * Binds the profile guardian load-more footer, which holds the tv_load_end text view. Unlike the
 * other bindings here, inflate attaches the layout's views straight into parent and binds parent
 * itself as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.ChildViews;
import ui.RootViewProvider;

public final class LoadMoreFooterBinding implements RootViewProvider {
    private final View root;
    public final TextView loadEndText;

    private LoadMoreFooterBinding(View root, TextView loadEndText) {
        this.root = root;
        this.loadEndText = loadEndText;
    }

    public static LoadMoreFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is required because the two-argument inflate attaches the inflated views to it
        // and returns parent. bind therefore receives parent, and getRoot later returns that
        // container, not a newly created view.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.profile_guardian_footer_view_load_more, parent);
        return bind(parent);
    }

    public static LoadMoreFooterBinding bind(View view) {
        View loadEndView = ChildViews.find(view, R.id.tv_load_end);
        if (loadEndView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_load_end)));
        // root stays a plain View because it is whatever container was passed in; only the child
        // is cast, to TextView.
        return new LoadMoreFooterBinding(view, (TextView) loadEndView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
