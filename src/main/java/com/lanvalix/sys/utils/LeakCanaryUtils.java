/*
 * Installs LeakCanary and watches objects with it, both only in debug builds with the LeakCanary
 * debug flag on. install is called through reflection, and the object it returns is kept as
 * refWatcher; watchObject then calls watch on that object the same way. If install never ran or
 * failed, refWatcher stays null and watchObject does nothing. Errors are logged, not thrown.
 */
package com.lanvalix.sys.utils;

import android.app.Application;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.constants.DebugFlags;

import java.lang.reflect.Method;

public class LeakCanaryUtils {

  private static Object refWatcher = null;

  public static void installLeakCanary(Application application) {
    if (AppInfoUtils.INSTANCE.isDebug() && DebugFlags.isLeakCanaryEnabled()) {
      // looked up by reflection so that release builds need no LeakCanary dependency
      String LeakCanary = "com.squareup.leakcanary.LeakCanary";
      String INSTALL = "install";

      try {
        Class mLeakCanary = Class.forName(LeakCanary);
        Method mInstall = mLeakCanary.getDeclaredMethod(INSTALL, Application.class);
        // install is static, so the first argument passed to invoke is ignored.
        refWatcher = mInstall.invoke(mInstall ,application);
      }catch (Throwable e){
        TopLog.logThrowable(e);
      }
    }
  }

  public static void watchObject(Object object) {
    if (AppInfoUtils.INSTANCE.isDebug() && DebugFlags.isLeakCanaryEnabled()) {
      String RefWatcher = "com.squareup.leakcanary.RefWatcher";
      String WATCH = "watch";

      try {
        if (!CheckUtils.isNull(refWatcher)) {
          Class mLeakCanary = Class.forName(RefWatcher);
          Method mInstall = mLeakCanary.getMethod(WATCH, Object.class);
          mInstall.invoke(refWatcher, object);
        }
      }catch (Throwable e){
        TopLog.logThrowable(e);
      }
    }
  }
}
