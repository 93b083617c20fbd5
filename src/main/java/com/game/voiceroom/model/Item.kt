/*
 * Describes one displayed bag item, with a selection flag that its owning BagItem sets and clears.
 */
package com.game.voiceroom.model

data class Item(
    val icon: String,
    val leftBottomDoc: String,
    val rightTopDoc: String,
    var selected: Boolean = false
)
