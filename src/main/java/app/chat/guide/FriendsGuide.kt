/*
 * Asks the server for a become-friends suggestion and shows it as tappable text in a floating
 * view. register subscribes to the bus and sends the request tagged with className. The matching
 * result fills the binding and calls show4, and visibility events are forwarded to the base class.
 */
package app.chat.guide

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import app.binding.BecomeFriendsTextGuideBinding
import app.game.RelationRequests
import com.game.model.event.ChatGuideStateChangedEvent
import com.game.net.sockethandler.chat.BecomeFriendsGuideHandler
import com.lanvalix.md.chat.adapter.MDChatAdapter
import com.lanvalix.md.chat.listener.ChattingKeyBoardListener
import com.squareup.otto.Subscribe

class FriendsGuide(
    context: Context,
    conversationId: Long,
    adapter: MDChatAdapter,
    listener: ChattingKeyBoardListener,
    delayShow: Boolean
) :
    BaseGuide(context, conversationId, adapter, listener, delayShow) {

    private val binding = BecomeFriendsTextGuideBinding.inflate(LayoutInflater.from(context))

    override fun register() {
        super.register()

        // The className tag is what lets onBecomeFriendsGuideResult skip results that were
        // requested by other senders.
        RelationRequests.becomeFriendsGuide(className, conversationId, 2)
    }

    @Subscribe
    fun onBecomeFriendsGuideResult(result: BecomeFriendsGuideHandler.Result) {
        // Only a result for this class's tag with flag set goes further. A response without action
        // content shows nothing.
        if (result.justSender(className) && result.flag) {
            val actionContent = result.resp?.takeIf { it.hasActionContent() }?.actionContent
            if (actionContent != null) {

                binding.textContent.text = actionContent.title
                // A tap sends sendContent as a chat message marked with a GuideMessage of subType
                // 2 that carries contentId, and then reports the click. The cast requires context
                // to be an Activity.
                binding.contentLayout.setOnClickListener {

                    listener.filterAndSendText2(
                        actionContent.sendContent,
                        adapter,
                        context as Activity,
                        GuideMessage.create(actionContent.contentId)
                    )

                    GuideEvents.onGuideClicked(actionContent.contentId)
                }

                show4(binding.root)
            }
        }
    }

    @Subscribe
    fun onChatGuideStateChanged(event: ChatGuideStateChangedEvent) {
        changeFloatViewVisibility(event)
    }
}
