/*
 * One activity ranking entry; only the avatar list may be null.
 */
package com.game.model

data class ActivityTop(
    val instructions: String,
    val rankListName: String,
    val top3Avatar: List<String>?,
    val background: String,
    val url: String
)
