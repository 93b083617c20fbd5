/*
 * Takes a photo with the system camera and hands the result to the image filter screen.
 * requestCapture asks for permissions and, only if they are granted, launches the camera with an
 * output uri that is stored in TempPref. When the camera returns, handleCapturedPhoto reads that
 * stored uri back and resolves it to a file path. It then decodes the bitmap, straightens it by
 * its recorded rotation, saves a temporary copy and opens the filter screen. The stored uri is
 * cleared at the end of handling.
 */
package com.lanvalix.md.image.select.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentActivity;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import app.permission2.PermissionHelper;

import com.game.friends.android.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.basic.TempPref;

import storage.SdcardSpaceChecker;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class ImageCaptureUtils {
    //启动系统相机
    private static void captureImage(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        try {
            // On low storage a toast is shown and the camera never starts.
            if (SdcardSpaceChecker.hasEnoughSpace()) {//存储空间是否足够
                Uri uri = null;
                // On one specific device model the output is a file uri in DCIM/Camera, named from
                // the current time; every other device gets a content uri from an empty MediaStore
                // insert.
                if (Build.MANUFACTURER.equals("Xiaomi") && Build.MODEL.equals("MI 4W")) {
                    //get file from camera folder
                    String saveDirectory = Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_DCIM + File.separator + "Camera";
                    String tempFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    uri = Uri.fromFile(new File(saveDirectory, tempFileName));
                } else {
                    ContentValues values = new ContentValues();
                    uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                // Request code 1 identifies this capture in the activity's result callback.
                activity.startActivityForResult(intent, 1);

                // The uri is saved only after the camera is started, and only when it is non-null
                // and non-blank; otherwise nothing is recorded for handleCapturedPhoto to read.
                if (CheckUtils.isNull(uri) || CheckUtils.isBlank(uri.toString())) {
                    return;
                }

                TempPref.setPhotoUri(uri);
            } else {
                ToastUtils.showToastRes(R.string.avatar_sdcard_not_enough);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
            return;
        }
    }

    public static void requestCapture(FragmentActivity activity, PermissionSource permissionSource) {
        PermissionHelper.requestPermissions(activity, permissionSource, new PermissionCallback(activity) {
            @Override
            public void onResult(Activity activity, boolean granted, boolean showSetting, PermissionSource permissionSource) {
                if (granted) {
                    launchCapture(activity);
                }
            }
        });
    }

    public static void handleCapturedPhoto(Activity activity, String uuid, ImageFilterSourceType sourceType) {
        final Uri photoUri = TempPref.getPhotoUri();
        final String cameraImagePath = BitmapHelper.getRealPathFromURI(activity, photoUri);
        // These calls sit outside the try, so an exception here propagates to the caller and the
        // stored uri is not cleared.
        final int degree = BitmapHelper.readPictureDegree(cameraImagePath);
        try {
            Bitmap bitmap = BitmapHelper.decodeBitMap(cameraImagePath);
            // A degree of 0 keeps the decoded bitmap as is; for example, 90 replaces it with the
            // result of rotating by 90 degrees.
            if (0 != degree) {
                bitmap = BitmapHelper.rotateBitmap(bitmap, degree);
            }
            if (!CheckUtils.isNull(bitmap)) {
                String imagePath = ImageLocalService.saveTempImageWithExternalFile(bitmap);
                if (!CheckUtils.isBlank(imagePath)) {
                    // The original photo uri is passed along with the saved temporary path.
                    ImageNavigator.openImageFilterAvatarWithUrl(activity, imagePath, photoUri, uuid, sourceType);
                } else {
                    ToastUtils.showToastRes(R.string.string_take_photo_error);
                }
            } else {
                ToastUtils.showToastRes(R.string.string_take_photo_error);
            }
        } catch (OutOfMemoryError mem) {
            // An out-of-memory error requests a collection, logs it and shows the same error toast
            // as other failures.
            System.gc();
            LogFacade.debug("Meets_implict_gc", "photo handle failed 2");
            ToastUtils.showToastRes(R.string.string_take_photo_error);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            ToastUtils.showToastRes(R.string.string_take_photo_error);
        }

        // Runs after every caught outcome, success or failure, so the next capture does not pick
        // up a stale uri.
        TempPref.clearPhotoUri();
    }

    static void launchCapture(Activity activity) {
        captureImage(activity);
    }

}
