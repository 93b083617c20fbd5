/*
 * Shows a guide view in a floating window for one conversation and changes its visibility in
 * response to bus events. Subclasses call register, then show4 with their content.
 * changeFloatViewVisibility hides or unhides the window, dismiss removes it, and onDestroy
 * unregisters from the bus.
 */
package app.chat.guide

import android.content.Context
import android.view.View
import base.common.logger.TestLogger
import com.game.model.event.ChatGuideStateChangedEvent
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.design.floater.FloatView
import com.lanvalix.md.chat.adapter.MDChatAdapter
import com.lanvalix.md.chat.listener.ChattingKeyBoardListener
import com.lanvalix.util.GsonManager

open class BaseGuide(
    val context: Context,
    val conversationId: Long,
    val adapter: MDChatAdapter,
    val listener: ChattingKeyBoardListener,
    private var delayShow: Boolean
) : Guide {

    private var floatView: FloatView? = null
    val className = javaClass.name

    override fun register() {
        BusUtils.registerEvent(this)
    }

    protected fun changeFloatViewVisibility(event: ChatGuideStateChangedEvent) {
        val strEvent = GsonManager.toJson(event)
        TestLogger.debug(
            "BaseGuide",
            "changeFloatViewVisibilityState() event = $strEvent, floatView = ${floatView?.hashCode()}"
        )
        if (event.show) {
            floatView?.unhide()
        } else {
            floatView?.hide()

            if (floatView == null) {
                // A hide request that arrives before show4 has built the window is remembered
                // here, so show4 hides the window right after showing it.
                delayShow = true
            }
        }
    }

    override fun dismiss() {
        floatView?.dismiss()
        // Once the field is null, later visibility events do nothing to a window. A hide request
        // then sets delayShow for the next show4 instead.
        floatView = null
    }

    open fun show4(view: View) {


        floatView = FloatView.Builder(context)
            .setContentView(view)
            .build()
            .also { it.show() }
        // delayShow is cleared after one use, so only the first show4 after a pending hide starts
        // hidden.
        if (delayShow) {
            TestLogger.debug("BaseGuide", "show() delayShow!")

            floatView?.hide()
            delayShow = false
        }

        GuideEvents.onGuideShown()
    }

    override fun onDestroy() {
        BusUtils.unregisterEvent(this)
    }
}
