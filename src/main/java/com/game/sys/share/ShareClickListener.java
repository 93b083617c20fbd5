/*
 * Share option listener that holds the activity and the dialog through weak references. It
 * forwards a platform choice to onShare only while both are still reachable, so a selection
 * arriving after either was collected is dropped without a call.
 */
package com.game.sys.share;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import base.common.utils.CheckUtils;
import base.sys.share.model.SharePlatform;
import base.sys.share.ui.ShareOptionFragment;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有页面和弹窗，两者都还在时才分享
 */
public abstract class ShareClickListener implements ShareOptionFragment.ShareOptionListener {
    private WeakReference<AppCompatActivity> activityRef;
    private WeakReference<DialogFragment> fragmentRef;

    public ShareClickListener(AppCompatActivity activity, DialogFragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onPlatformSelected(SharePlatform sharePlatform) {
        // Both references are read once into locals, so neither can be cleared between the null
        // check and the onShare call.
        AppCompatActivity activity = activityRef.get();
        DialogFragment fragment = fragmentRef.get();
        if (CheckUtils.isNotNull(activity) && CheckUtils.isNotNull(fragment)) {
            onShare(activity, fragment, sharePlatform);
        }
    }

    public abstract void onShare(AppCompatActivity activity, DialogFragment fragment, SharePlatform sharePlatform);
}
