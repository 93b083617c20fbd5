/*
 * Routes image screens by ImageFilterSourceType. Each method maps the type to an activity class,
 * or leaves it null, and starts nothing when no class matched or a required argument is missing.
 * The image browser is opened only with non-null data. Chosen classes are launched through an
 * IntentConfigurer that adds image, tag, url or type extras.
 */
package com.lanvalix.md.base.utils;

import static com.lanvalix.md.base.event.ImageFilterSourceType.ALBUM_EDIT_AVATAR;
import static com.lanvalix.md.base.event.ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN;
import static com.lanvalix.md.base.event.ImageFilterSourceType.ALBUM_EDIT_CHAT;
import static com.lanvalix.md.base.event.ImageFilterSourceType.CAPTURE_EDIT_AVATAR;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.nav.ActivityLauncher;

import base.common.utils.CheckUtils;

import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.image.browser.ui.MDImageBrowserChatActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.select.ui.MDImageFilterAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageScanChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarSignActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectChatActivity;

import java.util.ArrayList;

public class ImageNavigator extends ActivityLauncher {

    // 打开图片浏览器
    public static void openImageBrowser(Activity activity, MDImageBrowserData images) {
        // A null images argument makes this a silent no-op.
        if (CheckUtils.isNotNull(images)) {
            startWithConfigurer(activity, MDImageBrowserChatActivity.class, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("images", images);
                }
            });
        }
    }

    // 打开编辑头像页
    public static void openImageFilterAvatarWithUrl(Activity activity, String image, Uri url, String fromTag, ImageFilterSourceType type) {
        Class<? extends Activity> activityClass = null;
        // All three avatar types lead to the same filter activity. Any other type, including null,
        // leaves activityClass null, so nothing is started.
        if (CAPTURE_EDIT_AVATAR == type || ALBUM_EDIT_AVATAR == type || ALBUM_EDIT_AVATAR_SIGN == type) {
            activityClass = MDImageFilterAvatarActivity.class;
        }
        // Both a matched type and a non-blank image are required. For example, ALBUM_EDIT_CHAT
        // with any image starts nothing.
        if (!CheckUtils.isNull(activityClass) && !CheckUtils.isBlank(image)) {
            startWithConfigurer(activity, activityClass, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("image", image);
                    intent.putExtra("FROM_TAG", fromTag);
                    // url must be non-null, since toString() is called on it. It is sent as a
                    // string, not a Uri.
                    intent.putExtra("url", url.toString());
                }
            });
        }
    }

    // 打开编辑头像页
    public static void openImageFilterAvatar(Activity activity, String image, String fromTag, ImageFilterSourceType type) {
        Class<? extends Activity> activityClass = null;
        // Same mapping as the url variant, but no url extra is written.
        if (CAPTURE_EDIT_AVATAR == type || ALBUM_EDIT_AVATAR == type || ALBUM_EDIT_AVATAR_SIGN == type) {
            activityClass = MDImageFilterAvatarActivity.class;
        }
        if (!CheckUtils.isNull(activityClass) && !CheckUtils.isBlank(image)) {
            startWithConfigurer(activity, activityClass, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("image", image);
                    intent.putExtra("FROM_TAG", fromTag);
                }
            });
        }
    }

    // 打开发送聊天图片预览
    public static void openImageScanChat(Activity activity, String fromTag, int pageTag, ImageFilterSourceType type) {
        Class<? extends Activity> activityClass = null;
        // Only ALBUM_EDIT_CHAT opens the scan screen. Every other type returns without starting
        // anything.
        if (ALBUM_EDIT_CHAT == type) {
            activityClass = MDImageScanChatActivity.class;
        }
        if (!CheckUtils.isNull(activityClass)) {
            startWithConfigurer(activity, activityClass, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("pagetag", pageTag);
                    intent.putExtra("FROM_TAG", fromTag);
                }
            });
        }
    }

    // 打开选择图片
    public static void openImageSelect(Activity activity, String fromTag, ImageFilterSourceType type) {
        // Passes null images, so the images extra is never added.
        openImageSelectWithList(activity, fromTag, type, null);
    }

    // 打开选择图片
    public static void openImageSelectWithList(Activity activity, String fromTag, ImageFilterSourceType type, ArrayList<String> images) {
        Class<? extends Activity> activityClass = null;
        // Each of the three types maps to its own select activity. CAPTURE_EDIT_AVATAR and null
        // match none of them, so nothing starts.
        if (ALBUM_EDIT_AVATAR == type) {
            activityClass = MDImageSelectAvatarActivity.class;
        } else if (ALBUM_EDIT_CHAT == type) {
            activityClass = MDImageSelectChatActivity.class;
        } else if (ALBUM_EDIT_AVATAR_SIGN == type) {
            activityClass = MDImageSelectAvatarSignActivity.class;
        }
        if (CheckUtils.isNotNull(activityClass)) {
            startWithConfigurer(activity, activityClass, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    // The images list is written only when non-empty; for a null or empty list the
                    // key is absent.
                    if (!CheckUtils.isEmptyCollection(images)) {
                        intent.putStringArrayListExtra("images", images);
                    }
                    intent.putExtra("FROM_TAG", fromTag);
                    // type is non-null here, because a class is only chosen for a matching type.
                    // Its code is sent in place of the enum.
                    intent.putExtra("ImageFilterSourceType", type.getCode());
                }
            });
        }
    }
}
