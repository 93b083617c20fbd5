/*
 * Binds the layout_effect_settings layout, exposing a Space and two switch buttons as typed fields
 * on a FrameLayout root. The inflate overloads build the tree unattached, add it to a parent on
 * request, and hand the root to bind. bind searches the three children in order and either returns
 * a binding or throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the views of the {@link R.layout#layout_effect_settings} layout.
 */
@SuppressWarnings("unused")
public final class LayoutEffectSettingsBinding implements ViewBinding {

    /**
     * FrameLayout root of the layout, available through getRoot.
     */
    private final FrameLayout rootView;

    public final Space spaceView;

    public final SwitchButton giftEffectSwitch;

    public final SwitchButton vehicleEffectSwitch;

    private LayoutEffectSettingsBinding(
            @NonNull FrameLayout rootView,
            @NonNull Space spaceView,
            @NonNull SwitchButton giftEffectSwitch,
            @NonNull SwitchButton vehicleEffectSwitch) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.giftEffectSwitch = giftEffectSwitch;
        this.vehicleEffectSwitch = vehicleEffectSwitch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEffectSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if space is present but switch_gift_effect is absent, the vehicle switch is
            // never searched and the message names switch_gift_effect.
            id = R.id.space;
            Space spaceView = ViewBindings.findChildViewById(rootView, R.id.space);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.switch_gift_effect;
            SwitchButton giftEffectSwitch = ViewBindings.findChildViewById(rootView, R.id.switch_gift_effect);
            if (giftEffectSwitch == null) {
                break missingId;
            }

            id = R.id.switch_vehicle_effect;
            SwitchButton vehicleEffectSwitch = ViewBindings.findChildViewById(rootView, R.id.switch_vehicle_effect);
            if (vehicleEffectSwitch == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a FrameLayout.
            return new LayoutEffectSettingsBinding((FrameLayout)rootView, spaceView,
                    giftEffectSwitch, vehicleEffectSwitch);
        }
        // Reached only by break; the numeric id is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutEffectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEffectSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself, which bind
        // expects.
        View root = inflater.inflate(R.layout.layout_effect_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
