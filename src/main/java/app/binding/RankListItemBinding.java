/*
 * Binds one ranking list page under a FrameLayout root. It holds a swipe refresh layout with a
 * RecyclerView, an empty state made of a layout, an image and a text, and a bottom rank container.
 * inflate runs six lookups inline, and bind repeats the same six on a given view; neither calls
 * the other. Each returns a binding only when all six children are found, and otherwise throws
 * with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.nice.swipe.SwipeRefreshLayout;

public final class RankListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a FrameLayout, or construction fails at the cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bottomRankLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The constructor order (emptyImage first, emptyText last) differs from the field order.
     * rootView and bottomRankLayout are both FrameLayout, so swapping those two arguments would
     * compile unnoticed.
     */
    private RankListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImage,
                                @NonNull FrameLayout bottomRankLayout, @NonNull LinearLayout emptyLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.bottomRankLayout = bottomRankLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. The one-line if adds the view to viewGroup when asked, so viewGroup
        // must be non-null in that case.
        View rootView = layoutInflater.inflate(R.layout.fragment_rank_list_item, viewGroup, false);
        if (attachToParent) viewGroup.addView(rootView);
        // Ids are tried in alphabetical order of their names: image_empty, layout_bottom_rank,
        // layout_empty, recyclerView, refresh_layout, text_empty. When two are missing, the
        // message names the one that comes first alphabetically.
        int id = R.id.image_empty;
        ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyImage != null) {
            id = R.id.layout_bottom_rank;
            FrameLayout bottomRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomRankLayout != null) {
                id = R.id.layout_empty;
                LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyLayout != null) {
                    id = R.id.recyclerView;
                    // findChildViewById searches the whole tree beneath the root, not just direct
                    // children. The list is therefore found even when it sits inside
                    // refresh_layout.
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.refresh_layout;
                        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            id = R.id.text_empty;
                            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                            if (emptyText != null) {
                                return new RankListItemBinding((FrameLayout) rootView,
                                        emptyImage, bottomRankLayout, emptyLayout,
                                        recyclerView, refreshLayout, emptyText);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null. For example, with layout_empty absent, id is
        // R.id.layout_empty and the last three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RankListItemBinding bind(@NonNull View view) {
        // Checks the same six ids against a view tree that already exists, without inflating
        // anything.
        int id;
        missingId:
        {
            id = R.id.image_empty;
            ImageView emptyImage = ViewBindings.findChildViewById(view, id);
            if (emptyImage != null) {
                id = R.id.layout_bottom_rank;
                FrameLayout bottomRankLayout = ViewBindings.findChildViewById(view, id);
                if (bottomRankLayout != null) {
                    id = R.id.layout_empty;
                    LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
                    if (emptyLayout != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.refresh_layout;
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                            if (refreshLayout != null) {
                                id = R.id.text_empty;
                                TextView emptyText = ViewBindings.findChildViewById(view, id);
                                if (emptyText != null) {
                                    // The cast requires the bound view to be a FrameLayout.
                                    return new RankListItemBinding((FrameLayout) view,
                                            emptyImage, bottomRankLayout, emptyLayout,
                                            recyclerView, refreshLayout, emptyText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
