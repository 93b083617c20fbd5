/*
 * Binds the dialog_get_lucky_bag layout into one object. inflate creates the tree detached,
 * optionally adds it to the given parent, and calls bind. bind fetches thirteen children of the
 * root: images, a click area, several text views, a Lottie animation view and the avatar
 * containers. The root view is stored twice, as rootLayout (returned by getRoot) and as rootFrame.
 * Only the three-argument inflate exists, so callers always choose the parent and the attach flag.
 * A missing child stops binding with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code dialog_get_lucky_bag.xml}. */
     public final class DialogGetValnoToBinding implements RootViewProvider {
        /**
         * The same object as rootFrame; both are the view given to bind.
         */
        private final FrameLayout rootLayout;

        public final MicoImageView bgImg;

        /**
         * Declared as a plain View and fetched without a cast, so a view of any type with id
         * clickView is accepted.
         */
        public final View clickView;

        public final ImageView closeImg;

        public final MicoTextView coinValueText;

        public final ConstraintLayout container;

        public final ImageView countdownImg;

        public final MicoTextView countdownText;

        public final LottieAnimationView grabAnimView;

        public final FrameLayout valnoToNameLayout;

        public final MicoTextView valnoToNameText;

        /**
         * Not found by id. It is the root passed to bind, so it can never trigger the missing-view
         * error and always equals getRoot().
         */
        public final FrameLayout rootFrame;

        public final MicoImageView userAvatarImg;

        public final RCFrameLayout userAvatarLayout;

        public final MicoTextView userNameText;

        /**
         * Fifteen parameters, several of the same type (three MicoTextView, two ImageView, two
         * FrameLayout). Arguments are matched only by position, so a swap of same-typed views
         * would still compile.
         */
        private DialogGetValnoToBinding(FrameLayout rootLayout,
                                         MicoImageView bgImg, View clickView, ImageView closeImg,
                                         MicoTextView coinValueText, ConstraintLayout container,
                                         ImageView countdownImg, MicoTextView countdownText,
                                         LottieAnimationView grabAnimView,
                                         FrameLayout valnoToNameLayout,
                                         MicoTextView valnoToNameText, FrameLayout rootFrame,
                                         MicoImageView userAvatarImg,
                                         RCFrameLayout userAvatarLayout,
                                         MicoTextView userNameText) {
            this.rootLayout = rootLayout;
            this.bgImg = bgImg;
            this.clickView = clickView;
            this.closeImg = closeImg;
            this.coinValueText = coinValueText;
            this.container = container;
            this.countdownImg = countdownImg;
            this.countdownText = countdownText;
            this.grabAnimView = grabAnimView;
            this.valnoToNameLayout = valnoToNameLayout;
            this.valnoToNameText = valnoToNameText;
            this.rootFrame = rootFrame;
            this.userAvatarImg = userAvatarImg;
            this.userAvatarLayout = userAvatarLayout;
            this.userNameText = userNameText;
        }

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * The only factory that inflates. When attachToParent is true, parent must be non-null
         * because it receives addView.
         */
        public static DialogGetValnoToBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
            // attach is false here even when attachToParent is true. The parent is used only for
            // layout params, and the root is added afterwards by addView.
            View root = inflater.inflate(R.layout.dialog_get_lucky_bag, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static DialogGetValnoToBinding bind(View view) {
            // Each required child is looked up in turn; the first missing one is reported by name.
            int id;
            // id is reassigned before each lookup, so when a break leaves the block it names
            // exactly the child that returned null.
            missingId: {
                id = R.id.bgImg;
                // The first child checked. If bgImg is absent, no other lookup runs and the error
                // names bgImg.
                MicoImageView bgImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (bgImg == null) {
                    break missingId;
                }

                id = R.id.clickView;
                View clickView = ViewFinder.findChild(view, id);
                if (clickView == null) {
                    break missingId;
                }

                id = R.id.closeImg;
                ImageView closeImg = (ImageView) ViewFinder.findChild(view, id);
                if (closeImg == null) {
                    break missingId;
                }

                id = R.id.coinValueText;
                MicoTextView coinValueText = (MicoTextView) ViewFinder.findChild(view, id);
                if (coinValueText == null) {
                    break missingId;
                }

                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewFinder.findChild(view, id);
                if (container == null) {
                    break missingId;
                }

                id = R.id.countdownImg;
                ImageView countdownImg = (ImageView) ViewFinder.findChild(view, id);
                if (countdownImg == null) {
                    break missingId;
                }

                id = R.id.countdownText;
                MicoTextView countdownText = (MicoTextView) ViewFinder.findChild(view, id);
                if (countdownText == null) {
                    break missingId;
                }

                id = R.id.grabAnimView;
                // The cast follows the lookup, so a view with id grabAnimView that is not a
                // LottieAnimationView throws ClassCastException rather than the missing-view
                // error.
                LottieAnimationView grabAnimView = (LottieAnimationView) ViewFinder.findChild(view, id);
                if (grabAnimView == null) {
                    break missingId;
                }

                id = R.id.valnoToNameLayout;
                FrameLayout valnoToNameLayout = (FrameLayout) ViewFinder.findChild(view, id);
                if (valnoToNameLayout == null) {
                    break missingId;
                }

                id = R.id.valnoToNameText;
                MicoTextView valnoToNameText = (MicoTextView) ViewFinder.findChild(view, id);
                if (valnoToNameText == null) {
                    break missingId;
                }

                // This cast sits between lookups and leaves id unchanged. If the root is not a
                // FrameLayout, ClassCastException is thrown before userAvatarImg is looked up.
                FrameLayout rootFrame = (FrameLayout) view;

                id = R.id.userAvatarImg;
                MicoImageView userAvatarImg = (MicoImageView) ViewFinder.findChild(view, id);
                if (userAvatarImg == null) {
                    break missingId;
                }

                id = R.id.userAvatarLayout;
                RCFrameLayout userAvatarLayout = (RCFrameLayout) ViewFinder.findChild(view, id);
                if (userAvatarLayout == null) {
                    break missingId;
                }

                id = R.id.userNameText;
                MicoTextView userNameText = (MicoTextView) ViewFinder.findChild(view, id);
                if (userNameText == null) {
                    break missingId;
                }

                // rootFrame is passed as both the first and the twelfth argument, so rootLayout
                // and rootFrame refer to one view.
                return new DialogGetValnoToBinding(rootFrame, bgImg, clickView, closeImg,
                        coinValueText, container, countdownImg, countdownText, grabAnimView,
                        valnoToNameLayout, valnoToNameText, rootFrame, userAvatarImg,
                        userAvatarLayout, userNameText);
            }
            // For example, if every child but userNameText is found, id is still R.id.userNameText
            // and its full resource name ends the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
