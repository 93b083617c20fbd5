/*
 * Tests the vehicle garage screen against the vehicles the StandIn server holds for a user. find
 * forces a full-screen measure and layout on a root and then walks the tree depth-first for the
 * first shown view with an id. operate uses that pass to read a car row's action text. In the
 * first test a single owned vehicle is worn from the screen's opening page. In the second, two
 * cars exist with the first already worn, and the test opens the cars tab, wears the second, and
 * checks the server flag and that the two rows' labels swap.
 */
package com.game.vehicle.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.vehicle.view.fragment.CarsFragment;

import com.game.voiceroom.VoiceRooms;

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
        // Measuring and laying out the root lets lists inside it create their rows before the
        // search; the pass runs on every call so rows that arrive later are found too.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, id);
    }

    /**
     * Pre-order search: the view itself is checked before its children, and the children in index
     * order. A matching view that is not shown is skipped, but its children are still searched.
     */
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
        // The vehicle starts unequipped on the server, so the test can watch the flag turn true
        // after the tap.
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
        // An unworn vehicle offers the use-now label.
        assertEquals(garage.getString(R.string.string_use_now), action.getText().toString());

        Person.tap(find(root, R.id.llOperate));

        // The server flag is awaited first, then the label switching to cancel, which may update
        // later than the flag.
        StandIn.waitFor(() -> owned.equipped);
        StandIn.waitFor(() -> garage.getString(R.string.cancel_button).equals(((TextView) find(root, R.id.tvOperate)).getText().toString()));
        assertEquals(garage.getString(R.string.voice_room_setting_success), ShadowToast.getTextOfLatestToast());
        assertTrue(owned.equipped);
    }

    @Test
    public void wearingAnotherCarTakesTheFirstOneOff() {
        ShopRoutes shop = StandIn.server().shop;
        StandIn.server().social.user(60061, "Racer");
        ShopRoutes.Vehicle first = shop.vehicle(60061, 801, true);
        ShopRoutes.Vehicle second = shop.vehicle(60061, 802, true);
        shop.vehicle(60061, 702, false);
        // The first car is marked worn before login, so the garage opens with one car already
        // equipped.
        first.equipped = true;
        StandIn.login(60061, "Racer");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        VehicleActivity.start(main);
        VehicleActivity garage = Robolectric.buildActivity(VehicleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = garage.getWindow().getDecorView();
        String carsTitle = garage.getString(R.string.string_cars_title);
        // The indicator and its cars-tab title both load asynchronously, so both are waited for
        // before the title is tapped.
        StandIn.waitFor(() -> find(root, R.id.magicIndicator) != null
                && VoiceRooms.findText(find(root, R.id.magicIndicator), carsTitle) != null);

        // The cars tab lists the worn car first; wearing the other one takes the first one off.
        Person.tap(VoiceRooms.findText(find(root, R.id.magicIndicator), carsTitle));
        RecyclerView cars = null;
        // The last CarsFragment found is kept, and the cast requires its root view to be the
        // RecyclerView itself.
        for (Fragment f : garage.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarsFragment) {
                cars = (RecyclerView) f.getView();
            }
        }
        // Copied into an effectively final local so that the lambdas can capture it.
        RecyclerView list = cars;
        // find is called for its layout pass, which lets the list bind its rows; the wait expects
        // exactly two rows.
        StandIn.waitFor(() -> find(root, R.id.magicIndicator) != null && list.getChildCount() == 2);
        // Row 1 is the second, unworn car, since the worn car is listed first.
        Person.tap(list.getChildAt(1).findViewById(R.id.llOperate));

        StandIn.waitFor(() -> second.equipped);
        StandIn.waitFor(() -> garage.getString(R.string.cancel_button).equals(operate(root, list, 1)));
        // The first car's row falls back to use now, showing that it was taken off.
        assertEquals(garage.getString(R.string.string_use_now), operate(root, list, 0));
    }

    /** The action text on the row at the index, after a layout pass. */
    private static String operate(View root, RecyclerView list, int index) {
        // Called only for its layout pass, with the result ignored, so that the row's text is
        // current when it is read.
        find(root, R.id.magicIndicator);
        return ((TextView) list.getChildAt(index).findViewById(R.id.tvOperate)).getText().toString();
    }
}
