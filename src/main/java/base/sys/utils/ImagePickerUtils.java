/*
 * Launches the system camera or file chooser from an activity and returns whether the launch was
 * requested. openCamera first prepares an output Uri, either a file path for one device model or a
 * new MediaStore image row, attaches it as EXTRA_OUTPUT, starts capture with request code 1, and
 * stores the Uri in TempPref for later retrieval of the photo. openFileChooser wraps an
 * ACTION_GET_CONTENT intent in a chooser that uses the caller's request code. Both methods log any
 * failure and return false.
 */
package base.sys.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.web.WebViewLog;

import com.lanvalix.model.pref.basic.TempPref;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class ImagePickerUtils {

    public static boolean openCamera(Activity activity) {
        Uri imageUri = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        try {
            // This one device model gets a file URI under DCIM/Camera instead of a MediaStore
            // insert. The name uses the pattern yyyyMMdd_HHmmss.
            if (Build.MANUFACTURER.equals("Xiaomi") &&
                    Build.MODEL.equals("MI 4W")) {
                String path = String.valueOf(Environment.getExternalStorageDirectory())
                        + File.separator
                        + Environment.DIRECTORY_DCIM + File.separator + "Camera";
                File fs = new File(path, "IMG_"
                        + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                        + ".jpg");
                imageUri = Uri.fromFile(fs);
            } else {
                ContentValues values = new ContentValues();
                imageUri = activity.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            // A failed MediaStore insert returns null, and then no activity is started.
            if (CheckUtils.isNull(imageUri)) {
                return false;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The request code is fixed at 1, so the caller's onActivityResult must check for 1.
            activity.startActivityForResult(intent, 1);
            // The URI is saved only when it is non-empty; a null insert has returned false above.
            if (!CheckUtils.isNull(imageUri) && !CheckUtils.isBlank(imageUri.toString())) {
                TempPref.setPhotoUri(imageUri);
            }
            return true;
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }

        return false;
    }

    public static boolean openFileChooser(Activity context, int requestCode, String acceptType) {
        try {
            WebViewLog.debug("startSystemFileChoose," +
                    "requestCode:" + requestCode + ",type:" + acceptType);

            String type = acceptType;
            if (CheckUtils.isBlank(type)) {
                type = "*/*";
            }

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            Intent chooser = Intent.createChooser(intent, "Image Chooser");
            // The picked content comes back to the caller's onActivityResult under the given
            // requestCode.
            context.startActivityForResult(chooser, requestCode);
            return true;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }
}
