/*
 * Binds the item_voice_room_pk_duration layout, a FrameLayout root holding one TextView found by
 * text_duration. inflate creates the root detached, adds it to a parent when asked, and calls
 * bind. bind throws a NullPointerException naming text_duration when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;

/** ViewBinding for {@code item_voice_room_pk_duration.xml}. */
     public final class ItemVoiceRoomPkDurationBinding implements RootViewProvider {
        private final FrameLayout rootLayout;

        /**
         * Looked up by R.id.text_duration. It is non-null in every instance because the
         * constructor is reachable only from bind.
         */
        public final TextView durationText;

        private ItemVoiceRoomPkDurationBinding(FrameLayout rootLayout,
                                               TextView durationText) {
            this.rootLayout = rootLayout;
            this.durationText = durationText;
        }

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * The only inflate overload. parent must be non-null when attachToParent is true.
         */
        public static ItemVoiceRoomPkDurationBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.item_voice_room_pk_duration, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        public static ItemVoiceRoomPkDurationBinding bind(View view) {
            // The required child is looked up; if missing, it is reported by name.
            int id;
            // With a single lookup, a break always means text_duration was missing.
            missingId: {
                id = R.id.text_duration;
                TextView durationText = (TextView) ViewFinder.findChild(view, id);
                if (durationText == null) {
                    break missingId;
                }

                // A root that is not a FrameLayout throws ClassCastException here, after the child
                // lookup succeeded.
                return new ItemVoiceRoomPkDurationBinding((FrameLayout) view, durationText);
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
