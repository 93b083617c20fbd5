package com.lanvalix.md.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.login.LoginManager2;

import com.game.friends.android.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanvalix.constants.AppUrls;

import json.JsonReader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandIn;
import widget.qrcode.camera.CameraFrames;
import widget.qrcode.camera.CameraManager;

@RunWith(RobolectricTestRunner.class)
public class MDQrcodeCaptureActivityTest {

    @Test
    public void showsOwnQrCodeThatReadsBackAsOwnUid() throws Exception {
        signIn(62001);
        // The mode switch drops a tap within 400 ms (real time) of the last tap of any screen.
        Thread.sleep(400);
        Intent intent = new Intent().putExtra("flag", true);
        Activity activity = Robolectric.buildActivity(MDQrcodeCaptureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_my_qr_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_scan_qr_container).getVisibility());
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_my_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(AppUrls.baseUrl + "/toptop?r=62001", text);
    }

    @Test
    public void scanSkipsAnUnreadableFrameThenReturnsTheUidOfTheCodeItReads() throws Exception {
        signIn(62002);
        Activity activity = Robolectric.buildActivity(MDQrcodeCaptureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup surfaces = activity.findViewById(R.id.id_qrcode_surface);
        Camera camera = CameraFrames.createSurface((SurfaceView) surfaces.getChildAt(0));

        // Nothing readable: the scanner stays open and asks the camera for the next frame.
        Object firstRequest = CameraFrames.frameRequest(camera);
        shadowOf(camera).invokePreviewCallback(CameraFrames.blankFrame(camera));
        StandIn.waitFor(() -> CameraFrames.frameRequest(camera) != firstRequest);
        assertFalse(activity.isFinishing());

        shadowOf(camera).invokePreviewCallback(CameraFrames.frameOf(camera, AppUrls.baseUrl + "/toptop?r=70070"));
        StandIn.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(70070L, shadowOf(activity).getResultIntent().getLongExtra("uid", 0));
    }

    @Test
    public void scanGoesOnAfterAPromptCoveredTheScannerForAMoment() throws Exception {
        signIn(62003);
        ActivityController<MDQrcodeCaptureActivity> screen = Robolectric.buildActivity(MDQrcodeCaptureActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup surfaces = screen.get().findViewById(R.id.id_qrcode_surface);
        CameraFrames.createSurface((SurfaceView) surfaces.getChildAt(0));

        // A prompt covers the scanner and goes; its preview surface stays.
        screen.pause().resume();
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        shadowOf(camera).invokePreviewCallback(CameraFrames.frameOf(camera, AppUrls.baseUrl + "/toptop?r=70071"));
        StandIn.waitFor(screen.get()::isFinishing);
        assertEquals(70071L, shadowOf(screen.get()).getResultIntent().getLongExtra("uid", 0));
    }

    private static void signIn(long uid) {
        LoginManager2.handleLoginResponse(new JsonReader2("{\"user\":{\"uid\":" + uid
                + ",\"displayName\":\"qr\"},\"secretKey\":\"sk\",\"authorization\":\"tok\"}"));
    }
}
