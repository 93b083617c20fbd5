/*
 * Handles any broadcast by asking both log uploaders to upload if needed, but only while the debug
 * switch reports enabled.
 */
package com.lanvalix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.sys.utils.LogUploadUtils;
import base.sys.utils.ZegoLogUploadUtils;

import debug.DebugSwitch;

public class NetworkReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent and context are ignored, so every broadcast triggers this check.
    if (DebugSwitch.isEnabled()) {
      LogUploadUtils.uploadLogIfNeeded();
      ZegoLogUploadUtils.uploadZegoLogIfNeeded();
    }
  }
}
