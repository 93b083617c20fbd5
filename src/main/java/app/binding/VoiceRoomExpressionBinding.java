/*
 * Binds the layout_voice_room_expression_container layout, which pairs a CirclePageIndicator with
 * a ViewPager under a LinearLayout root. Both inflate overloads end in bind, which requires both
 * children and throws naming the first one it cannot find. The fields are fixed at construction,
 * and nothing in this class connects the indicator to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.viewpagerindicator.CirclePageIndicator;

import ui.RootViewProvider;
import ui.ViewBindings;

public final class VoiceRoomExpressionBinding implements RootViewProvider {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CirclePageIndicator itemIndicator;

    @NonNull
    public final ViewPager itemViewPager;

    private VoiceRoomExpressionBinding(@NonNull LinearLayout rootView,
                                       @NonNull CirclePageIndicator itemIndicator,
                                       @NonNull ViewPager itemViewPager) {
        this.rootView = rootView;
        this.itemIndicator = itemIndicator;
        this.itemViewPager = itemViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the explicit addView below attaches it only when requested, and it
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_voice_room_expression_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomExpressionBinding bind(@NonNull View rootView) {

        int id;
        // itemIndicator is checked before itemViewPager, so with both missing the message names
        // itemIndicator.
        missingId:
        {
            id = R.id.itemIndicator;
            CirclePageIndicator itemIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
            if (itemIndicator == null) {
                break missingId;
            }

            id = R.id.itemViewPager;
            ViewPager itemViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (itemViewPager == null) {
                break missingId;
            }

            // Runs only after both lookups returned non-null. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new VoiceRoomExpressionBinding((LinearLayout) rootView, itemIndicator, itemViewPager);
        }
        // The id left in id after the break is the one that failed; its resource name goes into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
