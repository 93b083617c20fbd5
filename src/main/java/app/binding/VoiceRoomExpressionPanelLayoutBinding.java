/*
 * Binds the voice_room_expression_panel_layout layout, whose root is a FrameLayout. The root holds
 * a loading container, a no-data layout, a ProgressBar, a TabLayout and a ViewPager. inflate
 * creates the tree detached, adds it to a parent when asked, and calls bind. bind looks up the
 * five children in that order and throws a NullPointerException naming the first missing id.
 * Otherwise it builds the binding, so every field of an instance holds a view found under the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.google.android.material.tabs.TabLayout;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code voice_room_expression_panel_layout.xml}. */
     public final class VoiceRoomExpressionPanelLayoutBinding implements RootViewProvider {
        private final FrameLayout rootLayout;

        /**
         * Looked up by R.id.loadingView. It is the first check, so its absence is reported before
         * any other child is tried.
         */
        public final FrameLayout loadingView;

        public final LinearLayout noDataLayout;

        /**
         * Comes from the id progressbar, in lower case, not from a progressBar id.
         */
        public final ProgressBar progressBar;

        /**
         * TabLayout from the Material Components library, found by R.id.tabLayout.
         */
        public final TabLayout tabLayout;

        /**
         * The support-library ViewPager, looked up by R.id.viewPager, and the last child checked.
         */
        public final ViewPager viewPager;

        private VoiceRoomExpressionPanelLayoutBinding(FrameLayout rootLayout,
                                                      FrameLayout loadingView, LinearLayout noDataLayout,
                                                      ProgressBar progressBar, TabLayout tabLayout,
                                                      ViewPager viewPager) {
            this.rootLayout = rootLayout;
            this.loadingView = loadingView;
            this.noDataLayout = noDataLayout;
            this.progressBar = progressBar;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
        }

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * A null parent and false leave the returned root detached, with no parent-derived layout
         * params.
         */
        public static VoiceRoomExpressionPanelLayoutBinding inflate(
                LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        public static VoiceRoomExpressionPanelLayoutBinding inflate(
                LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Inflates unattached even when attachToParent is true, then adds the root with
            // addView. That path requires a non-null parent.
            View root = inflater.inflate(R.layout.voice_room_expression_panel_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static VoiceRoomExpressionPanelLayoutBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // id tracks the lookup in progress. If loadingView and noDataLayout exist but
            // progressbar does not, the block breaks with id equal to R.id.progressbar.
            missingId: {
                id = R.id.loadingView;
                FrameLayout loadingView = (FrameLayout) ViewFinder.findChild(view, id);
                if (loadingView == null) {
                    break missingId;
                }

                id = R.id.noDataLayout;
                LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChild(view, id);
                if (noDataLayout == null) {
                    break missingId;
                }

                id = R.id.progressbar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(view, id);
                if (progressBar == null) {
                    break missingId;
                }

                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChild(view, id);
                if (tabLayout == null) {
                    break missingId;
                }

                id = R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChild(view, id);
                if (viewPager == null) {
                    break missingId;
                }

                // All five locals are non-null here. Casting the root to FrameLayout is the last
                // step that can throw.
                return new VoiceRoomExpressionPanelLayoutBinding((FrameLayout) view, loadingView,
                        noDataLayout, progressBar, tabLayout, viewPager);
            }
            // getResourceName converts the int id into its full resource name for the exception
            // message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
