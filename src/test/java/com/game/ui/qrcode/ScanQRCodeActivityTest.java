package com.game.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.ui.gameroom.GameRoomProcess;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import widget.qrcode.camera.CameraFrames;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    @Test
    public void scannedRoomCodeIsCheckedByTheServerAndOpensItsRoom() throws Exception {
        // 63002's Monopoly room and its code.
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        rooms.enterMatch(63002, GameType.New_Monopoly.value, 1);
        rooms.enterMatch(63004, GameType.New_Monopoly.value, 1);
        GameRoomRoutes.Room held = rooms.matchWaiting(GameType.New_Monopoly.value);
        held.owner = 63002;
        // The code maps to the room's id, which is what the server's check of the scanned code
        // looks up.
        StandIn.server().common.roomCodes.put("ROOM-9001", held.id);
        StandIn.login(63001, "room-scanner");
        new GameRoomProcess();
        // Granted before the activity starts, because the scan layout is asserted visible straight
        // after setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_scan_layout).getVisibility());
        ViewGroup surfaces = activity.findViewById(R.id.id_qrcode_surface);
        // The scanner's surface is the first child of the container, and the camera is created for
        // that surface.
        Camera camera = CameraFrames.createSurface((SurfaceView) surfaces.getChildAt(0));

        shadowOf(camera).invokePreviewCallback(CameraFrames.frameOf(camera, "ROOM-9001"));
        // A read code hides the scan overlay at once and goes to the server half a second later.
        View overlay = activity.findViewById(R.id.id_scan_layout_1);
        StandIn.waitFor(() -> overlay.getVisibility() == View.INVISIBLE);
        // The delayed request runs by advancing the paused looper 500 ms, not by real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.game.ui.gameroom.LoadGameActivity", next.getComponent().getClassName());
        // The loader receives the room as a serializable under "tag" and the owner's uid under
        // "fromUid".
        GameRoomInfo room = (GameRoomInfo) next.getSerializableExtra("tag");
        assertEquals(GameType.New_Monopoly, room.gameType);
        assertEquals(63002L, next.getLongExtra("fromUid", 0));
        assertTrue(activity.findViewById(R.id.id_progress_bar).getVisibility() != View.VISIBLE);
        // The loader enters the room.
        GameRoomProcess.throughLoader(next);
        StandIn.waitFor(() -> held.members.contains(63001L));
    }

    @Test
    public void roomCodeTheServerRejectsShowsWhyAndScansAgain() throws Exception {
        StandIn.login(63003, "room-scanner-2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup surfaces = activity.findViewById(R.id.id_qrcode_surface);
        Camera camera = CameraFrames.createSurface((SurfaceView) surfaces.getChildAt(0));

        shadowOf(camera).invokePreviewCallback(CameraFrames.frameOf(camera, "ROOM-GONE"));
        View overlay = activity.findViewById(R.id.id_scan_layout_1);
        StandIn.waitFor(() -> overlay.getVisibility() == View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String why = activity.getString(R.string.string_game_error_room_not_exist);
        StandIn.waitFor(() -> why.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.id_progress_bar).getVisibility());

        // Two seconds later the scanner reopens the camera and asks it for frames again.
        Object request = CameraFrames.frameRequest(camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.waitFor(() -> CameraFrames.frameRequest(camera) != request);
        // The overlay that the scan hid is visible again once scanning resumes.
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }
}
