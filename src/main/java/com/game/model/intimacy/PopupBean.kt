/*
 * Immutable popup data held by RelationshipBean, with value equality from the data class.
 */
package com.game.model.intimacy

data class PopupBean(
    val productId: Long,
    val icon: String,
    val desc: String,
    val ringName: String,
    val ringPrice: Long
)
