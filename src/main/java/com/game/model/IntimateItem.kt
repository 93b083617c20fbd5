/*
 * Immutable ranked entry with two optional avatars and an optional relation icon.
 */
package com.game.model

data class IntimateItem(
    val rank: Int,
    val inviterAvatar: String?,
    val invitedAvatar: String?,
    val relationIcon: String?
)
