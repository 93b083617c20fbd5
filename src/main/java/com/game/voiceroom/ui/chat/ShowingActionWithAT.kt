/*
 * Carries a user name, which may be null, with data-class equality and copying.
 */
package com.game.voiceroom.ui.chat

data class ShowingActionWithAT(val userName: String?)
