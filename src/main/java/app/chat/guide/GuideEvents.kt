package app.chat.guide

import bigdata.BigDataEvent
import bigdata.BigDataManager

/**
 * Statistics of the chat guide: shown, and clicked with the id of the suggested content.
 */
object GuideEvents {

    @JvmStatic
    fun onGuideShown() {
        BigDataManager.send2(BigDataEvent.Builder("message_chat_guide_show").build())
    }

    @JvmStatic
    fun onGuideClicked(contentId: Int) {
        BigDataManager.send2(
            BigDataEvent.Builder("message_chat_guide_click")
                .addExtra("content_id", contentId)
                .build()
        )
    }
}
