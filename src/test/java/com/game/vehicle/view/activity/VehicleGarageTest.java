package com.game.vehicle.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;

import standin.server.ShopRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.Person;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehicleGarageTest {

    /** The first shown view with the id under root, after a layout pass. */
    static View find(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, id);
    }

    private static View findIn(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingAVehicleInTheGarageWearsIt() {
        ShopRoutes shop = StandIn.server().shop;
        StandIn.server().social.user(60060, "Driver");
        ShopRoutes.Vehicle owned = shop.vehicle(60060, 701, false);
        StandIn.login(60060, "Driver");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        VehicleActivity.start(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        VehicleActivity garage = Robolectric.buildActivity(VehicleActivity.class, started).setup().get();
        View root = garage.getWindow().getDecorView();
        StandIn.waitFor(() -> find(root, R.id.llOperate) != null);
        TextView action = (TextView) find(root, R.id.tvOperate);
        assertEquals(garage.getString(R.string.string_use_now), action.getText().toString());

        Person.tap(find(root, R.id.llOperate));

        StandIn.waitFor(() -> owned.equipped);
        StandIn.waitFor(() -> garage.getString(R.string.cancel_button).equals(((TextView) find(root, R.id.tvOperate)).getText().toString()));
        assertEquals(garage.getString(R.string.voice_room_setting_success), ShadowToast.getTextOfLatestToast());
        assertTrue(owned.equipped);
    }
}
