/*
 * Binds the layout_popup_vip_more_menu layout, whose root is a LinearLayout holding two text
 * views. inflate builds the root detached, optionally adds it to a parent, and calls bind. bind
 * looks up tvExpDetail and then tvRule. It throws a NullPointerException naming the first one that
 * is absent; otherwise both fields are set from non-null lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code layout_popup_vip_more_menu.xml}. */
     public final class LayoutPopupVipMoreMenuBinding implements RootViewProvider {
        private final LinearLayout rootLayout;

        /**
         * Looked up by R.id.tvExpDetail, before rule.
         */
        public final MicoTextView expDetail;

        /**
         * Looked up by R.id.tvRule and checked only if expDetail was found.
         */
        public final MicoTextView rule;

        private LayoutPopupVipMoreMenuBinding(LinearLayout rootLayout,
                                              MicoTextView expDetail, MicoTextView rule) {
            this.rootLayout = rootLayout;
            this.expDetail = expDetail;
            this.rule = rule;
        }

        @Override
        public LinearLayout getRoot() {
            return rootLayout;
        }

        /**
         * A null parent with attach false returns a detached root that takes no layout params from
         * a parent.
         */
        public static LayoutPopupVipMoreMenuBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        public static LayoutPopupVipMoreMenuBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
            // The root is never attached by the inflater itself. addView attaches it when
            // requested, which requires a non-null parent.
            View root = inflater.inflate(R.layout.layout_popup_vip_more_menu, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static LayoutPopupVipMoreMenuBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // If both children are absent, the error names tvExpDetail, because the block breaks
            // on the first null.
            missingId: {
                id = R.id.tvExpDetail;
                MicoTextView expDetail = (MicoTextView) ViewFinder.findChild(view, id);
                if (expDetail == null) {
                    break missingId;
                }

                id = R.id.tvRule;
                MicoTextView rule = (MicoTextView) ViewFinder.findChild(view, id);
                if (rule == null) {
                    break missingId;
                }

                // The root cast happens after both lookups. A root that is not a LinearLayout
                // fails here with ClassCastException.
                return new LayoutPopupVipMoreMenuBinding((LinearLayout) view, expDetail, rule);
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
