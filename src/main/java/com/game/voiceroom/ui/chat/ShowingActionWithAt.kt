package com.game.voiceroom.ui.chat

/**
 * Show action for PTRoomInputPanel.showWithAction: opens the input with "@userName" prefilled.
 */
class ShowingActionWithAt(val userName: String?)
