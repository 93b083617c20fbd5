/*
 * Decides from a conversation's message ids whether to show the friends guide, and owns that
 * guide's lifecycle. check2 records the conversation and calls showGuide for an empty chat, or for
 * one whose only item is a become-friend tip. release unregisters from the bus and destroys the
 * guide. guideHidden carries hide events seen by the helper into the next guide's delayShow.
 */
package app.chat.guide

import android.content.Context
import base.common.logger.TestLogger
import com.game.model.event.ChatGuideStateChangedEvent
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.chat.adapter.MDChatAdapter
import com.lanvalix.md.chat.listener.ChattingKeyBoardListener
import com.lanvalix.model.vo.message.ChatViewType
import com.squareup.otto.Subscribe

class GuideHelper(
    private val context: Context,
    private val adapter: MDChatAdapter,
    private val listener: ChattingKeyBoardListener
) {
    private var guide: Guide? = null
    private var conversationId: Long = 0L
    /**
     * Set to true once a hide event is seen and never set back to false here, so every guide
     * created after that starts hidden.
     */
    private var guideHidden = false

    private fun showGuide() {
        // The helper registers itself so that hide events can reach it and set guideHidden.
        BusUtils.registerEvent(this)
        guide = FriendsGuide(context, conversationId, adapter, listener, guideHidden).apply {
            register()
        }
    }

    /**
     * This only removes the floating view. Bus registrations stay in place until release.
     */
    fun dismissGuide() {
        guide?.dismiss()
    }

    fun check2(conversionId: Long, msgIds: ArrayList<String>) {
        this.conversationId = conversionId

        TestLogger.debug("GuideHelper", "check() conversionId = $conversionId")

        if (msgIds.isEmpty()) {
            TestLogger.debug("GuideHelper", "check() 没有聊天记录")
            showGuide()
        } else if (msgIds.size == 1) {
            TestLogger.debug("GuideHelper", "check() 只有一条聊天数据")
            // With exactly one message, only adapter position 0 is checked, so the adapter must
            // already hold that item.
            val viewType = adapter.getChatViewType(0)
            if (viewType == ChatViewType.BECOME_FRIEND_TIP) {
                TestLogger.debug(
                    "GuideHelper",
                    "check()成为好友 targetUid = $conversionId"
                )
                showGuide()
            }
        } else {
            TestLogger.debug("GuideHelper", "check() 普通聊天")
        }
    }

    fun release() {
        BusUtils.unregisterEvent(this)
        guide?.onDestroy()
        guide = null
    }

    @Subscribe
    fun onChatGuideStateChanged(event: ChatGuideStateChangedEvent) {
        if (event.show.not()) {
            guideHidden = true
        }
    }
}
