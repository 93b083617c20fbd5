/*
 * Binds a card whose root is a RatioFrameLayout. The view must already exist, since bind is the
 * only factory and no inflate is provided. bind finds four image views and two text views under
 * the given root and passes them, with the root, to a private constructor. Binding stops at the
 * first absent child with a NullPointerException naming it, so a returned binding has every field
 * set from a non-null lookup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.ratio.RatioFrameLayout;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for a card with a background image, three avatars, a title and a subtitle. */
     public final class ImageTextCardBinding implements RootViewProvider {
        /**
         * Comes from casting the view passed to bind. A non-RatioFrameLayout root throws
         * ClassCastException only after all six children were found.
         */
        private final RatioFrameLayout rootLayout;

        /**
         * avatar1, avatar2 and avatar3 come from ids image_avatar1, image_avatar2 and
         * image_avatar3, in that order.
         */
        public final MicoImageView avatar1;

        public final MicoImageView avatar2;

        public final MicoImageView avatar3;

        /**
         * Looked up by image_background.
         */
        public final MicoImageView background;

        /**
         * subtitle comes from text_content_subtitle and title from text_content_title.
         */
        public final TextView subtitle;

        public final TextView title;

        private ImageTextCardBinding(RatioFrameLayout rootLayout,
                                     MicoImageView avatar1, MicoImageView avatar2,
                                     MicoImageView avatar3, MicoImageView background,
                                     TextView subtitle, TextView title) {
            this.rootLayout = rootLayout;
            this.avatar1 = avatar1;
            this.avatar2 = avatar2;
            this.avatar3 = avatar3;
            this.background = background;
            this.subtitle = subtitle;
            this.title = title;
        }

        @Override
        public RatioFrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * view must be the card root itself, because children are searched from it and it becomes
         * the root after the cast.
         */
        public static ImageTextCardBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // Lookups run avatars one to three, then background, subtitle and title. If
            // image_avatar2 is absent, the block breaks with id set to it, and avatar3 onward are
            // never checked.
            missingId: {
                id = R.id.image_avatar1;
                MicoImageView avatar1 = (MicoImageView) ViewFinder.findChild(view, id);
                if (avatar1 == null) {
                    break missingId;
                }

                id = R.id.image_avatar2;
                MicoImageView avatar2 = (MicoImageView) ViewFinder.findChild(view, id);
                if (avatar2 == null) {
                    break missingId;
                }

                id = R.id.image_avatar3;
                MicoImageView avatar3 = (MicoImageView) ViewFinder.findChild(view, id);
                if (avatar3 == null) {
                    break missingId;
                }

                id = R.id.image_background;
                MicoImageView background = (MicoImageView) ViewFinder.findChild(view, id);
                if (background == null) {
                    break missingId;
                }

                id = R.id.text_content_subtitle;
                TextView subtitle = (TextView) ViewFinder.findChild(view, id);
                if (subtitle == null) {
                    break missingId;
                }

                id = R.id.text_content_title;
                TextView title = (TextView) ViewFinder.findChild(view, id);
                if (title == null) {
                    break missingId;
                }

                // Every local passed here is non-null, because each null result left the block
                // earlier.
                return new ImageTextCardBinding((RatioFrameLayout) view, avatar1, avatar2, avatar3,
                        background, subtitle, title);
            }
            // getResourceName turns the integer id into its full resource name for the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
