/*
 * One intimacy-ranking row pairing an inviter with an invited user.
 */
package com.game.model.rank

data class IntimateBean(
    val intimacyValue: Long = 0,
    val inviterUser: UserBean? = null,
    val invitedUser: UserBean? = null,
    val rank: Long = 0,
    val relationIcon: String? = null
)
