package com.game.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.game.VoiceRoomRequest;
import com.game.friends.android.R;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.data.bus.BusUtils;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;

import com.game.ui.MDMainActivity;

import standin.server.StandIn;
import support.Person;

/** Entering a room and finding views, shared by the voice-room tests. */
public final class VoiceRooms {

    private VoiceRooms() {
    }

    /** Enters the room as the signed-in user the way the room list does, and opens the room screen. */
    public static VoiceRoomActivity enter(long roomId, long ownerUid) {
        EnterResults results = new EnterResults();
        BusUtils.register(results);
        try {
            VoiceRoomRequest.joinRoomSimple(results, roomId, ownerUid, 9);
            StandIn.waitFor(() -> !results.list.isEmpty());
        } finally {
            BusUtils.unregister(results);
        }
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        new VoiceRoomLauncher.Builder(host).setRoomId(roomId).setEnterRsp(results.list.get(0).voiceRoomEnterRsp).build().launch();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup().get();
    }

    /**
     * Opens the signed-in user's own room as a person does: the Voice tab of the main screen, then its
     * create button; the server makes the room (or finds the one the user has) and the room opens.
     */
    public static VoiceRoomActivity openOwnRoom() {
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main, R.id.id_main_tab_voice);
        // The Voice tab opens on the recommended rooms; its first tab is the user's own.
        StandIn.waitFor(() -> main.findViewById(R.id.id_tab_layout) != null);
        Person.tap(((com.game.widget.TabLayout) main.findViewById(R.id.id_tab_layout)).getTabAt(0).view);
        View[] create = new View[1];
        StandIn.waitFor(() -> (create[0] = main.findViewById(R.id.id_voice_create_view)) != null);
        Person.tap(create[0]);
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(VoiceRoomActivity.class, room).setup().get();
    }

    public static final class EnterResults {
        final List<VoiceRoomEnterHandler.Result> list = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEnter(VoiceRoomEnterHandler.Result result) {
            if (result.isSenderEqualTo(this) && result.flag) {
                list.add(result);
            }
        }
    }

    /** The row of a room list (tagged with its VoiceRoomInfo) for the room id, or null. */
    public static View findRoomRow(View root, long roomId) {
        layOut(root);
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                Object tag = list.getChildAt(i).getTag(R.id.info_tag);
                if (tag instanceof VoiceRoomInfo && ((VoiceRoomInfo) tag).getRoomId() == roomId) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findRoomRow(((ViewGroup) root).getChildAt(i), roomId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown TextView under root has the text in it. */
    public static boolean showsText(View root, String text) {
        return findText(root, text) != null;
    }

    public static TextView findText(View root, String text) {
        layOut(root);
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The mic seat at the index in the room's seat list, laid out as the room shows it. */
    public static View seat(RecyclerView seats, int index) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        return seats.getLayoutManager().findViewByPosition(index);
    }

    /** Lists lay out their rows only in a layout pass. */
    private static void layOut(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
    }
}
