/*
 * Shows WebViewActivity content in a window pinned to the bottom of the screen and sized to a
 * fraction of the real screen height. Both launchers put the url, a false "flag" and the ratio
 * under "height_Ratio" into the intent, plus either a uid or a roomId. onCreate runs the base
 * setup first and then resizes the window from that ratio. Activity transitions are turned off
 * with overridePendingTransition(0, 0) on open and close, and the window gets a bottom-dialog
 * animation style.
 */
package base.sys.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import base.common.utils.ResourceUtils
import com.game.sys.statusbar.StatusBarUtils
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.squareup.otto.Subscribe
import lib.basement.R

/**
 * 底部半屏WebView Activity
 */
class HalfWebViewActivity : WebViewActivity() {
    /**
     * The ratio falls back to 0.7 when the extra is absent. Any exception is only printed, so a
     * layout failure does not stop the activity.
     */
    private fun updateWindowLayout() {
        try {
            var heightRatio = 0.7f
            intent.extras?.let {
                heightRatio = it.getFloat("height_Ratio", heightRatio)
            }

            val w = window
            w.decorView.setPadding(0, 0, 0, 0)
            val layout = w.attributes
            layout.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Example: a 2400 px real screen height with the default 0.7 ratio gives a 1680 px
            // window, which spans the full width because the decor padding is cleared.
            layout.height = (ResourceUtils.getRealScreenHeight() * heightRatio).toInt()
            layout.gravity = Gravity.BOTTOM
            w.attributes = layout

            w.setWindowAnimations(R.style.MDBottomDialogStyle_AnimationStyle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Ignores the requested layout id and always inflates activity_half_webview, which
        // replaces the base class's layout choice.
        super.setContentView(R.layout.activity_half_webview)
    }

    override fun setupStatusBar(url: String?) {
        // Full-page links mark the status bar hidden and switch to full screen, and any other url
        // gets a white status bar.
        if (WebLinkLauncher.isFullPageLink(url)) {//为h5设置沉浸式状态栏
            statusBarHidden = true
            ActivityUiHelper.setFullScreenFlag(this)
        } else {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the close has no activity transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindowLayout()
        overridePendingTransition(0, 0)
    }

    /**
     * The annotation is repeated on the override so the bus sees a subscriber on this class. The
     * body only delegates.
     */
    @Subscribe
    override fun onWebViewEvent(webViewEvent: WebViewEvent) {
        super.onWebViewEvent(webViewEvent)
    }

    /**
     * Empty, so a relogin request does nothing in this window.
     */
    override fun relogin(uid: Long) {
    }

    companion object {

        @JvmStatic
        fun startForUser(activity: Activity, link: String, uid: Long, heightRatio: Float = 0.7f) {
            val intent = Intent(activity, HalfWebViewActivity::class.java).apply {
                putExtra("url", link)
                putExtra("flag", false)
                putExtra("uid", uid)
                putExtra("height_Ratio", heightRatio)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            activity.startActivity(intent)
        }

        fun startForRoom(activity: Activity, link: String, roomId: Long, heightRatio: Float) {
            val intent = Intent(activity, HalfWebViewActivity::class.java).apply {
                putExtra("url", link)
                putExtra("flag", false)
                putExtra("height_Ratio", heightRatio)
                putExtra("roomId", roomId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }
}
