/*
 * Connects WebView chrome events to the subclass hooks and the host activity. Page titles and load
 * progress go to the abstract hooks. Full-screen custom views are put into a weakly held
 * container. File-chooser requests go through a permission request to the camera or a system
 * picker. onShowFileChooser keeps the page's pending callback, and the activity must then pass its
 * result through handleActivityResult, which hands the callbacks URIs or null and clears them.
 * Showing a custom view or opening the chooser dereferences the references set by the two-argument
 * constructor.
 */
package base.sys.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.permission2.PermissionHelper;

import base.common.logger.TopLog;
import base.common.utils.Utils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.utils.ImagePickerUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.basic.TempPref;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class BaseWebChromeClient extends WebChromeClient {

    /**
     * Called from onReceivedTitle after the superclass runs; anything it throws is caught and
     * logged, so it cannot break the WebView callback.
     */
    public abstract void onTitleReceived(String title);

    /**
     * Called before super.onProgressChanged; exceptions are caught and logged.
     */
    public abstract void onLoadProgress(int progress);


    /**
     * Held weakly so this client does not keep the container or activity alive; get() may then
     * return null, and the steps that need them are skipped.
     */
    private WeakReference<FrameLayout> videoContainerRef;
    /**
     * Non-null exactly while a custom view is attached; set in onShowCustomView and cleared in
     * onHideCustomView.
     */
    private View customView;
    private WeakReference<FragmentActivity> activityRef;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Pending single-URI callback; deliverFileResult hands it one value and then nulls it, so it
     * never receives a second result.
     */
    private ValueCallback<Uri> fileUploadCallback;
    /**
     * Set by onShowFileChooser; receives one array, or null meaning cancelled, and is then nulled.
     */
    private ValueCallback<Uri[]> fileUploadCallbackAboveL;

    public BaseWebChromeClient() {}

    public BaseWebChromeClient(FragmentActivity activity, FrameLayout videoContainer) {
        activityRef = new WeakReference<>(activity);
        videoContainerRef = new WeakReference<>(videoContainer);
    }

    /**
     * 根据H5传入的类型得到选择文件时使用的类型（image/*、video/*、audio/*，为空时 *&#47;*）
     */
    private String getAcceptType(String defaultAcceptType) {

        String effectAcceptType = defaultAcceptType;
        if (Utils.isBlank(defaultAcceptType)) {
            effectAcceptType = "*/*";
        } else {

            if (defaultAcceptType.contains("image")) {
                effectAcceptType = "image/*";
            } else if (defaultAcceptType.contains("video")) {
                effectAcceptType = "video/*";
            } else if (defaultAcceptType.contains("audio")) {
                effectAcceptType = "audio/*";
            }
        }
        WebViewLog.debug("getEffectAcceptType:" + defaultAcceptType + ",effectAcceptType:" + effectAcceptType);
        return effectAcceptType;
    }

    /**
     * 文件选择结果（由onShowFileChooser发起）
     */
    public static void handleActivityResult(BaseWebChromeClient webViewChromeClient, int requestCode, int resultCode, Intent data, Activity context) {
        // A null client means there is nowhere to deliver, so the result is dropped.
        if (Utils.isNotNull(webViewChromeClient)) {
            webViewChromeClient.onFileActivityResult(context, requestCode, resultCode, data);
        }
    }

    /**
     * Builds the result array from ClipData for multi-select; exceptions are logged, and the array
     * may stay null, which reaches the page as a cancellation.
     */
    private void parseResultUris(Intent data) {
        Uri[] results = null;
        try {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A non-null data string replaces any ClipData list with a single-element array, so
            // three clip items plus a data string yield one URI.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // Delivered even when null, so the pending callback is always answered.
        deliverFileResults(results);
    }

    /**
     * Resolves the temporary camera URI kept in TempPref to a file path, reads its rotation
     * degree, decodes it, rotates it when the degree is non-zero and saves a copy. Returns the
     * saved path, or null if decoding or saving fails.
     */
    private String saveCapturedPhoto(Activity context){
        String realPath = BitmapHelper.getRealPathFromURI(context, TempPref.getPhotoUri());
        int degree = BitmapHelper.readPictureDegree(realPath);
        String pictureFilePath = null;
        try {
            Bitmap bmp = BitmapHelper.decodeBitMap(realPath);
            if (0 != degree) {
                bmp = BitmapHelper.rotateBitmap(bmp, degree);
            }
            if (!Utils.isNull(bmp)) {
                pictureFilePath = ImageLocalService.saveToMicoAfterCapture(context, bmp);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // Cleared whether or not saving succeeded, so the stored URI is not picked up by a later
        // capture.
        TempPref.clearPhotoUri();
        return pictureFilePath;
    }

    private void deliverFileResult(Uri uri) {
        if (Utils.isNotNull(fileUploadCallback)) {
            WebViewLog.debug("onChooseResult:" + uri);
            fileUploadCallback.onReceiveValue(uri);
            fileUploadCallback = null;
        }
    }

    /**
     * Null is passed through on purpose: the WebView reads a null array as a cancelled selection.
     */
    private void deliverFileResults(Uri[] uris) {
        if (Utils.isNotNull(fileUploadCallbackAboveL)) {
            if (Utils.isNotNull(uris)) {
                WebViewLog.debug("onChooseResultAboveL:" + Arrays.asList(uris));
            }
            fileUploadCallbackAboveL.onReceiveValue(uris);
            fileUploadCallbackAboveL = null;
        }
    }

    /**
     * Request code 1000 matches the picker started in requestPermissionAndChoose, and 1 is the
     * camera. Other codes fall through with no action.
     */
    private void onFileActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        WebViewLog.debug("onFileActivityResult:" + requestCode + ",resultCode:" + resultCode);
        // 1000: file chooser request, 1: camera capture request
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK && Utils.isNotNull(data)) {
                // Both callback styles are fed; each delivery does nothing if its callback is
                // absent.
                parseResultUris(data);
                deliverFileResult(data.getData());
            } else {
                clearPendingCallbacks();
            }
        } else if (1 == requestCode ) {
            // In the camera branch, success depends only on whether a saved photo path comes back.
            String imagePath = saveCapturedPhoto(context);
            if (!Utils.isBlank(imagePath)) {
                WebViewLog.debug("onFileActivityResult:" + imagePath);
                // Builds a file URI from the saved path and gives the same URI to both callback
                // styles.
                Uri imageUri = Uri.parse("file:///" + imagePath);
                deliverFileResults(new Uri[]{imageUri});
                deliverFileResult(imageUri);
            } else {
                clearPendingCallbacks();
            }
        }
    }

    /**
     * Returns true when a custom view was attached and a hide was attempted. The hide itself only
     * completes if the video container still exists.
     */
    public static boolean hideCustomViewIfShowing(BaseWebChromeClient webChromeClient) {
        boolean isShowCustomView = false;

        if (Utils.isNotNull(webChromeClient)) {

            if (Utils.isNotNull(webChromeClient.customView)) {
                isShowCustomView = true;
                webChromeClient.onHideCustomView();
            }
        }
        return isShowCustomView;
    }

    /**
     * 请求权限后打开相机或文件选择，失败时取消回调
     *
     * @param acceptType
     * @param isCapture
     */
    private void requestPermissionAndChoose(final String acceptType, final boolean isCapture) {
        // If the activity has been collected, no permission request is made.
        FragmentActivity uiActivityReference = activityRef.get();
        if (Utils.isNotNull(uiActivityReference)) {
            PermissionHelper.requestPermissions(uiActivityReference, PermissionSource.WEBVIEW_IMAGE, new PermissionCallback(uiActivityReference) {
                @Override
                public void onResult(Activity activity, boolean isGranted, boolean isCancel, PermissionSource source) {
                    if (isGranted) {
                        boolean isSuccess = false;
                        // Tries the camera first when the page asked for capture. Otherwise, or if
                        // the camera fails to open, it falls back to the picker with request code
                        // 1000. If both fail, both callbacks get null.
                        if (isCapture) {
                            isSuccess = ImagePickerUtils.openCamera(activity);
                        }
                        if (!isSuccess) {
                            isSuccess = ImagePickerUtils.openFileChooser(activity, 1000, acceptType);
                        }
                        if (!isSuccess) {
                            cancelFileChooser(BaseWebChromeClient.this);
                        }
                    } else {
                        cancelFileChooser(BaseWebChromeClient.this);
                    }
                }
            });
        }
    }

    static void cancelFileChooser(BaseWebChromeClient baseWebChromeClient) {
        baseWebChromeClient.clearPendingCallbacks();
    }

    /**
     * Sends null to both callbacks, which tells the WebView the selection was cancelled and clears
     * the fields for the next chooser.
     */
    private void clearPendingCallbacks() {
        deliverFileResults(null);
        deliverFileResult(null);
    }

    @Override
    public void onHideCustomView() {
        WebViewLog.debug("onHideCustomView");

        // Nothing is attached, so there is nothing to hide.
        if (Utils.isNull(customView)) {
            return;
        }

        // If the container is gone, customView stays set and the callback is not notified.
        FrameLayout videoContainer = videoContainerRef.get();

        if (Utils.isNotNull(videoContainer)) {
            customView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            videoContainer.removeView(customView);

            // Cleared before the callback runs, so a new onShowCustomView triggered by it is not
            // rejected as a duplicate.
            customView = null;
            videoContainer.setVisibility(View.GONE);
            try {
                // Failures in the WebView's callback are logged so the hide still counts as done.
                if (!Utils.isNull(customViewCallback)) {
                    customViewCallback.onCustomViewHidden();
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

        }
    }

    @Override
    public void onProgressChanged(WebView webview, int progress) {
        WebViewLog.debug("onProgressChanged:" + webview.getUrl() + ",progress:" + progress);
        try {
            onLoadProgress(progress);
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        super.onProgressChanged(webview, progress);
    }

    @Override
    public void onReceivedTitle(WebView webview, String title) {
        super.onReceivedTitle(webview, title);
        try {
            WebViewLog.debug("onReceivedTitle：" + title);
            onTitleReceived(title);
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        WebViewLog.debug("onShowCustomView");

        // A view is already showing, so the new one is refused at once by reporting it hidden.
        if (!Utils.isNull(this.customView)) {
            callback.onCustomViewHidden();
        } else {
            FrameLayout videoContainer = videoContainerRef.get();
            if (Utils.isNotNull(videoContainer)) {
                // Add the custom view to its container.
                videoContainer.addView(view);
                customView = view;
                customViewCallback = callback;

                // Hide the container first.
                videoContainer.setVisibility(View.GONE);
                // Finally show the custom view container.
                videoContainer.setVisibility(View.VISIBLE);
                // Raises the container above its siblings so the full-screen view covers the page.
                videoContainer.bringToFront();
            }
        }

        // The superclass is called in both branches.
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // Replaces any earlier pending callback, so only the latest chooser request gets the
        // result.
        fileUploadCallbackAboveL = filePathCallback;
        String defaultAcceptType = "*/*";
        boolean captureEnabled = false;

        if (Utils.isNotNull(fileChooserParams)) {

            captureEnabled = fileChooserParams.isCaptureEnabled();

            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (Utils.isNotNull(acceptTypes) && acceptTypes.length > 0) {
                // Only the first accept type is used; the rest are ignored.
                defaultAcceptType = getAcceptType(acceptTypes[0]);
            }
        }
        requestPermissionAndChoose(defaultAcceptType, captureEnabled);

        // Returning true tells the WebView this client owns the chooser and will invoke
        // filePathCallback itself.
        return true;
    }
}
