/*
 * Immutable relation summary; avatarList and popup are nullable, and the companion holds type
 * codes 1 and 2.
 */
package com.game.model.intimacy

data class RelationshipBean(
    val type: Int,
    val hasKeepsake: Boolean,
    val icon: String,
    val relationName: String,
    val avatarList: List<String>?,
    val totalCount: Int,
    val remainCount: Int,
    val canBuild: Boolean,
    val popup: PopupBean?

) {
    companion object {
        const val TYPE_COUPLE = 1
        const val TYPE_BEST_FRIEND = 2
    }

}
