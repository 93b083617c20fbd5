package app.chat.guide

/**
 * A chat guide shown over a conversation: register joins the event bus, dismiss removes the
 * view, onDestroy leaves the bus.
 */
interface Guide {
    fun register()

    fun dismiss()

    fun onDestroy()
}
