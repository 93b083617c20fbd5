/*
 * Wraps the views of the activity_big_img layout. inflate builds the view tree without attaching
 * it, adds it to a parent only on request, and then hands the root to bind. bind looks up the
 * indicator and the ViewPager2 under the root and stores them, with the root cast to FrameLayout,
 * in final fields. The constructor is private, so a binding exists only after both lookups return
 * non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.game.friends.android.R;
import com.game.widget.SimpleIndicatorView;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code activity_big_img.xml}. */
     public final class ActivityBigImgBinding implements RootViewProvider {
        /**
         * This is the view passed to bind, cast to FrameLayout. A root of another type fails in
         * bind with a ClassCastException.
         */
        private final FrameLayout rootLayout;

        public final SimpleIndicatorView indicatorView;

        public final ViewPager2 viewPager2;

        private ActivityBigImgBinding(FrameLayout rootLayout,
                                      SimpleIndicatorView indicatorView,
                                      ViewPager2 viewPager2) {
            this.rootLayout = rootLayout;
            this.indicatorView = indicatorView;
            this.viewPager2 = viewPager2;
        }

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * Passes a null parent and false, so the root is attached nowhere and takes no layout
         * params from a parent.
         */
        public static ActivityBigImgBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        public static ActivityBigImgBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
            // Always inflates with attach false, then adds the root by hand when asked. The parent
            // must be non-null when attachToParent is true.
            View root = inflater.inflate(R.layout.activity_big_img, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static ActivityBigImgBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // id always holds the id tried last, so after a break it names the view that was not
            // found. For example, if indicatorView is found and viewPager2 is not, the message
            // ends with the resource name for viewPager2.
            missingId: {
                id = R.id.indicatorView;
                SimpleIndicatorView indicatorView = (SimpleIndicatorView) ViewFinder.findChild(view, id);
                if (indicatorView == null) {
                    break missingId;
                }

                id = R.id.viewPager2;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChild(view, id);
                if (viewPager2 == null) {
                    break missingId;
                }

                // Reached only when both lookups succeeded.
                return new ActivityBigImgBinding((FrameLayout) view, indicatorView,
                        viewPager2);
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
