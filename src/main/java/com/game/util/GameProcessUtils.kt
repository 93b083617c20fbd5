/*
 * Looks among the running processes for the one named "com.game.friends.android:playstation",
 * either to report that it is running or to kill it. ProcessLifecycleCallbacks ties this to
 * activity events. Creating a private-chat or voice room activity kills that process. Destroying a
 * game-loading, voice room or private-chat activity posts GameProcessEvent.
 */
package com.game.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Process
import base.common.utils.EmptyActivityLifecycleCallbacks
import com.game.model.event.GameProcessEvent
import com.game.ui.friendroom.LoadPrivateChatActivity
import com.game.ui.gameroom.LoadGameActivity
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.MimiApplication

object GameProcessUtils {

    @JvmStatic
    fun killGameProcessOnActivity(activity: Activity) {
        killGameProcess(activity)
    }

    @JvmStatic
    fun isGameProcessRunning(context: Context): Boolean {
        try {
            context.apply {
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningApps = am.runningAppProcesses
                // The name match ignores case, and a null process list counts as not running.
                if (runningApps == null) return false
                runningApps.forEach {
                    if ("com.game.friends.android:playstation".equals(it.processName, true)) {
                        return true
                    }
                }
            }
        } catch (ignore: Throwable) {

        }
        return false
    }

    @JvmStatic
    fun registerLifecycleCallbacks() {
        // Each call registers a new callback object, so calling it twice makes every kill and
        // every event happen twice.
        MimiApplication.getInstance().registerActivityLifecycleCallbacks(ProcessLifecycleCallbacks())
    }

    @JvmStatic
    fun killGameProcess(context: Context) {
        try {
            context.apply {
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningApps = am.runningAppProcesses
                // Android only lets killProcess end processes that share this app's user id. The
                // loop stops after the first match.
                if (runningApps == null) return
                runningApps.forEach {
                    if ("com.game.friends.android:playstation".equals(it.processName, true)) {
                        Process.killProcess(it.pid)
                        return
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    class ProcessLifecycleCallbacks : EmptyActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            if(activity is LoadPrivateChatActivity || activity is VoiceRoomActivity){
                killGameProcessOnActivity(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // Android also destroys activities when they are recreated for a configuration change,
            // so the event is posted then as well.
            if (activity is LoadGameActivity || activity is VoiceRoomActivity
                || activity is LoadPrivateChatActivity) {
                GameProcessEvent.post()
            }
        }
    }
}
