/*
 * Binds the rank list screen layout: a FrameLayout root holding back, background and help images,
 * a TabLayout and a ViewPager. bind looks these up in that order and throws with the name of the
 * first missing ID. The inflate overloads build the tree from activity_rank_list and pass its root
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;
import com.game.widget.TabLayout;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class RankListBinding implements RootViewProvider {
    private final FrameLayout rootView;

    /**
     * Typed as RtlImageView, so the image_back child must be that widget or a subclass, or the
     * cast in bind fails.
     */
    public final RtlImageView back;

    public final ImageView background;

    public final ImageView help;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    private RankListBinding(FrameLayout rootView, RtlImageView back,
            ImageView background, ImageView help, TabLayout tabLayout,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.background = background;
        this.help = help;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RankListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.image_back;
            RtlImageView back = (RtlImageView) ChildViewFinder.findChildView(view, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView background = (ImageView) ChildViewFinder.findChildView(view, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.image_help;
            ImageView help = (ImageView) ChildViewFinder.findChildView(view, id);
            if (help == null) {
                break missingId;
            }

            // The cast targets the TabLayout imported from com.game.widget, so the layout must use
            // that class for tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ChildViewFinder.findChildView(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ChildViewFinder.findChildView(view, id);
            if (viewPager == null) {
                break missingId;
            }

            return new RankListBinding((FrameLayout) view, back, background, help, tabLayout, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RankListBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent. The root comes back detached, and because
        // attachToParent is false, addView is never reached with the null parent.
        return inflate(inflater, null, false);
    }

    public static RankListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters and the view is added by hand, so the returned
        // view stays the inflated root that bind casts to FrameLayout.
        View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
