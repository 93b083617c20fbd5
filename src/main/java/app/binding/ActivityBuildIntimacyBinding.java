/*
 * Binds the activity_build_intimacy layout. inflate creates the tree detached, optionally adds it
 * to a parent, and passes it to bind. bind looks up the app bar, a header, two image views, the
 * RecyclerView and the title under the root. The header is not kept as a plain view; it is handed
 * to IntimacyItemBinding.bind and stored as a nested binding. Binding stops at the first child
 * that cannot be found and throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code activity_build_intimacy.xml}. */
     public final class ActivityBuildIntimacyBinding implements RootViewProvider {
        private final ConstraintLayout rootLayout;

        public final AppBarLayout appBar;

        /**
         * Built by IntimacyItemBinding.bind from the child with id intimacyHeader, so anything
         * thrown by that nested bind propagates out of this class's bind.
         */
        public final IntimacyItemBinding intimacyHeader;

        public final RtlMicoImageView ivBack;

        public final MicoImageView ivHelp;

        public final RecyclerView recyclerView;

        public final MicoTextView title;

        /**
         * Private, so instances come only from bind, after every lookup has succeeded.
         */
        private ActivityBuildIntimacyBinding(ConstraintLayout rootLayout,
                                             AppBarLayout appBar, IntimacyItemBinding intimacyHeader,
                                             RtlMicoImageView ivBack, MicoImageView ivHelp,
                                             RecyclerView recyclerView, MicoTextView title) {
            this.rootLayout = rootLayout;
            this.appBar = appBar;
            this.intimacyHeader = intimacyHeader;
            this.ivBack = ivBack;
            this.ivHelp = ivHelp;
            this.recyclerView = recyclerView;
            this.title = title;
        }

        @Override
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        public static ActivityBuildIntimacyBinding inflate(LayoutInflater inflater) {
            // A null parent with attach false yields a detached root that takes no layout params
            // from a parent.
            return inflate(inflater, null, false);
        }

        public static ActivityBuildIntimacyBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
            // Inflates unattached and adds the root itself when attachToParent is true. That path
            // needs a non-null parent.
            View root = inflater.inflate(R.layout.activity_build_intimacy, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static ActivityBuildIntimacyBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            missingId: {
                // The app bar comes from R.id.appbarView and the title from R.id.tvTitle. Layout
                // changes must keep these ids, whatever the fields are called.
                id = R.id.appbarView;
                AppBarLayout appBar = (AppBarLayout) ViewFinder.findChild(view, id);
                if (appBar == null) {
                    break missingId;
                }

                id = R.id.intimacyHeader;
                // Fetched as a plain View with no cast; its type is checked only by the nested
                // bind below.
                View intimacyHeader = ViewFinder.findChild(view, id);
                if (intimacyHeader == null) {
                    break missingId;
                }
                // Runs after the header is found and before the remaining lookups. A failure
                // inside it therefore surfaces before ivBack, ivHelp, recyclerView and title are
                // checked.
                IntimacyItemBinding binding_intimacyHeader = IntimacyItemBinding.bind(intimacyHeader);

                id = R.id.ivBack;
                RtlMicoImageView ivBack = (RtlMicoImageView) ViewFinder.findChild(view, id);
                if (ivBack == null) {
                    break missingId;
                }

                id = R.id.ivHelp;
                MicoImageView ivHelp = (MicoImageView) ViewFinder.findChild(view, id);
                if (ivHelp == null) {
                    break missingId;
                }

                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.tvTitle;
                MicoTextView title = (MicoTextView) ViewFinder.findChild(view, id);
                if (title == null) {
                    break missingId;
                }

                // The root is cast here, after all lookups, so a root that is not a
                // ConstraintLayout throws ClassCastException only once every child was found.
                return new ActivityBuildIntimacyBinding((ConstraintLayout) view, appBar,
                        binding_intimacyHeader, ivBack, ivHelp, recyclerView, title);
            }
            // id still holds the id whose lookup returned null, for example R.id.tvTitle if only
            // the title is absent.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
