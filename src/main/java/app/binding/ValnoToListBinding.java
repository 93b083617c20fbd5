/*
 * Binds a FrameLayout-rooted list screen holding an empty-state LinearLayout, a hint section, a
 * loading FrameLayout, a ProgressBar and a RecyclerView. bind looks the children up in order and
 * hands the hint section to TextContentBinding, so its inner text view is reached as
 * layoutHint.textContent. inflate builds the tree from fragment_lucky_bag_list and binds its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class ValnoToListBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final LinearLayout layoutEmpty;

    /**
     * Holds a nested binding rather than a view; the hint container itself is
     * layoutHint.getRoot().
     */
    public final TextContentBinding layoutHint;

    public final FrameLayout loadingView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    private ValnoToListBinding(FrameLayout rootView, LinearLayout layoutEmpty,
            TextContentBinding layoutHint, FrameLayout loadingView,
            ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutHint = layoutHint;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ValnoToListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = (LinearLayout) ChildViewFinder.findChildView(view, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layout_hint;
            // Looked up as a plain View and only null-checked here; the FrameLayout requirement is
            // enforced inside TextContentBinding.bind.
            View layoutHintViewContainer = ChildViewFinder.findChildView(view, id);
            if (layoutHintViewContainer == null) {
                break missingId;
            }
            // If the hint container lacks text_content, this call throws its own
            // NullPointerException, and the lookups below never run.
            TextContentBinding layoutHint = TextContentBinding.bind(layoutHintViewContainer);

            id = R.id.loading_view;
            FrameLayout loadingView = (FrameLayout) ChildViewFinder.findChildView(view, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildView(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildView(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ValnoToListBinding((FrameLayout) view, layoutEmpty, layoutHint, loadingView, progressBar,
                    recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ValnoToListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ValnoToListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Every ID bound above must exist in fragment_lucky_bag_list, or bind throws straight
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_lucky_bag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
